package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.android.yz.pyy.fragment.billFragment.GoldBillFragment;

public final class GoldBillRefreshListener implements OnRefreshListener {
    public final GoldBillFragment owner;

    public GoldBillRefreshListener(GoldBillFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        owner.pageIndex = 1;
        owner.loadPage(owner.pageIndex);
    }
}
