/*
 * Wires OpenSvipDialog to its layout. The constructor finds the two required image views in
 * source, stores them in the dialog's fields and gives each a click relay that calls
 * onViewClicked. It keeps its own references to those views so that unbind can remove their
 * listeners. unbind works only once, because target is cleared first.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class OpenSvipDialog_ViewBinding implements Unbinder {
    public OpenSvipDialog target;

    public View imgOpenView;
    public View imgCancelView;

    public OpenSvipDialog_ViewBinding(OpenSvipDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source; the quoted text names the
        // field and method for that error.
        View view = Utils.findRequiredView(source, R.id.img_open, "field 'imgOpen' and method 'onViewClicked'");
        target.imgOpen = Utils.castView(view, R.id.img_open, "field 'imgOpen'", ImageView.class);
        imgOpenView = view;
        view.setOnClickListener(new ImgOpenClickListener(target));

        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
        target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        imgCancelView = view;
        view.setOnClickListener(new ImgCancelClickListener(target));
    }

    @Override
    public void unbind() {
        OpenSvipDialog localTarget = target;
        if (localTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind reach the exception above.
        target = null;

        localTarget.imgOpen = null;
        localTarget.imgCancel = null;

        // Removing the listeners stops a still-attached view from calling into the dialog after
        // unbinding.
        imgOpenView.setOnClickListener(null);
        imgOpenView = null;
        imgCancelView.setOnClickListener(null);
        imgCancelView = null;
    }
}
