/*
 * Binds EnterAccountActivity's five view fields from the layout and routes clicks on ll_back to
 * the activity through EnterAccountBackClickListener. A missing id or a wrong view type makes the
 * constructor throw. unbind nulls the same fields, detaches the back listener and clears target,
 * so a second unbind call throws IllegalStateException.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnterAccountActivity_ViewBinding implements Unbinder {
  public EnterAccountActivity target;

  /**
   * Kept only so unbind can remove the back-button listener. No activity field holds this view.
   */
  public View backView;

  public EnterAccountActivity_ViewBinding(EnterAccountActivity target, View source) {
    this.target = target;

    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new EnterAccountBackClickListener(target));
  }

  @Override
  public final void unbind() {
    EnterAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.viewStatus = null;
    target.title = null;
    target.tvRightBtn = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
