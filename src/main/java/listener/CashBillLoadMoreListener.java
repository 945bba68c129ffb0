package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.android.yz.pyy.fragment.billFragment.CashBillFragment;

public final class CashBillLoadMoreListener implements OnLoadMoreListener {
    public final CashBillFragment owner;

    public CashBillLoadMoreListener(CashBillFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (owner.lastPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        owner.pageIndex++;
        owner.loadPage(owner.pageIndex);
    }
}
