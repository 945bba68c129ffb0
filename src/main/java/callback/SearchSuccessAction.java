package callback;

import com.android.yz.pyy.activity.DubbingPlayerActivity;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SearchSuccessAction implements Consumer {
    public final DubbingPlayerActivity owner;

    public SearchSuccessAction(DubbingPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        owner.hideLoading();
        ResultV2 result = (ResultV2) obj;
        if (result == null || result.getRc() != 0 || result.getModel() == null) {
            AppUtils2.showToast("查询失败，请稍后再试");
            return;
        }
        QryTtsZhuboResponse response = (QryTtsZhuboResponse) result.getModel();
        owner.categoryList.clear();
        if (response.getTtsZhuboAllList() != null) {
            owner.categoryList.addAll(response.getTtsZhuboAllList());
        }
        if (owner.categoryPosition < 0 || owner.categoryPosition >= owner.categoryList.size()) {
            owner.categoryPosition = 0;
        }
        owner.tabAdapter.selectedPosition = owner.categoryPosition;
        owner.tabAdapter.notifyDataSetChanged();
        owner.selectCategory(owner.categoryPosition);
        owner.playerAdapter.notifyDataSetChanged();
        DubbingPlayerActivity.searchSpeakers(owner, owner.categoryList);
    }
}
