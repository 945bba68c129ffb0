package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.android.yz.pyy.fragment.billFragment.CashBillFragment;

public final class CashBillRefreshListener implements OnRefreshListener {
    public final CashBillFragment owner;

    public CashBillRefreshListener(CashBillFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        owner.pageIndex = 1;
        owner.loadPage(owner.pageIndex);
    }
}
