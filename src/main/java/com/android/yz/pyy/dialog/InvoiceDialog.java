/*
 * Bottom-anchored dialog that collects invoice title details for either a company or an individual
 * and hands them, with the order list, to a host listener. onCreate inflates and binds the views,
 * derives the multi-order flag from invoiceItems, then draws the selected tab. Tab clicks flip
 * isEnterpriseUnit and redraw through updateTabs. The apply click validates the visible form,
 * copies its fields into the string fields below and passes them all to onSubmit. The host must
 * assign invoiceItems and the listener before the dialog is shown, because both are read without
 * null checks.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.Model4Invoice;

import java.util.List;

import app.util2.AppUtils2;

public class InvoiceDialog extends BaseDialog {
    @BindView(R.id.tv_enterprise_unit)
    public TextView tv_enterprise_unit;
    @BindView(R.id.tv_Individual_user)
    public TextView tv_Individual_user;

    @BindView(R.id.layout_unit)
    public LinearLayout layout_unit;
    @BindView(R.id.layout_user)
    public LinearLayout layout_user;

    @BindView(R.id.et_company_name)
    public EditText et_company_name;
    @BindView(R.id.et_duty_paragraph)
    public EditText et_duty_paragraph;
    @BindView(R.id.et_unit_email)
    public EditText et_unit_email;

    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_user_email)
    public EditText et_user_email;

    @BindView(R.id.et_company_phone)
    public EditText et_company_phone;
    @BindView(R.id.et_company_address)
    public EditText et_company_address;
    @BindView(R.id.et_deposit_bank)
    public EditText et_deposit_bank;
    @BindView(R.id.et_bank_id)
    public EditText et_bank_id;

    public OnClickBottomListener clickBottomListener;

    /**
     * Chooses which form is visible and which fields are validated on apply; true means the dialog
     * opens on the company tab.
     */
    public boolean isEnterpriseUnit = true;

    /**
     * invoiceMode and orderDetail are never reassigned in this class and go unchanged as the first
     * two onSubmit arguments.
     */
    public String invoiceMode = "2";
    public List<Model4Invoice> invoiceItems;
    public String orderDetail = "订单明细";
    /**
     * Holds "1" when there is more than one invoice item and "0" otherwise; it is recomputed in
     * each onCreate.
     */
    public String multiOrder = "0";
    /**
     * Holds "0" for a company title and "1" for an individual; it is set on each submit that
     * passes validation.
     */
    public String titleType = "0";
    /**
     * These fields keep the values from the last submit. The individual path writes only titleName
     * and receiverEmail, so the company-only fields keep whatever they held before.
     */
    public String titleName = "";
    public String taxNumber = "";
    public String receiverEmail = "";
    public String companyPhone = "";
    public String companyAddress = "";
    public String depositBank = "";
    public String bankAccount = "";

    public InvoiceDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice);
        // Binding has to come before updateTabs, because updateTabs touches the bound views, which
        // are null until bind runs.
        ButterKnife.bind(this);

        // For example, 3 items give "1", while one item or an empty list gives "0". A null list
        // throws here.
        if (invoiceItems.size() > 1) {
            multiOrder = "1";
        } else {
            multiOrder = "0";
        }

        // getWindow can return null. When a window exists, the dialog sits at the bottom of the
        // screen and its width is forced to MATCH_PARENT before the parameters are applied.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.f(getWindow(), 0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
        updateTabs();
    }

    /**
     * Shows one form and hides the other, then swaps the highlighted and plain backgrounds and
     * text colours of the two tab labels so the active tab stands out. The two branches mirror
     * each other.
     */
    public final void updateTabs() {
        if (isEnterpriseUnit) {
            layout_unit.setVisibility(View.VISIBLE);
            layout_user.setVisibility(View.GONE);
            tv_enterprise_unit.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ef475d_6_shape));
            tv_Individual_user.setBackground(getContext().getResources().getDrawable(R.drawable.bg_eeeeee_6_shape));
            tv_enterprise_unit.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
            tv_Individual_user.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        } else {
            layout_unit.setVisibility(View.GONE);
            layout_user.setVisibility(View.VISIBLE);
            tv_enterprise_unit.setBackground(getContext().getResources().getDrawable(R.drawable.bg_eeeeee_6_shape));
            tv_Individual_user.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ef475d_6_shape));
            tv_enterprise_unit.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv_Individual_user.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
        }
    }

    @OnClick({R.id.img_close, R.id.tv_enterprise_unit, R.id.tv_Individual_user, R.id.tv_apply_invoice})
    public void onClick(View view) {
        // Every bound click listener lands here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_enterprise_unit:
                isEnterpriseUnit = true;
                updateTabs();
                break;
            case R.id.tv_Individual_user:
                isEnterpriseUnit = false;
                updateTabs();
                break;
            case R.id.tv_apply_invoice:
                // Required fields are trimmed before the emptiness check, so input made only of
                // spaces is rejected. The first empty field shows a toast and returns, which
                // leaves the dialog open. Phone, address, bank and account are optional.
                if (isEnterpriseUnit) {
                    if (TextUtils.isEmpty(et_company_name.getText().toString().trim())) {
                        AppUtils2.showToast("请填写公司全称");
                        return;
                    }
                    if (TextUtils.isEmpty(et_duty_paragraph.getText().toString().trim())) {
                        AppUtils2.showToast("请填写纳税人识别号");
                        return;
                    }
                    if (TextUtils.isEmpty(et_unit_email.getText().toString().trim())) {
                        AppUtils2.showToast("请填写接收发票邮箱");
                        return;
                    }
                    titleType = "0";
                    titleName = android.support.v4.media.a_2.h(et_company_name);
                    taxNumber = android.support.v4.media.a_2.h(et_duty_paragraph);
                    receiverEmail = android.support.v4.media.a_2.h(et_unit_email);
                    companyPhone = android.support.v4.media.a_2.h(et_company_phone);
                    companyAddress = android.support.v4.media.a_2.h(et_company_address);
                    depositBank = android.support.v4.media.a_2.h(et_deposit_bank);
                    bankAccount = android.support.v4.media.a_2.h(et_bank_id);
                    // The dialog does not dismiss itself after submitting. clickBottomListener
                    // must already be set, because it is called here without a null check.
                    clickBottomListener.onSubmit(invoiceMode, orderDetail, titleType, titleName, taxNumber, receiverEmail, companyPhone, companyAddress, depositBank, bankAccount, multiOrder, invoiceItems);
                } else {
                    if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                        AppUtils2.showToast("请填写您的姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_user_email.getText().toString().trim())) {
                        AppUtils2.showToast("请填写接收发票邮箱");
                        return;
                    }
                    // Only the name and email are read on the individual path. taxNumber and the
                    // company fields keep their initial empty strings unless an earlier company
                    // submit on this instance filled them.
                    titleType = "1";
                    titleName = android.support.v4.media.a_2.h(et_name);
                    receiverEmail = android.support.v4.media.a_2.h(et_user_email);
                    clickBottomListener.onSubmit(invoiceMode, orderDetail, titleType, titleName, taxNumber, receiverEmail, companyPhone, companyAddress, depositBank, bankAccount, multiOrder, invoiceItems);
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.clickBottomListener = onClickBottomListener;
    }

    // Marker type; the click handler casts it to the host's concrete listener.
    public interface OnClickBottomListener {
        void onSubmit(String fplx, String fpnr, String ttlx, String ttmc, String sh, String dzyx, String qydh, String qydz, String khyh, String yhzh, String ismerge, List<Model4Invoice> list);
    }
}
