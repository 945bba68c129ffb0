/*
 * Binds PreViewEffectDialog's annotated fields to views found under the source view, and wires the
 * back row and cancel button to its onClick through debounced listeners. The constructor fills
 * every field. unbind reverses this once, nulling the fields and detaching both click listeners.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.MyGridView;

public class PreViewEffectDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    public PreViewEffectDialog target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the dialog's
     * fields are cleared.
     */
    public View llBackView;
    public View btnCancelView;

    public PreViewEffectDialog_ViewBinding(PreViewEffectDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent and puts this description into the message;
        // castView throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, 
            R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops taps from any debounced listener until the re-enable it
        // posts after one tap has run.
        view.setOnClickListener(new LlBackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), 
            R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), 
            R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), 
            R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.gridView, "field 'gridView'"), 
            R.id.gridView, "field 'gridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, 
            R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new BtnCancelClickListener(target));
    }

    @Override
    public final void unbind() {
        PreViewEffectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.gridView = null;
        target.btnCancel = null;

        llBackView.setOnClickListener(null);
        llBackView = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
