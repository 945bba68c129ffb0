package callbacks;

import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;

import io.reactivex.functions.Consumer;

public final class BgMusicSuccessConsumer implements Consumer {
    public final OnlineMusicFragment fragment;

    public BgMusicSuccessConsumer(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        OnlineMusicFragment onlineMusicFragment = this.fragment;
        QryBgMusicResponse response = (QryBgMusicResponse) obj;
        if (onlineMusicFragment.progressDialog != null && onlineMusicFragment.progressDialog.isShowing()) {
            onlineMusicFragment.progressDialog.dismiss();
        }
        if (response == null || response.getModel() == null) {
            return;
        }
        onlineMusicFragment.tabList.clear();
        onlineMusicFragment.tabList.addAll(response.getModel());
        int position = onlineMusicFragment.savedPosition;
        if (position < 0 || position >= onlineMusicFragment.tabList.size()) {
            position = 0;
        }
        onlineMusicFragment.selectedTab = position;
        onlineMusicFragment.tabAdapter.notifyDataSetChanged();
        onlineMusicFragment.selectTab(position);
    }
}
