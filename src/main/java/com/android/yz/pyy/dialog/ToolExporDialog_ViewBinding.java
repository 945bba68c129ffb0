package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.android.audio.peiyinya.R;

public class ToolExporDialog_ViewBinding implements Unbinder {
    private ToolExporDialog target;

    private View llWechatView;
    private View tvCancelView;
    private View llQQView;
    private View llDownloadPhoneView;

    @UiThread
    public ToolExporDialog_ViewBinding(final ToolExporDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_QQ, "method 'onClick'");
        llQQView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_download_phone, "method 'onClick'");
        llDownloadPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToolExporDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;

        llWechatView.setOnClickListener(null);
        llWechatView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        llQQView.setOnClickListener(null);
        llQQView = null;
        llDownloadPhoneView.setOnClickListener(null);
        llDownloadPhoneView = null;
    }
}
