/*
 * Pull-to-refresh handler for the tool works list. It empties the list and reloads from the first
 * page.
 */
package app.callback2;

import com.android.yz.pyy.activity.ToolWorksActivity;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ToolWorksClearListener implements OnRefreshListener {
    public final ToolWorksActivity activity;

    public ToolWorksClearListener(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The list is cleared and pageNum reset before loadWorks(1), so page 1 fills an empty list
        // and later paging counts from 1 again.
        this.activity.worksList.clear();
        ToolWorksActivity toolWorksActivity = this.activity;
        toolWorksActivity.pageNum = 1;
        toolWorksActivity.loadWorks(1);
    }
}
