package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.android.yz.pyy.fragment.invitation.InvitationXiaXiaJiFragment;

public final class InvitationXiaXiaRefreshListener implements OnRefreshListener {
    public final InvitationXiaXiaJiFragment owner;

    public InvitationXiaXiaRefreshListener(InvitationXiaXiaJiFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        owner.pageNum = 1;
        owner.loadData();
    }
}
