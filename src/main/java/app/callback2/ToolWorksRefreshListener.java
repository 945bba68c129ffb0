/*
 * Feeds SmartRefreshLayout load-more events to ToolWorksActivity: it asks for the next page while
 * isLastPage is false, and otherwise ends loading in the no-more-data state.
 */
package app.callback2;

import com.android.yz.pyy.activity.ToolWorksActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class ToolWorksRefreshListener implements OnLoadMoreListener {
    public final ToolWorksActivity activity;
    public ToolWorksRefreshListener(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (!activity.isLastPage) {
            // Incremented before loadWorks, so the call asks for the next page.
            activity.pageNum += 1;
            activity.loadWorks(activity.pageNum);
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }
}
