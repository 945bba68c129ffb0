package listener;

import com.android.yz.pyy.fragment.homeFragment.SmartAnchorFragment;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Consumer;

public final class CollectedListCallback implements Consumer {
    public final SmartAnchorFragment owner;
    public final List tabList;

    public CollectedListCallback(SmartAnchorFragment owner, List tabList) {
        this.owner = owner;
        this.tabList = tabList;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result == null || result.getRc() != 0) {
            return;
        }
        List collected = result.getModel() instanceof List ? (List) result.getModel() : new ArrayList();
        Set<String> collectedIds = new HashSet<>();
        for (Object item : collected) {
            if (item instanceof QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) {
                collectedIds.add(((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) item).getZbid());
            }
        }
        for (Object tab : tabList) {
            QryTtsZhuboResponse.TtsZhuboAllListBean tabBean = (QryTtsZhuboResponse.TtsZhuboAllListBean) tab;
            if (tabBean.getCatname() != null && tabBean.getCatname().contains("收藏")) {
                tabBean.setZhuboList(new ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean>(collected));
            }
            if (tabBean.getZhuboList() == null) {
                continue;
            }
            for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean : tabBean.getZhuboList()) {
                bean.setCollected(collectedIds.contains(bean.getZbid()));
            }
        }
        owner.filterSpeakers(owner.selectedTab);
        owner.speakerAdapter.notifyDataSetChanged();
        owner.searchAdapter.notifyDataSetChanged();
    }
}
