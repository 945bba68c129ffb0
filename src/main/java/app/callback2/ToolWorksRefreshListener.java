package app.callback2;

import com.android.yz.pyy.activity.ToolWorksActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import j9.RefreshLayout;
import p9.LoadMoreListener;

public final class ToolWorksRefreshListener implements LoadMoreListener {
    public final ToolWorksActivity activity;
    public ToolWorksRefreshListener(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (!activity.isLastPage) {
            activity.pageNum += 1;
            activity.loadWorks(activity.pageNum);
        } else {
            ((SmartRefreshLayout) refreshLayout).i();
        }
    }
}
