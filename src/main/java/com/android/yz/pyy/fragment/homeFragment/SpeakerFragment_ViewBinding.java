/*
 * Looks up each required child view in a SpeakerFragment's layout and stores it in the fragment's
 * fields, then routes clicks on the go-to-top row to the fragment's onClick through
 * ClickForwarder. The constructor fills every field in one pass. unbind reverses this by clearing
 * the fields and the listener, and it may run only once per binding object.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class SpeakerFragment_ViewBinding implements Unbinder {
  public SpeakerFragment target;

  public View gotoTopView;

  /**
   * Utils.findRequiredView fails when an id is absent from source, so binding stops at the first
   * missing view. Each quoted string names the field and method in that failure message.
   */
  public SpeakerFragment_ViewBinding(final SpeakerFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvTop = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rv_top, "field 'rvTop'"), R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rv_bottom, "field 'rvBottom'"), R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_goto_top, "field 'llGotoTop' and method 'onClick'");
    target.llGotoTop = Utils.findRequiredViewAsType(view, R.id.ll_goto_top, "field 'llGotoTop'", LinearLayout.class);
    // Kept in this object so that unbind can still detach the click listener after the fragment's
    // own field has been set to null.
    gotoTopView = view;
    view.setOnClickListener(new ClickForwarder(target));
    target.clContent = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.cl_content, "field 'clContent'"), R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rv_search, "field 'rvSearch'"), R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    SpeakerFragment target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvTop = null;
    target.rvBottom = null;
    target.llGotoTop = null;
    target.clContent = null;
    target.rvSearch = null;
    target.llEmpty = null;

    gotoTopView.setOnClickListener(null);
    gotoTopView = null;
  }
}
