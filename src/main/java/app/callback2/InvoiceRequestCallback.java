/*
 * Invoice list helper used two ways. As a refresh listener it resets paging and reloads page 1. As
 * a Consumer of an invoice application response it closes the invoice dialog and reloads page 1 on
 * success, or shows a toast on failure.
 */
package app.callback2;

import android.text.TextUtils;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.InvoiceActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;

public final class InvoiceRequestCallback implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, Consumer {
  public final InvoiceActivity activity;

  public InvoiceRequestCallback(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object response) {
    ResultV2 resultV2 = (ResultV2) response;
    // A string built from "" plus an int always holds digits, so success depends on rc == 0 alone.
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
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // Clearing the list and resetting page to 1 makes later load-more calls count on from page 1.
    activity.invoices.clear();
    activity.page = 1;
    activity.loadInvoices(1);
  }
}
