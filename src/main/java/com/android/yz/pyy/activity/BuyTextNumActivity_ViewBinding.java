/*
 * Binds BuyTextNumActivity's ten view fields from an inflated view tree and routes clicks on the
 * back and right-hand title areas to the activity's onViewClicked. unbind clears all of it again.
 * The two clickable views are kept here so their listeners can be removed later. unbind may run
 * once, and a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class BuyTextNumActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  public BuyTextNumActivity target;

  public View viewBack;

  public View viewRight;

  public BuyTextNumActivity_ViewBinding(final BuyTextNumActivity target, View source) {
    this.target = target;

    View view;
    // viewStatus is a plain View, so it needs no cast, but a missing id still fails here.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // One lookup serves both the field and the listener, and the description names both so an
    // error message points at each use.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    // Debouncing drops rapid repeat taps, so one press calls onViewClicked once; the handler then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup fails at bind time if the id is missing or the view has a different
    // type.
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.tvTitleTips1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_tips_1, "field 'tvTitleTips1'"), R.id.tv_title_tips_1, "field 'tvTitleTips1'", TextView.class);
    target.tvTitleTips2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_tips_2, "field 'tvTitleTips2'"), R.id.tv_title_tips_2, "field 'tvTitleTips2'", TextView.class);
    target.tvUseTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'"), R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    BuyTextNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above.
    this.target = null;

    target.viewStatus = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llRight = null;
    target.llPublicTitle = null;
    target.tvTitleTips1 = null;
    target.tvTitleTips2 = null;
    target.tvUseTime = null;
    target.recyclerView = null;

    // Listeners are detached before the references go, so the views stop calling into the finished
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
