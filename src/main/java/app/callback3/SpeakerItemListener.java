package app.callback3;

import android.view.View;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.bean.LiveSpeakerResponse;
import com.android.yz.pyy.bean.v2model.LiveSampleResponse;
import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 真人配音页: 示例音频列表结果; 主播列表点击进入主播详情
 */
public final class SpeakerItemListener implements Consumer, BaseQuickAdapter.OnItemClickListener {
    public final LiveVoiceFragment fragment;

    public SpeakerItemListener(LiveVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 resultV2 = (ResultV2) obj;
        QrySampleTonesResponse response = (QrySampleTonesResponse) resultV2.getModel();
        if (resultV2.getRc() != 0 || response == null || response.getList() == null) {
            return;
        }
        Gson gson = new Gson();
        List<LiveSampleResponse> samples = gson.fromJson(gson.toJson(response.getList()), new TypeToken<List<LiveSampleResponse>>() {
        }.getType());
        fragment.sampleList.clear();
        fragment.sampleList.addAll(samples);
        fragment.sampleAdapter.setNewData(fragment.sampleList);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        LiveSpeakerResponse speaker = (LiveSpeakerResponse) adapter.getData().get(position);
        LiveSpeakerDetailActivity.start(fragment.activity, speaker.getSpeakerid());
    }
}
