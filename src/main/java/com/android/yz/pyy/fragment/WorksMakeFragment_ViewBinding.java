/*
 * Binds a WorksMakeFragment's views and clicks. These cover the notice marquee, the folder and
 * works lists, the refresh layout and the empty and manage panels. The constructor looks up each
 * required view, casts it to the fragment field's type and stores it, then wires six click sources
 * to the fragment's single onClick through debouncing listeners. Select all, batch export and
 * batch delete are also stored as fragment fields, while close, search and add-folder are kept
 * only in this binding. unbind can run once: it nulls the ten fragment fields, then detaches and
 * drops all six saved click views.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.MarqueeText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorksMakeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses a null value to reject a repeated
     * call.
     */
    public WorksMakeFragment target;
    /**
     * The six view fields exist only so unbind can detach listeners; by the ids they come from,
     * view503 is the close icon, view779 the search area and view779a the add-folder icon.
     */
    public View view503;
    public View view779;
    public View view779a;
    public View view1168;
    public View viewBatchDelete;
    public View view1177;

    public WorksMakeFragment_ViewBinding(final WorksMakeFragment target, View source) {
        this.target = target;
        // castView throws when the view found under the id is not an instance of the requested
        // class, so a layout change to another widget type fails here rather than later in the
        // fragment.
        target.marqueeText = Utils.castView(Utils.findRequiredView(source, R.id.marqueeText, "field 'marqueeText'"), R.id.marqueeText, "field 'marqueeText'", MarqueeText.class);
        target.rlNotice = Utils.castView(Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'"), R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        target.rvFolder = Utils.castView(Utils.findRequiredView(source, R.id.rv_folder, "field 'rvFolder'"), R.id.rv_folder, "field 'rvFolder'", RecyclerView.class);
        target.rvWorks = Utils.castView(Utils.findRequiredView(source, R.id.rv_works, "field 'rvWorks'"), R.id.rv_works, "field 'rvWorks'", RecyclerView.class);
        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llManage = Utils.castView(Utils.findRequiredView(source, R.id.ll_manage, "field 'llManage'"), R.id.ll_manage, "field 'llManage'", LinearLayout.class);
        // The view is held in a local because it is needed three times: cast into tvSelectAll,
        // saved as view1177 and given a listener.
        View selectAllView = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(selectAllView, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        this.view1177 = selectAllView;
        // This listener holds target, so the fragment stays reachable from the view until unbind
        // sets the listener to null; every click here ends in the same onClick.
        selectAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View batchExportView = Utils.findRequiredView(source, R.id.tv_batch_export, "field 'tvBatchExport' and method 'onClick'");
        target.tvBatchExport = Utils.castView(batchExportView, R.id.tv_batch_export, "field 'tvBatchExport'", TextView.class);
        this.view1168 = batchExportView;
        batchExportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View batchDeleteView = Utils.findRequiredView(source, R.id.tv_batch_delete, "field 'tvBatchDelete' and method 'onClick'");
        target.tvBatchDelete = Utils.castView(batchDeleteView, R.id.tv_batch_delete, "field 'tvBatchDelete'", TextView.class);
        this.viewBatchDelete = batchDeleteView;
        batchDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Close, search and add-folder get only a listener and no fragment field, so this binding
        // holds the sole stored reference to each.
        View closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.view503 = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View searchView = Utils.findRequiredView(source, R.id.cl_search, "method 'onClick'");
        this.view779 = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View addFolderView = Utils.findRequiredView(source, R.id.iv_add_folder, "method 'onClick'");
        this.view779a = addFolderView;
        addFolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        WorksMakeFragment target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.marqueeText = null;
        target.rlNotice = null;
        target.rvFolder = null;
        target.rvWorks = null;
        target.smartRefresh = null;
        target.llEmpty = null;
        target.llManage = null;
        target.tvSelectAll = null;
        target.tvBatchExport = null;
        target.tvBatchDelete = null;
        // The listeners are removed so the views no longer lead back to the fragment through the
        // captured target.
        this.view1177.setOnClickListener(null);
        this.view1177 = null;
        this.view1168.setOnClickListener(null);
        this.view1168 = null;
        this.viewBatchDelete.setOnClickListener(null);
        this.viewBatchDelete = null;
        this.view503.setOnClickListener(null);
        this.view503 = null;
        this.view779.setOnClickListener(null);
        this.view779 = null;
        // After this last pair, the binding holds no references to the fragment or its views.
        this.view779a.setOnClickListener(null);
        this.view779a = null;
    }
}
