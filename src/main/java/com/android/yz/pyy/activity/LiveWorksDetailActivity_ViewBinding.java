package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class LiveWorksDetailActivity_ViewBinding implements Unbinder {
  public LiveWorksDetailActivity target;

  public View serviceClickView;

  public View textClickView;

  public View videoClickView;

  public View downloadClickView;

  public View backClickView;

  public LiveWorksDetailActivity_ViewBinding(final LiveWorksDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatus = o0.c_2.b(source, R.id.view_status, "field 'viewStatus'");
    view = o0.c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = o0.c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$BackClickListener(target));
    target.title = o0.c_2.a(o0.c_2.b(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = o0.c_2.a(o0.c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = o0.c_2.a(o0.c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.imgStatus = o0.c_2.a(o0.c_2.b(source, R.id.img_status, "field 'imgStatus'"), R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = o0.c_2.a(o0.c_2.b(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.textTitle1 = o0.c_2.a(o0.c_2.b(source, R.id.text_title_1, "field 'textTitle1'"), R.id.text_title_1, "field 'textTitle1'", TextView.class);
    target.llImageIcon = o0.c_2.a(o0.c_2.b(source, R.id.ll_image_icon, "field 'llImageIcon'"), R.id.ll_image_icon, "field 'llImageIcon'", RelativeLayout.class);
    target.imgZbHead = o0.c_2.a(o0.c_2.b(source, R.id.img_zb_head, "field 'imgZbHead'"), R.id.img_zb_head, "field 'imgZbHead'", ImageView.class);
    target.tvName = o0.c_2.a(o0.c_2.b(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = o0.c_2.a(o0.c_2.b(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTextNumber = o0.c_2.a(o0.c_2.b(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.tvBgmusicName = o0.c_2.a(o0.c_2.b(source, R.id.tv_bgmusic_name, "field 'tvBgmusicName'"), R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
    target.layoutBg = o0.c_2.a(o0.c_2.b(source, R.id.layout_bg, "field 'layoutBg'"), R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    target.imgVideoMore = o0.c_2.a(o0.c_2.b(source, R.id.img_video_more, "field 'imgVideoMore'"), R.id.img_video_more, "field 'imgVideoMore'", ImageView.class);
    target.layoutVideo = o0.c_2.a(o0.c_2.b(source, R.id.layout_video, "field 'layoutVideo'"), R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.imgVideoCover = o0.c_2.a(o0.c_2.b(source, R.id.img_video_cover, "field 'imgVideoCover'"), R.id.img_video_cover, "field 'imgVideoCover'", ImageView.class);
    view = o0.c_2.b(source, R.id.relative_video, "field 'relativeVideo' and method 'onClick'");
    target.relativeVideo = o0.c_2.a(view, R.id.relative_video, "field 'relativeVideo'", RelativeLayout.class);
    videoClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$VideoClickListener(target));
    target.tvVideoMoney = o0.c_2.a(o0.c_2.b(source, R.id.tv_video_money, "field 'tvVideoMoney'"), R.id.tv_video_money, "field 'tvVideoMoney'", TextView.class);
    target.layoutVideoMoney = o0.c_2.a(o0.c_2.b(source, R.id.layout_video_money, "field 'layoutVideoMoney'"), R.id.layout_video_money, "field 'layoutVideoMoney'", LinearLayout.class);
    target.tvUrgentMoney = o0.c_2.a(o0.c_2.b(source, R.id.tv_urgent_money, "field 'tvUrgentMoney'"), R.id.tv_urgent_money, "field 'tvUrgentMoney'", TextView.class);
    target.layoutUrgentMoney = o0.c_2.a(o0.c_2.b(source, R.id.layout_urgent_money, "field 'layoutUrgentMoney'"), R.id.layout_urgent_money, "field 'layoutUrgentMoney'", LinearLayout.class);
    target.tvAllPayMoney = o0.c_2.a(o0.c_2.b(source, R.id.tv_all_pay_money, "field 'tvAllPayMoney'"), R.id.tv_all_pay_money, "field 'tvAllPayMoney'", TextView.class);
    target.tvText = o0.c_2.a(o0.c_2.b(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
    target.imgTextMore = o0.c_2.a(o0.c_2.b(source, R.id.img_text_more, "field 'imgTextMore'"), R.id.img_text_more, "field 'imgTextMore'", ImageView.class);
    target.layoutText = o0.c_2.a(o0.c_2.b(source, R.id.layout_text, "field 'layoutText'"), R.id.layout_text, "field 'layoutText'", LinearLayout.class);
    target.tvWorksText = o0.c_2.a(o0.c_2.b(source, R.id.tv_works_text, "field 'tvWorksText'"), R.id.tv_works_text, "field 'tvWorksText'", TextView.class);
    view = o0.c_2.b(source, R.id.relative_text, "field 'relativeText' and method 'onClick'");
    target.relativeText = o0.c_2.a(view, R.id.relative_text, "field 'relativeText'", RelativeLayout.class);
    textClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$TextClickListener(target));
    target.tvService = o0.c_2.a(o0.c_2.b(source, R.id.tv_service, "field 'tvService'"), R.id.tv_service, "field 'tvService'", TextView.class);
    view = o0.c_2.b(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = o0.c_2.a(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    downloadClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$DownloadClickListener(target));
    target.tvSuccessTips = o0.c_2.a(o0.c_2.b(source, R.id.tv_success_tips, "field 'tvSuccessTips'"), R.id.tv_success_tips, "field 'tvSuccessTips'", TextView.class);
    view = o0.c_2.b(source, R.id.ll_service, "method 'onClick'");
    serviceClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$ServiceClickListener(target));
  }

  @Override
  public void unbind() {
    LiveWorksDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.textTitle1 = null;
    target.llImageIcon = null;
    target.imgZbHead = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvTextNumber = null;
    target.tvBgmusicName = null;
    target.layoutBg = null;
    target.imgVideoMore = null;
    target.layoutVideo = null;
    target.imgVideoCover = null;
    target.relativeVideo = null;
    target.tvVideoMoney = null;
    target.layoutVideoMoney = null;
    target.tvUrgentMoney = null;
    target.layoutUrgentMoney = null;
    target.tvAllPayMoney = null;
    target.tvText = null;
    target.imgTextMore = null;
    target.layoutText = null;
    target.tvWorksText = null;
    target.relativeText = null;
    target.tvService = null;
    target.tvDownload = null;
    target.tvSuccessTips = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    textClickView.setOnClickListener(null);
    textClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;
  }
}
