/*
 * Looks up ServiceNewActivity's views by ID, stores them in its public fields and routes clicks on
 * ll_back and btn_send to its onClick through debouncing listeners. Every lookup is required, so
 * the layout must already contain each ID. unbind clears the fields and listeners and can succeed
 * only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ServiceNewActivity_ViewBinding implements Unbinder {
  public ServiceNewActivity target;

  /**
   * Kept so unbind can detach the click listener from ll_back.
   */
  public View llBackView;

  /**
   * btn_send has no field in the activity, so this is its only reference, and it is kept for
   * unbind.
   */
  public View btnSendView;

  public ServiceNewActivity_ViewBinding(final ServiceNewActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is both a field and a click target, so the same view is cast into target.llBack and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_text = Utils.castView(Utils.findRequiredView(source, R.id.edit_text, "field 'edit_text'"), R.id.edit_text, "field 'edit_text'", EditText.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    // No cast is needed because viewStatus is declared as a plain View.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public final void unbind() {
    ServiceNewActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.recyclerView = null;
    target.edit_text = null;
    target.llPublicTitle = null;
    target.viewStatus = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
