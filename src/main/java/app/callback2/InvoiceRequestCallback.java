package app.callback2;

import android.text.TextUtils;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.InvoiceActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;

public final class InvoiceRequestCallback implements p9.c_2, na.b_2 {
  public final InvoiceActivity activity;

  public InvoiceRequestCallback(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c(Object response) {
    ResultV2 resultV2 = (ResultV2) response;
    if (!TextUtils.isEmpty("" + resultV2.getRc()) && resultV2.getRc() == 0) {
      if (activity.invoiceDialog.isShowing()) {
        activity.invoiceDialog.dismiss();
      }
      activity.loadInvoices(1);
    } else {
      AppUtils2.showToast("申请失败");
    }
  }

  @Override
  public void q() {
    activity.invoices.clear();
    activity.page = 1;
    activity.loadInvoices(1);
  }
}
