/*
 * Binds ReportListActivity's six annotated fields to their layout views by id and routes
 * back-button clicks to target.onClick through a debouncing listener. unbind clears the fields and
 * the listener, and throws if the bindings were already cleared.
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

public class ReportListActivity_ViewBinding implements Unbinder {
  public ReportListActivity target;

  public View llBackView;

  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    View view;
    // A missing ll_back id makes findRequiredView fail with this description.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    ReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call hit the check above.
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.viewStatus = null;
    target.recyclerView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
