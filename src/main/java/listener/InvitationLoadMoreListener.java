package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.android.yz.pyy.fragment.invitation.InvitationXiaJiFragment;

public final class InvitationLoadMoreListener implements OnLoadMoreListener {
    public final InvitationXiaJiFragment owner;

    public InvitationLoadMoreListener(InvitationXiaJiFragment owner) {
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
