package callbacks;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.android.yz.pyy.activity.ReflectRecordActivity;

public final class ReflectRecordRefreshListener implements OnRefreshListener {
    public final ReflectRecordActivity owner;

    public ReflectRecordRefreshListener(ReflectRecordActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        owner.pageNum = 1;
        owner.loadData();
    }
}
