package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.android.yz.pyy.fragment.invitation.InvitationXiaJiFragment;

public final class InvitationRefreshListener implements OnRefreshListener {
    public final InvitationXiaJiFragment owner;

    public InvitationRefreshListener(InvitationXiaJiFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        owner.pageNum = 1;
        owner.loadData();
    }
}
