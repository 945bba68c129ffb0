package listener;

import com.android.yz.pyy.fragment.homeFragment.SmartAnchorFragment;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SpeakerListCallback implements Consumer {
    public final SmartAnchorFragment owner;

    public SpeakerListCallback(SmartAnchorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result == null || result.getRc() != 0 || result.getModel() == null) {
            AppUtils2.showToast("查询失败，请稍后再试");
            return;
        }
        QryTtsZhuboResponse response = (QryTtsZhuboResponse) result.getModel();
        owner.tabList.clear();
        if (response.getTtsZhuboAllList() != null) {
            owner.tabList.addAll(response.getTtsZhuboAllList());
        }
        if (owner.selectedTab < 0 || owner.selectedTab >= owner.tabList.size()) {
            owner.selectedTab = 0;
        }
        owner.tabAdapter.selectedPosition = owner.selectedTab;
        owner.tabAdapter.notifyDataSetChanged();
        owner.filterSpeakers(owner.selectedTab);
        owner.speakerAdapter.notifyDataSetChanged();
        SmartAnchorFragment.refreshCollectList(owner, owner.tabList);
    }
}
