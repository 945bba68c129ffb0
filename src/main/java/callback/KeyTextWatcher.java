package callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.yz.pyy.activity.DubbingPlayerActivity;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;

public final class KeyTextWatcher implements TextWatcher {
    public final DubbingPlayerActivity owner;

    public KeyTextWatcher(DubbingPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String key = editable.toString().trim();
        owner.stopSpeakerPlayback();
        if (TextUtils.isEmpty(key)) {
            owner.isSearching = false;
            owner.layoutSpeaker.setVisibility(View.VISIBLE);
            owner.recyclerViewSearch.setVisibility(View.GONE);
            owner.llNoData.setVisibility(View.GONE);
            return;
        }
        owner.isSearching = true;
        owner.searchResultList.clear();
        for (Object item : owner.allSpeakerList) {
            QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean = (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) item;
            if (bean.getSpeakername() != null && bean.getSpeakername().contains(key) && !owner.searchResultList.contains(bean)) {
                bean.setPlayStatus(0);
                owner.searchResultList.add(bean);
            }
        }
        owner.searchAdapter.notifyDataSetChanged();
        owner.layoutSpeaker.setVisibility(View.GONE);
        if (owner.searchResultList.size() > 0) {
            owner.recyclerViewSearch.setVisibility(View.VISIBLE);
            owner.llNoData.setVisibility(View.GONE);
        } else {
            owner.recyclerViewSearch.setVisibility(View.GONE);
            owner.llNoData.setVisibility(View.VISIBLE);
        }
    }
}
