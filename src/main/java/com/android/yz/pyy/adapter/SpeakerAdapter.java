package com.android.yz.pyy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback2.ActionDispatchCallback;
import app.callback2.CallbackDispatcher;

public class SpeakerAdapter extends BaseQuickAdapter<SpeakerBean, BaseViewHolder> {
    public String selectedZbid = "";
    public OnClickEmotionListener listener;
    public HashMap<String, List<EmotionBean>> emotionMap = new HashMap<>();

    public SpeakerAdapter() {
        super(R.layout.recycler_item_speaker);
    }

    @Override
    public final void convert(BaseViewHolder helper, SpeakerBean item) {
        if (!TextUtils.isEmpty(item.getZbcover())) {
            Glide.with(mContext).load(item.getZbcover()).centerCrop()
                    .placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into((ImageView) helper.getView(R.id.iv_speaker_head));
        } else {
            helper.setImageResource(R.id.iv_speaker_head, R.drawable.unlogin_head);
        }
        helper.setText(R.id.tv_speaker_name, TextUtils.isEmpty(item.getSpeakername()) ? "主播" : item.getSpeakername());
        // 金牌主播标识
        helper.getView(R.id.img_jinpai_tip).setVisibility("1".equals(item.getFeature()) ? View.VISIBLE : View.GONE);
        boolean selected = !TextUtils.isEmpty(selectedZbid) && selectedZbid.equals(item.getZbid());
        helper.getView(R.id.ll_speaker).setSelected(selected);
        helper.getView(R.id.tv_speaker_name).setSelected(selected);
        helper.getView(R.id.img_collected).setSelected(item.isCollected());

        if (item.getPlayStatus() == 1) {
            helper.getView(R.id.iv_play).setVisibility(View.GONE);
            helper.getView(R.id.pb).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            helper.getView(R.id.pb).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_play, item.getPlayStatus() == 2 ? R.drawable.icon_home_playing : R.drawable.icon_home_play);
        }

        // 语气列表
        List<EmotionBean> emotions = getEmotions(item);
        boolean hasEmotion = "1".equals(item.getIsemotion()) && emotions.size() > 0;
        helper.getView(R.id.ll_more).setVisibility(hasEmotion ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_more).setSelected(item.isUnfold());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        if (hasEmotion && item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            EmotionAdapter emotionAdapter = new EmotionAdapter();
            recyclerView.setAdapter(emotionAdapter);
            emotionAdapter.setNewData(emotions);
            emotionAdapter.setOnItemClickListener(new ActionDispatchCallback(this, item, 0));
            emotionAdapter.setOnItemChildClickListener(new CallbackDispatcher(this, emotions, 0));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.cl_play, R.id.ll_like, R.id.ll_more);
    }

    public final List<EmotionBean> getEmotions(SpeakerBean item) {
        List<EmotionBean> emotions = emotionMap.get(item.getZbid());
        if (emotions == null) {
            emotions = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getEmotion())) {
                try {
                    List<EmotionBean> list = new Gson().fromJson(item.getEmotion(), new EmotionListTypeToken().getType());
                    if (list != null) {
                        emotions = list;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            emotionMap.put(item.getZbid(), emotions);
        }
        return emotions;
    }

    public void setOnClickEmotionListener(OnClickEmotionListener listener) {
        this.listener = listener;
    }

    public interface OnClickEmotionListener {
        /**
         * @param speaker 选中对象
         * @param title   语气名称
         * @param code    语气编码
         */
        void onSpeakerSelected(SpeakerBean speaker, String title, String code);

        void onEmotionClick(EmotionAdapter emotionAdapter, List<EmotionBean> emotionList, int emotionPosition);
    }
}
