package listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.yz.pyy.fragment.homeFragment.SmartAnchorFragment;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;

public final class SearchTextWatcher implements TextWatcher {
    public final SmartAnchorFragment owner;

    public SearchTextWatcher(SmartAnchorFragment owner) {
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
            owner.searchMode = false;
            owner.layoutSpeaker.setVisibility(View.VISIBLE);
            owner.recyclerView_Search.setVisibility(View.GONE);
            owner.llNoData.setVisibility(View.GONE);
            return;
        }
        owner.searchMode = true;
        owner.searchList.clear();
        for (Object item : owner.allSpeakerList) {
            QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean = (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) item;
            if (bean.getSpeakername() != null && bean.getSpeakername().contains(key) && !owner.searchList.contains(bean)) {
                bean.setPlayStatus(0);
                owner.searchList.add(bean);
            }
        }
        owner.searchAdapter.notifyDataSetChanged();
        owner.layoutSpeaker.setVisibility(View.GONE);
        if (owner.searchList.size() > 0) {
            owner.recyclerView_Search.setVisibility(View.VISIBLE);
            owner.llNoData.setVisibility(View.GONE);
        } else {
            owner.recyclerView_Search.setVisibility(View.GONE);
            owner.llNoData.setVisibility(View.VISIBLE);
        }
    }
}
