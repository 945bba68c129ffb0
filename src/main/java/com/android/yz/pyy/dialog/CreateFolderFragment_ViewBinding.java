/*
 * Binds CreateFolderFragment's title, name field and three clickable views from the fragment's
 * view tree. The clear icon, cancel text and confirm text each get a debounced listener that calls
 * the fragment's onClick. The clickable views are kept so unbind can remove their listeners after
 * clearing every bound field, and a second unbind fails.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class CreateFolderFragment_ViewBinding implements Unbinder {
    public CreateFolderFragment target;

    /**
     * Kept only so unbind can detach the listeners set on these views.
     */
    public View clearView;

    public View cancelView;

    public View sureView;

    public CreateFolderFragment_ViewBinding(final CreateFolderFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails at bind time, and the quoted text names the
        // field in the error.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etFolder = Utils.castView(Utils.findRequiredView(source, R.id.et_folder, "field 'etFolder'"), R.id.et_folder, "field 'etFolder'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new FolderClearClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new FolderCancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new FolderSureClickListener(target));
    }

    @Override
    public final void unbind() {
        CreateFolderFragment target = this.target;
        // The first call sets target to null, so a repeated unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etFolder = null;
        target.ivClear = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Removing the listeners stops the views from keeping the fragment reachable through them.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
