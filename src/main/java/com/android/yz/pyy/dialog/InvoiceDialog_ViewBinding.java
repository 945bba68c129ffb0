/*
 * Binds InvoiceDialog's views and clicks. The constructor looks up each required view in source by
 * id, casts it into the matching dialog field, and attaches a debouncing listener to the four
 * clickable views. Each of those listeners forwards to InvoiceDialog.onClick, where the view id
 * decides the action. The four clickable views are also kept here so unbind can later detach their
 * listeners. unbind clears the dialog's view fields and those listeners, and it may run only once
 * per binding.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

/**
 * Bridges the dialog and its layout by binding views and clicks by hand.
 */
public class InvoiceDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null target marks the bindings as already cleared.
     */
    public InvoiceDialog target;

    /**
     * These are kept only so unbind can remove their click listeners. closeView and applyView have
     * no counterpart field on the dialog.
     */
    public View enterpriseUnitView;
    public View individualUserView;
    public View closeView;
    public View applyView;

    public InvoiceDialog_ViewBinding(InvoiceDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the id is missing from source, and castView
        // fails if the view has another type. The description string is used in those exception
        // messages.
        view = Utils.findRequiredView(source, R.id.tv_enterprise_unit, "field 'tv_enterprise_unit' and method 'onClick'");
        target.tv_enterprise_unit = Utils.castView(view, R.id.tv_enterprise_unit, "field 'tv_enterprise_unit'", TextView.class);
        enterpriseUnitView = view;
        view.setOnClickListener(new EnterpriseUnitClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_Individual_user, "field 'tv_Individual_user' and method 'onClick'");
        target.tv_Individual_user = Utils.castView(view, R.id.tv_Individual_user, "field 'tv_Individual_user'", TextView.class);
        individualUserView = view;
        view.setOnClickListener(new IndividualUserClickListener(target));

        // These views are not clickable, so they are only cast and stored on the dialog, with no
        // listener attached.
        target.layout_unit = Utils.castView(Utils.findRequiredView(source, R.id.layout_unit, "field 'layout_unit'"), R.id.layout_unit, "field 'layout_unit'", LinearLayout.class);
        target.layout_user = Utils.castView(Utils.findRequiredView(source, R.id.layout_user, "field 'layout_user'"), R.id.layout_user, "field 'layout_user'", LinearLayout.class);
        target.et_company_name = Utils.castView(Utils.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'"), R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.et_duty_paragraph = Utils.castView(Utils.findRequiredView(source, R.id.et_duty_paragraph, "field 'et_duty_paragraph'"), R.id.et_duty_paragraph, "field 'et_duty_paragraph'", EditText.class);
        target.et_unit_email = Utils.castView(Utils.findRequiredView(source, R.id.et_unit_email, "field 'et_unit_email'"), R.id.et_unit_email, "field 'et_unit_email'", EditText.class);
        target.et_name = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'", EditText.class);
        target.et_user_email = Utils.castView(Utils.findRequiredView(source, R.id.et_user_email, "field 'et_user_email'"), R.id.et_user_email, "field 'et_user_email'", EditText.class);
        target.et_company_phone = Utils.castView(Utils.findRequiredView(source, R.id.et_company_phone, "field 'et_company_phone'"), R.id.et_company_phone, "field 'et_company_phone'", EditText.class);
        target.et_company_address = Utils.castView(Utils.findRequiredView(source, R.id.et_company_address, "field 'et_company_address'"), R.id.et_company_address, "field 'et_company_address'", EditText.class);
        target.et_deposit_bank = Utils.castView(Utils.findRequiredView(source, R.id.et_deposit_bank, "field 'et_deposit_bank'"), R.id.et_deposit_bank, "field 'et_deposit_bank'", EditText.class);
        target.et_bank_id = Utils.castView(Utils.findRequiredView(source, R.id.et_bank_id, "field 'et_bank_id'"), R.id.et_bank_id, "field 'et_bank_id'", EditText.class);

        // img_close and tv_apply_invoice are bound for clicks only, so no dialog field receives
        // them.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_apply_invoice, "method 'onClick'");
        applyView = view;
        view.setOnClickListener(new ApplyInvoiceClickListener(target));
    }

    @Override
    public final void unbind() {
        InvoiceDialog target = this.target;
        // A second unbind throws here instead of touching references that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else means any later call fails at the check above.
        this.target = null;

        target.tv_enterprise_unit = null;
        target.tv_Individual_user = null;
        target.layout_unit = null;
        target.layout_user = null;
        target.et_company_name = null;
        target.et_duty_paragraph = null;
        target.et_unit_email = null;
        target.et_name = null;
        target.et_user_email = null;
        target.et_company_phone = null;
        target.et_company_address = null;
        target.et_deposit_bank = null;
        target.et_bank_id = null;

        // Detaching each listener drops its reference to the dialog. These views are non-null here
        // only because the constructor completed.
        enterpriseUnitView.setOnClickListener(null);
        enterpriseUnitView = null;
        individualUserView.setOnClickListener(null);
        individualUserView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        applyView.setOnClickListener(null);
        applyView = null;
    }
}
