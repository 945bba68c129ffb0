/*
 * Load-more handler for the invoice list. It loads the next page until the activity flags the last
 * page, then shows a toast and tells the layout that no more data exists.
 */
package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.InvoiceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InvoiceLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
  public final InvoiceActivity activity;

  public InvoiceLoadMoreListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    if (!activity.lastPage) {
      // The page number is incremented before loadInvoices is called, so with page at 1 this call
      // loads page 2.
      activity.page++;
      activity.loadInvoices(activity.page);
    } else {
      AppUtils2.showToast("没有更多数据了");
      ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }
  }
}
