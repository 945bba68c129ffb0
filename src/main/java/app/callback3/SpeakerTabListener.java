package app.callback3;

import android.view.View;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.popupWindow.LiveTagsPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

/**
 * 真人配音页: 标签栏点击打开该类标签; 7天未付费提示决定是否显示开通会员入口
 */
public final class SpeakerTabListener implements Consumer, BaseQuickAdapter.OnItemClickListener {
    public final LiveVoiceFragment fragment;

    public SpeakerTabListener(LiveVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 resultV2 = (ResultV2) obj;
        boolean noPay = resultV2.getRc() == 0 && resultV2.getModel() != null && "1".equals(String.valueOf(resultV2.getModel()));
        if (fragment.ivOpenVip == null) {
            return;
        }
        fragment.ivOpenVip.setVisibility(noPay && !AppUtils2.isVipValid() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.tagsList.size() == 0 || position < 0 || position >= fragment.tagsList.size()) {
            return;
        }
        fragment.tagResponse = fragment.tagsList.get(position);
        String tagsJson = new Gson().toJson(fragment.tagResponse);
        LiveTagsPopupWindow window = new LiveTagsPopupWindow(fragment.context, tagsJson, fragment.selectedTags);
        window.setOnTagClickListener(new LiveTagCallback(fragment));
        window.showPopupWindow(fragment.llTag);
    }
}
