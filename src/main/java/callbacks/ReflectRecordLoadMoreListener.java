package callbacks;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.android.yz.pyy.activity.ReflectRecordActivity;

public final class ReflectRecordLoadMoreListener implements OnLoadMoreListener {
    public final ReflectRecordActivity owner;

    public ReflectRecordLoadMoreListener(ReflectRecordActivity owner) {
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
