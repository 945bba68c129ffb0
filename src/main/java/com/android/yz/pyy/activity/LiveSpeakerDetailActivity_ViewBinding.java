package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import viewbinding.DebouncingClickListener;
import viewbinding.ViewFinder;

public class LiveSpeakerDetailActivity_ViewBinding implements Unbinder {
  public LiveSpeakerDetailActivity target;

  public View llBackView;

  public View tvRightBtnView;

  public View tvCollectionView;

  public LiveSpeakerDetailActivity_ViewBinding(LiveSpeakerDetailActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = ViewFinder.findRequiredViewAsType(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = ViewFinder.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPublicTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.imgHead = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgOnline = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.img_online, "field 'imgOnline'"), R.id.img_online, "field 'imgOnline'", ImageView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.tv_price = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_init_price = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_init_price, "field 'tv_init_price'"), R.id.tv_init_price, "field 'tv_init_price'", TextView.class);
    target.tv_export = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_export, "field 'tv_export'"), R.id.tv_export, "field 'tv_export'", TextView.class);
    target.tvSpeakerInfoText = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'"), R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'", TextView.class);
    target.tvInfo = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvInfo_2 = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_info_2, "field 'tvInfo_2'"), R.id.tv_info_2, "field 'tvInfo_2'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClick'");
    target.tvCollection = ViewFinder.findRequiredViewAsType(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExampleMusicText = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_example_music_text, "field 'tvExampleMusicText'"), R.id.tv_example_music_text, "field 'tvExampleMusicText'", TextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewStatus = ViewFinder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  public final void unbind() {
    LiveSpeakerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.imgHead = null;
    target.imgOnline = null;
    target.tvName = null;
    target.tvType = null;
    target.tv_price = null;
    target.tv_init_price = null;
    target.tv_export = null;
    target.tvSpeakerInfoText = null;
    target.tvInfo = null;
    target.tvInfo_2 = null;
    target.tvCollection = null;
    target.tvExampleMusicText = null;
    target.recyclerView = null;
    target.viewStatus = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
  }
}
