/*
 * Binds MoreWorksFragment's edit, rename, move, delete and cancel views. Each view is found by id,
 * cast into the fragment's field and kept here, and each one gets a debouncing listener that calls
 * the fragment's shared onClick, which tells them apart by id. The stored copies let unbind detach
 * every listener after it has nulled the fragment's fields. unbind throws on a second call.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoreWorksFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value doubles as the already-cleared marker.
   */
  public MoreWorksFragment target;

  /**
   * Each of these saved views mirrors a fragment field, so listeners can still be removed after
   * those fields are cleared.
   */
  public View llEditView;

  public View llRenameView;

  public View llMoveView;

  public View llDeleteView;

  public View tvCancelView;

  public MoreWorksFragment_ViewBinding(MoreWorksFragment target, View source) {
    this.target = target;

    View view;
    // Binding fails here with an exception if the layout lacks the id or the view is not a
    // LinearLayout, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onClick'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    // Debouncing keeps rapid taps from calling the fragment's onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rename, "field 'llRename' and method 'onClick'");
    target.llRename = Utils.castView(view, R.id.ll_rename, "field 'llRename'", LinearLayout.class);
    llRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The move row is bound and clickable here even when updateView later hides it.
    view = Utils.findRequiredView(source, R.id.ll_move, "field 'llMove' and method 'onClick'");
    target.llMove = Utils.castView(view, R.id.ll_move, "field 'llMove'", LinearLayout.class);
    llMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cancel TextView is both the field and the click target, and the fragment only dismisses
    // on it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    MoreWorksFragment target = this.target;
    // A repeated unbind stops here, before it reaches the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEdit = null;
    target.llRename = null;
    target.llMove = null;
    target.llDelete = null;
    target.tvCancel = null;

    // Listeners are removed through the saved copies because the fragment's references were
    // cleared just above.
    llEditView.setOnClickListener(null);
    llEditView = null;
    llRenameView.setOnClickListener(null);
    llRenameView = null;
    llMoveView.setOnClickListener(null);
    llMoveView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
