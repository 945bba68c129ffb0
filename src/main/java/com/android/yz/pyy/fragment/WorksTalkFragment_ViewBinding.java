package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.MarqueeText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorksTalkFragment_ViewBinding implements Unbinder {
    private WorksTalkFragment target;

    private View clSearchView;
    private View ivCloseView;
    private View ivAddFolderView;
    private View tvBatchExportView;
    private View tvBatchDeleteView;
    private View tvSelectAllView;

    @UiThread
    public WorksTalkFragment_ViewBinding(final WorksTalkFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onClick'");
        target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        clSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvFolder = Utils.findRequiredViewAsType(source, R.id.rv_folder, "field 'rvFolder'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_folder, "field 'ivAddFolder' and method 'onClick'");
        target.ivAddFolder = Utils.castView(view, R.id.iv_add_folder, "field 'ivAddFolder'", ImageView.class);
        ivAddFolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvWorks = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'rvWorks'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llManage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_batch_export, "field 'tvBatchExport' and method 'onClick'");
        target.tvBatchExport = Utils.castView(view, R.id.tv_batch_export, "field 'tvBatchExport'", TextView.class);
        tvBatchExportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_batch_delete, "field 'tvBatchDelete' and method 'onClick'");
        target.tvBatchDelete = Utils.castView(view, R.id.tv_batch_delete, "field 'tvBatchDelete'", TextView.class);
        tvBatchDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.marqueeText = Utils.findRequiredViewAsType(source, R.id.marquee_text, "field 'marqueeText'", MarqueeText.class);
    }

    @Override
    public void unbind() {
        WorksTalkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clSearch = null;
        target.rlNotice = null;
        target.ivClose = null;
        target.rvFolder = null;
        target.ivAddFolder = null;
        target.rvWorks = null;
        target.smartRefresh = null;
        target.llEmpty = null;
        target.llManage = null;
        target.tvSelectAll = null;
        target.tvBatchExport = null;
        target.tvBatchDelete = null;
        target.marqueeText = null;

        clSearchView.setOnClickListener(null);
        clSearchView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivAddFolderView.setOnClickListener(null);
        ivAddFolderView = null;
        tvBatchExportView.setOnClickListener(null);
        tvBatchExportView = null;
        tvBatchDeleteView.setOnClickListener(null);
        tvBatchDeleteView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
    }
}
