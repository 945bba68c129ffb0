/*
 * Binds the views of an inflated layout into fields of an OpenVipActivity and sends clicks from
 * seven of those views to the activity's one onClick method. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. For each
 * clickable view it also keeps its own reference and attaches a listener. unbind then clears the
 * activity's fields, detaches every listener and drops those references. It must be called at most
 * once after construction.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the activity and the clickable views between binding and unbinding, so listeners can still
 * be detached after the activity's own fields have been set to null.
 */
public class OpenVipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is what marks the binding as
   * already released.
   */
  public OpenVipActivity target;

  /**
   * Kept apart from the activity's ivBack field because unbind nulls that field before it removes
   * this view's listener.
   */
  public View viewIvBack;

  public View viewTvGetVip;

  public View viewClUser;

  public View viewTvOpenVip;

  public View viewTvOpenSvip;

  public View viewTvUpgradeVip1;

  public View viewTvUpgradeVip2;

  /**
   * If any id is absent from source, findRequiredView throws. If a view is not of the expected
   * class, castView throws. Either way a mismatched layout fails here during binding, not later
   * with a null field.
   */
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object can be cast into the activity field,
    // saved in this binding and given a listener.
    View view;
    target.ivBg = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, so onClick has to tell
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_vip, "field 'tvGetVip' and method 'onClick'");
    target.tvGetVip = Utils.castView(view, R.id.tv_get_vip, "field 'tvGetVip'", TextView.class);
    viewTvGetVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_user, "field 'clUser' and method 'onClick'");
    target.clUser = Utils.castView(view, R.id.cl_user, "field 'clUser'", ConstraintLayout.class);
    viewClUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only assigned to the activity and get no reference here,
    // because there is nothing to detach from them later.
    target.ivHead = Utils.castView(Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_nickname1, "field 'tvNickname1'"), R.id.tv_nickname1, "field 'tvNickname1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upgrade_vip1, "field 'tvUpgradeVip1' and method 'onClick'");
    target.tvUpgradeVip1 = Utils.castView(view, R.id.tv_upgrade_vip1, "field 'tvUpgradeVip1'", TextView.class);
    viewTvUpgradeVip1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatusVip = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_vip, "field 'tvStatusVip'"), R.id.tv_status_vip, "field 'tvStatusVip'", TextView.class);
    target.clVip = Utils.castView(Utils.findRequiredView(source, R.id.cl_vip, "field 'clVip'"), R.id.cl_vip, "field 'clVip'", ConstraintLayout.class);
    target.tvNickname2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_nickname2, "field 'tvNickname2'"), R.id.tv_nickname2, "field 'tvNickname2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upgrade_vip2, "field 'tvUpgradeVip2' and method 'onClick'");
    target.tvUpgradeVip2 = Utils.castView(view, R.id.tv_upgrade_vip2, "field 'tvUpgradeVip2'", TextView.class);
    viewTvUpgradeVip2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatusSvip = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_svip, "field 'tvStatusSvip'"), R.id.tv_status_svip, "field 'tvStatusSvip'", TextView.class);
    target.tvSvipCharNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_svip_char_num, "field 'tvSvipCharNum'"), R.id.tv_svip_char_num, "field 'tvSvipCharNum'", TextView.class);
    target.clSvip = Utils.castView(Utils.findRequiredView(source, R.id.cl_svip, "field 'clSvip'"), R.id.cl_svip, "field 'clSvip'", ConstraintLayout.class);
    // These three are typed as a third-party sliding tab strip, a Material app bar and a
    // ViewPager, so the layout must declare exactly those classes or castView throws.
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onClick'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    viewTvOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_svip, "field 'tvOpenSvip' and method 'onClick'");
    target.tvOpenSvip = Utils.castView(view, R.id.tv_open_svip, "field 'tvOpenSvip'", TextView.class);
    viewTvOpenSvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time, because target is already null by then.
   */
  @Override
  public final void unbind() {
    OpenVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared before anything else, so any later call is rejected even though
    // the work below is not yet done.
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvGetVip = null;
    target.clUser = null;
    target.ivHead = null;
    target.tvNickname1 = null;
    target.tvUpgradeVip1 = null;
    target.tvStatusVip = null;
    target.clVip = null;
    target.tvNickname2 = null;
    target.tvUpgradeVip2 = null;
    target.tvStatusSvip = null;
    target.tvSvipCharNum = null;
    target.clSvip = null;
    target.tabLayout = null;
    target.appBar = null;
    target.viewPager = null;
    target.tvOpenVip = null;
    target.tvOpenSvip = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // keeping the activity reachable after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetVip.setOnClickListener(null);
    viewTvGetVip = null;
    viewClUser.setOnClickListener(null);
    viewClUser = null;
    viewTvUpgradeVip1.setOnClickListener(null);
    viewTvUpgradeVip1 = null;
    viewTvUpgradeVip2.setOnClickListener(null);
    viewTvUpgradeVip2 = null;
    viewTvOpenVip.setOnClickListener(null);
    viewTvOpenVip = null;
    viewTvOpenSvip.setOnClickListener(null);
    viewTvOpenSvip = null;
  }
}
