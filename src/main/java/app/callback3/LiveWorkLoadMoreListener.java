/*
 * Drives pull-up paging for LiveWorkFragment: each load-more gesture either requests the next page
 * or tells the refresh layout that no more data exists.
 */
package app.callback3;

import com.android.yz.pyy.fragment.LiveWorkFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 直播作品加载更多监听器
 * 实现上拉加载更多回调
 */
public final class LiveWorkLoadMoreListener
        implements OnLoadMoreListener {
    public final LiveWorkFragment fragment;

    public LiveWorkLoadMoreListener(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        LiveWorkFragment fragment = this.fragment;
        // The page counter is advanced before loadData so the fragment's page matches the page
        // requested; for example, page 3 becomes 4 and loadData(4) runs.
        if (!fragment.noMoreData) {
            int i = fragment.page + 1;
            fragment.page = i;
            fragment.loadData(i);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }
}
