/*
 * Wires the speaker detail screen's layout views into the fields of a LiveSpeakerDetailActivity
 * and routes clicks on three of them to its onClick method. The constructor looks up each view by
 * resource id in the given root view, casts it to the field's type and stores it on the activity.
 * It keeps its own references to the clickable views so that unbind can later detach their
 * listeners. Calls must go in order: construct once after the layout is inflated, then call unbind
 * at most once, because a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so whoever binds the activity gets back an object whose
 * unbind releases every view reference set here.
 */
public class LiveSpeakerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public LiveSpeakerDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the back view; the three *View
   * fields play the same role.
   */
  public View llBackView;

  public View tvRightBtnView;

  public View tvCollectionView;

  /**
   * Binds in one pass: a view that is missing from source, or is of the wrong class, makes
   * ButterKnife's Utils throw at once, so a layout change that drops one of these ids fails when
   * the screen opens, not later.
   */
  public LiveSpeakerDetailActivity_ViewBinding(LiveSpeakerDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the llBack field and the click wiring, which is why the description
    // string names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.findRequiredViewAsType(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after one it has just
    // handled, so a fast double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only need a field and no listener are looked up and cast in a single nested call,
    // with no reference kept here.
    target.title = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPublicTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgOnline = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_online, "field 'imgOnline'"), R.id.img_online, "field 'imgOnline'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_init_price = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_init_price, "field 'tv_init_price'"), R.id.tv_init_price, "field 'tv_init_price'", TextView.class);
    target.tv_export = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_export, "field 'tv_export'"), R.id.tv_export, "field 'tv_export'", TextView.class);
    target.tvSpeakerInfoText = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'"), R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvInfo_2 = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_info_2, "field 'tvInfo_2'"), R.id.tv_info_2, "field 'tvInfo_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClick'");
    target.tvCollection = Utils.findRequiredViewAsType(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExampleMusicText = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_example_music_text, "field 'tvExampleMusicText'"), R.id.tv_example_music_text, "field 'tvExampleMusicText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // viewStatus keeps the plain View type, so it is only looked up and not cast.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  /**
   * Undoes the constructor so the activity stops holding views after its layout is gone.
   */
  @Override
  public final void unbind() {
    LiveSpeakerDetailActivity target = this.target;
    // Guards against a second call: target is already null, so unbinding twice is reported as an
    // error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step throws, the binding still
    // counts as used.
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

    // Listeners are removed from the stored views and not through the activity's fields, because
    // those fields were set to null just above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
  }
}
