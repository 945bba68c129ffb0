package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.android.yz.pyy.fragment.billFragment.GoldBillFragment;

public final class GoldBillLoadMoreListener implements OnLoadMoreListener {
    public final GoldBillFragment owner;

    public GoldBillLoadMoreListener(GoldBillFragment owner) {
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
