package callbacks;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.android.yz.pyy.activity.RevenueDetailsActivity;

public final class RevenueDetailsLoadMoreListener implements OnLoadMoreListener {
    public final RevenueDetailsActivity owner;

    public RevenueDetailsLoadMoreListener(RevenueDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (owner.lastPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        owner.pageNum++;
        owner.loadData();
    }
}
