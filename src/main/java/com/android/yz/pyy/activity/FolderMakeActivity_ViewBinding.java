/*
 * Looks up the views of a folder screen under a given root view and stores them in the fields of
 * the FolderMakeActivity it is given. Six clickable views (right button, search area, select-all,
 * batch export, batch delete and back) all send clicks to the same target.onClick, which must tell
 * them apart by the clicked view. The binding object keeps those six views so that unbind can
 * later clear the activity's view fields and remove every click listener.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FolderMakeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  public FolderMakeActivity target;

  /**
   * These clickable views are kept here, not just in the activity, because unbind needs them to
   * detach listeners. The back view has no matching activity field.
   */
  public View rightBtnView;

  public View searchView;

  public View selectAllView;

  public View batchExportView;

  public View batchDeleteView;

  public View backView;

  /**
   * Lookups run in order and stop at the first failure. Butter Knife's findRequiredView throws if
   * an id is absent under source, and castView throws if the view is of another type, so a layout
   * change can break binding here.
   */
  public FolderMakeActivity_ViewBinding(final FolderMakeActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // This id comes from the Butter Knife library's R class, not the app's, so the layout must use
    // that id for the title.
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    rightBtnView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a fast double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onClick'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvWorks = Utils.castView(Utils.findRequiredView(source, R.id.rv_works, "field 'rvWorks'"), R.id.rv_works, "field 'rvWorks'", RecyclerView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_export, "field 'tvBatchExport' and method 'onClick'");
    target.tvBatchExport = Utils.castView(view, R.id.tv_batch_export, "field 'tvBatchExport'", TextView.class);
    batchExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_delete, "field 'tvBatchDelete' and method 'onClick'");
    target.tvBatchDelete = Utils.castView(view, R.id.tv_batch_delete, "field 'tvBatchDelete'", TextView.class);
    batchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llManage = Utils.castView(Utils.findRequiredView(source, R.id.ll_manage, "field 'llManage'"), R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    // Only a click is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    FolderMakeActivity target = this.target;
    // A second call to unbind fails here instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.title = null;
    target.tvRightBtn = null;
    target.clSearch = null;
    target.rvWorks = null;
    target.smartRefresh = null;
    target.tvSelectAll = null;
    target.tvBatchExport = null;
    target.tvBatchDelete = null;
    target.llManage = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which could
    // otherwise keep it alive through its views.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    batchExportView.setOnClickListener(null);
    batchExportView = null;
    batchDeleteView.setOnClickListener(null);
    batchDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
