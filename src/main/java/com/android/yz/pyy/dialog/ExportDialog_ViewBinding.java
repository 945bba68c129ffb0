/*
 * Binds the five clickable rows of ExportDialog and gives each a debounced listener that calls
 * onClick, which tells the rows apart by view id. Each raw view is also stored here, so unbind can
 * remove its listener after nulling the dialog's fields. unbind works once; a second call throws
 * because the target has already been cleared.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ExportDialog_ViewBinding implements Unbinder {
    public ExportDialog target;

    public View llLocalDownloadView;

    public View llWxView;

    public View llQqView;

    public View llLinkView;

    public View tvCancelView;

    public ExportDialog_ViewBinding(final ExportDialog target, View source) {
        this.target = target;

        View view;
        // Each id must exist and be of the declared type, or findRequiredView and castView throw
        // with the quoted field and method names.
        view = Utils.findRequiredView(source, R.id.ll_local_download, "field 'llLocalDownload' and method 'onClick'");
        target.llLocalDownload = Utils.castView(view, R.id.ll_local_download, "field 'llLocalDownload'", LinearLayout.class);
        // Keeping the untyped view lets unbind detach its listener even after
        // target.llLocalDownload is set to null.
        llLocalDownloadView = view;
        view.setOnClickListener(new ExportDialog_ViewBinding$LocalDownloadClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        llWxView = view;
        view.setOnClickListener(new ExportDialog_ViewBinding$WxClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onClick'");
        target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        llQqView = view;
        view.setOnClickListener(new ExportDialog_ViewBinding$QqClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_link, "field 'llLink' and method 'onClick'");
        target.llLink = Utils.castView(view, R.id.ll_link, "field 'llLink'", LinearLayout.class);
        llLinkView = view;
        view.setOnClickListener(new ExportDialog_ViewBinding$LinkClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new ExportDialog_ViewBinding$CancelClickListener(target));
    }

    @Override
    public final void unbind() {
        ExportDialog target = this.target;
        // The null check makes a repeated unbind fail fast instead of dereferencing views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLocalDownload = null;
        target.llWx = null;
        target.llQq = null;
        target.llLink = null;
        target.tvCancel = null;

        // Removing the listeners releases the listener objects, each of which holds a reference to
        // the dialog.
        llLocalDownloadView.setOnClickListener(null);
        llLocalDownloadView = null;
        llWxView.setOnClickListener(null);
        llWxView = null;
        llQqView.setOnClickListener(null);
        llQqView = null;
        llLinkView.setOnClickListener(null);
        llLinkView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
