/*
 * Links LiveWorksDetailActivity to its layout. The constructor looks up each required view by id,
 * checks its type, stores it in the activity's matching field, and attaches one forwarding
 * listener to each of the five clickable views. It also keeps those five views in its own fields,
 * so that unbind can later clear the activity's view fields and detach every listener.
 * ButterKnife.bind in onCreate creates this object, and unbind must be called only once after
 * that.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class LiveWorksDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  public LiveWorksDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. The service row
   * has no field on the activity, so this is its only reference.
   */
  public View serviceClickView;

  public View textClickView;

  public View videoClickView;

  public View downloadClickView;

  public View backClickView;

  /**
   * Runs during ButterKnife.bind, after setContentView. Utils.findRequiredView throws when an id
   * is missing from the layout, and Utils.castView throws when the view has another type, so a
   * layout mismatch fails here instead of later as a null field.
   */
  public LiveWorksDetailActivity_ViewBinding(final LiveWorksDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // A clickable view is bound in three steps: it is cast into the activity field, kept in a
    // click field for unbind, and given a listener that forwards to onClick. The video, text and
    // download views repeat this pattern.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$BackClickListener(target));
    // Plain display views are looked up and cast in a single call. They get no listener and need
    // no field of their own here.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.imgStatus = Utils.castView(Utils.findRequiredView(source, R.id.img_status, "field 'imgStatus'"), R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.textTitle1 = Utils.castView(Utils.findRequiredView(source, R.id.text_title_1, "field 'textTitle1'"), R.id.text_title_1, "field 'textTitle1'", TextView.class);
    target.llImageIcon = Utils.castView(Utils.findRequiredView(source, R.id.ll_image_icon, "field 'llImageIcon'"), R.id.ll_image_icon, "field 'llImageIcon'", RelativeLayout.class);
    target.imgZbHead = Utils.castView(Utils.findRequiredView(source, R.id.img_zb_head, "field 'imgZbHead'"), R.id.img_zb_head, "field 'imgZbHead'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTextNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.tvBgmusicName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bgmusic_name, "field 'tvBgmusicName'"), R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
    target.layoutBg = Utils.castView(Utils.findRequiredView(source, R.id.layout_bg, "field 'layoutBg'"), R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    target.imgVideoMore = Utils.castView(Utils.findRequiredView(source, R.id.img_video_more, "field 'imgVideoMore'"), R.id.img_video_more, "field 'imgVideoMore'", ImageView.class);
    target.layoutVideo = Utils.castView(Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo'"), R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.imgVideoCover = Utils.castView(Utils.findRequiredView(source, R.id.img_video_cover, "field 'imgVideoCover'"), R.id.img_video_cover, "field 'imgVideoCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_video, "field 'relativeVideo' and method 'onClick'");
    target.relativeVideo = Utils.castView(view, R.id.relative_video, "field 'relativeVideo'", RelativeLayout.class);
    videoClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$VideoClickListener(target));
    target.tvVideoMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_money, "field 'tvVideoMoney'"), R.id.tv_video_money, "field 'tvVideoMoney'", TextView.class);
    target.layoutVideoMoney = Utils.castView(Utils.findRequiredView(source, R.id.layout_video_money, "field 'layoutVideoMoney'"), R.id.layout_video_money, "field 'layoutVideoMoney'", LinearLayout.class);
    target.tvUrgentMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_urgent_money, "field 'tvUrgentMoney'"), R.id.tv_urgent_money, "field 'tvUrgentMoney'", TextView.class);
    target.layoutUrgentMoney = Utils.castView(Utils.findRequiredView(source, R.id.layout_urgent_money, "field 'layoutUrgentMoney'"), R.id.layout_urgent_money, "field 'layoutUrgentMoney'", LinearLayout.class);
    target.tvAllPayMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_pay_money, "field 'tvAllPayMoney'"), R.id.tv_all_pay_money, "field 'tvAllPayMoney'", TextView.class);
    target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
    target.imgTextMore = Utils.castView(Utils.findRequiredView(source, R.id.img_text_more, "field 'imgTextMore'"), R.id.img_text_more, "field 'imgTextMore'", ImageView.class);
    target.layoutText = Utils.castView(Utils.findRequiredView(source, R.id.layout_text, "field 'layoutText'"), R.id.layout_text, "field 'layoutText'", LinearLayout.class);
    target.tvWorksText = Utils.castView(Utils.findRequiredView(source, R.id.tv_works_text, "field 'tvWorksText'"), R.id.tv_works_text, "field 'tvWorksText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_text, "field 'relativeText' and method 'onClick'");
    target.relativeText = Utils.castView(view, R.id.relative_text, "field 'relativeText'", RelativeLayout.class);
    textClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$TextClickListener(target));
    target.tvService = Utils.castView(Utils.findRequiredView(source, R.id.tv_service, "field 'tvService'"), R.id.tv_service, "field 'tvService'", TextView.class);
    // The download button is fetched once and used both as the tvDownload field and as the click
    // source, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    downloadClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$DownloadClickListener(target));
    target.tvSuccessTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_success_tips, "field 'tvSuccessTips'"), R.id.tv_success_tips, "field 'tvSuccessTips'", TextView.class);
    // The service row is only a click target. It is fetched by id with no cast and no activity
    // field, and its description names only the onClick method.
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    serviceClickView = view;
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$ServiceClickListener(target));
  }

  @Override
  public void unbind() {
    LiveWorksDetailActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a call that fails partway still counts as
    // unbound.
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

    // Removing each listener drops the view's reference to the forwarding listener and so to the
    // activity. Nulling the field then drops this object's reference to the view.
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
