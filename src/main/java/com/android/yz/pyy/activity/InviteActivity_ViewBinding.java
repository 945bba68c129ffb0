/*
 * Connects InviteActivity's fields to views inside a source view, and sends ll_back clicks through
 * a debounced listener; unbind undoes this. Missing ids or wrong view types throw at bind time.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class InviteActivity_ViewBinding implements Unbinder {
  public InviteActivity target;

  public View llBack;

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"),
        butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"),
        R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"),
        R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"),
        R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The back view is held here, not on the activity, so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBack = view;
    view.setOnClickListener(new InviteBackClickListener(target));
  }

  @Override
  public final void unbind() {
    InviteActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.viewStatus = null;
      target.title = null;
      target.tvRightBtn = null;
      target.mTabLayout = null;
      target.mViewPager = null;

      this.llBack.setOnClickListener(null);
      this.llBack = null;
    }
  }
}
