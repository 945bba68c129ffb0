/*
 * Binds MoreFoldersFragment's rename, delete and cancel views. For each one it finds the required
 * view by id, casts it into the fragment's field, stores it here, and attaches a debouncing
 * listener that calls the fragment's onClick. All three views route to that one handler, which
 * then tells the taps apart by view id. unbind nulls the fragment's fields first and then uses the
 * stored views to remove their listeners. It throws if the binding was already cleared.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoreFoldersFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses its null value to detect a repeated call.
   */
  public MoreFoldersFragment target;

  /**
   * A copy of the rename row that outlives the fragment's field, so unbind can still reach the
   * view to remove its listener.
   */
  public View llRenameView;

  public View llDeleteView;

  public View tvCancelView;

  public MoreFoldersFragment_ViewBinding(MoreFoldersFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_rename, "field 'llRename' and method 'onClick'");
    target.llRename = Utils.castView(view, R.id.ll_rename, "field 'llRename'", LinearLayout.class);
    llRenameView = view;
    // Quick repeated taps reach the fragment's onClick only once, which keeps the rename callback
    // from firing twice.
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
    MoreFoldersFragment target = this.target;
    // Guards against double unbind, since the views below would otherwise be dereferenced after
    // being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRename = null;
    target.llDelete = null;
    target.tvCancel = null;

    // Runs after the fragment's fields are nulled and relies on the copies saved in the
    // constructor.
    llRenameView.setOnClickListener(null);
    llRenameView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
