package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.android.yz.pyy.fragment.invitation.InvitationXiaXiaJiFragment;

public final class ShareImgClickListener implements OnLoadMoreListener {
    public final InvitationXiaXiaJiFragment owner;

    public ShareImgClickListener(InvitationXiaXiaJiFragment owner) {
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
