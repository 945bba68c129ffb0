package callbacks;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.android.yz.pyy.activity.RevenueDetailsActivity;

public final class RevenueDetailsRefreshListener implements OnRefreshListener {
    public final RevenueDetailsActivity owner;

    public RevenueDetailsRefreshListener(RevenueDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        owner.pageNum = 1;
        owner.loadData();
    }
}
