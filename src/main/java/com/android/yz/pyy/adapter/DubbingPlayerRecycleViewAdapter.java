/*
 * Lists TTS voice entries and keeps each row in step with per-item state such as play status, VIP
 * level, favourite flag, expanded flag and emotion variants. onBindViewHolder reads that state
 * from the ZhuboListBean and sets the views from it. For emotion voices it parses the JSON emotion
 * list, shows how many there are, and fills a nested list whose item clicks are passed on as
 * onEmotionClick. Clicks on the row, the play area, the favourite icon and the expand arrow all
 * reach itemListener.onItemClick with the adapter position. The list is used directly, so callers
 * change the beans and then notify the adapter. The row whose zbid equals currentZbid gets a
 * highlight.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DubbingPlayerRecycleViewAdapter extends RecyclerView.Adapter {
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList;
    public Context context;
    /**
     * May be null; every callback checks it first, and clicks are then ignored.
     */
    public DubbingItemListener itemListener;
    /**
     * The row with this id gets a highlighted background; null or empty highlights no row.
     */
    public String currentZbid;

    public DubbingPlayerRecycleViewAdapter(Context context, List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList){
        this.context = context;
        this.zhuboList = zhuboList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dubbing_player_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean zhuboListBean = zhuboList.get(position);
        // The avatar is center-cropped, and default_head is shown while it loads and when loading
        // fails.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(zhuboListBean.getZbcover()).centerCrop().placeholder(R.drawable.default_head).error(R.drawable.default_head);
        a_2.l(requestBuilder).into(viewHolder.imgHead);
        viewHolder.tvName.setText(zhuboListBean.getSpeakername());
        viewHolder.tvIntroduce.setText(zhuboListBean.getZbdesp());

        // playStatus 1 swaps the play icon for the progress spinner; 2 shows the playing icon; any
        // other value shows the idle play icon. Both views are set in every branch because rows
        // are recycled.
        if (zhuboListBean.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (zhuboListBean.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_dubbing_playing);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_dubbing_play);
        }

        // feature "1" always shows SVIP. feature "2" shows SVIP only when issvipzb is "1",
        // otherwise VIP. Any other feature value shows VIP.
        if ("1".equals(zhuboListBean.getFeature())) {
            viewHolder.tvVipType.setText("SVIP");
        } else if ("2".equals(zhuboListBean.getFeature())) {
            if ("1".equals(zhuboListBean.getIssvipzb())) {
                viewHolder.tvVipType.setText("SVIP");
            } else {
                viewHolder.tvVipType.setText("VIP");
            }
        } else {
            viewHolder.tvVipType.setText("VIP");
        }

        // Emotion voices hide the direct play area and show the expand arrow, because playback
        // goes through the nested emotion list instead.
        if ("1".equals(zhuboListBean.getIsemotion())) {
            //是否是情绪配音
            viewHolder.ivMore.setVisibility(View.VISIBLE);
            //有情绪的时候隐藏 播放按钮
            viewHolder.llPlay.setVisibility(View.GONE);

            String emotionBeans = zhuboListBean.getEmotion();
            if (!TextUtils.isEmpty(emotionBeans)) {
                Gson gson = new Gson();
                // The emotion field holds a JSON array of EmotionBean; with three entries the
                // label reads "3种情绪". An empty or null string skips parsing and leaves
                // tvEmotionNum as it was.
                List<EmotionBean> emotionBeanList = gson.fromJson(emotionBeans, new TypeToken<List<EmotionBean>>() {
                }.getType());
                if (emotionBeanList.size() > 0) {//大于0 才显示
                    viewHolder.tvEmotionNum.setVisibility(View.VISIBLE);
                    viewHolder.tvEmotionNum.setText(emotionBeanList.size() + "种情绪");
                } else {
                    viewHolder.tvEmotionNum.setVisibility(View.GONE);
                }
            }

            RecyclerView recyclerView = viewHolder.recyclerView;
            String emotionBeans2 = zhuboListBean.getEmotion();
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            recyclerView.setHasFixedSize(true);

            if (!TextUtils.isEmpty(emotionBeans2)) {
                Gson gson = new Gson();
                List<EmotionBean> emotionBeanList = gson.fromJson(emotionBeans2, new TypeToken<List<EmotionBean>>() {
                }.getType());
                if (emotionBeanList.size() > 0) {//大于0 才显示
                    // A new nested adapter is created on every bind, so it always reflects the
                    // current bean's emotion list.
                    EmotionAdapter emotionAdapter = new EmotionAdapter(context, emotionBeanList);
                    recyclerView.setAdapter(emotionAdapter);

                    // The callback captures this bind's adapter and list, so onEmotionClick
                    // receives the nested adapter, the parsed list and the clicked emotion's
                    // position within that list.
                    emotionAdapter.itemClickListener = new EmotionAdapter.EmotionItemListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (itemListener != null) {
                                itemListener.onEmotionClick(emotionAdapter, emotionBeanList, position);
                            }
                        }
                    };
                }
            }

        } else {//不是情绪配音
            // Non-emotion voices get the play area back and lose the arrow and the count, undoing
            // what a recycled emotion row may have set.
            viewHolder.ivMore.setVisibility(View.GONE);
            viewHolder.llPlay.setVisibility(View.VISIBLE);
            viewHolder.tvEmotionNum.setVisibility(View.GONE);
        }

        if (zhuboListBean.isCollected()) {//已收藏
            viewHolder.imgCollected.setBackgroundResource(R.drawable.icon_collected);
        } else {
            viewHolder.imgCollected.setBackgroundResource(R.drawable.icon_not_collected);
        }

        // When a row is expanded, the arrow is turned 180 degrees and rl_bottom with the emotion
        // list is shown; when collapsed, both are reset.
        if (zhuboListBean.isUnfold()) {//展开
            viewHolder.ivMore.setRotation(180);
            viewHolder.rl_bottom.setVisibility(View.VISIBLE);

        } else {//收起
            viewHolder.ivMore.setRotation(0);
            viewHolder.rl_bottom.setVisibility(View.GONE);
        }

        // The check order skips equals when currentZbid is empty.
        if (!TextUtils.isEmpty(currentZbid) && (currentZbid.equals(zhuboListBean.getZbid()))) {
            viewHolder.llItem.setBackgroundResource(R.color.color_F5F6F7);
        } else {
            viewHolder.llItem.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return zhuboList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_item)
        public LinearLayout llItem;

        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_vip_type)
        public TextView tvVipType;
        @BindView(R.id.tv_emotion_num)
        public TextView tvEmotionNum;
        @BindView(R.id.tv_introduce)
        public TextView tvIntroduce;
        @BindView(R.id.img_collected)
        public ImageView imgCollected;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.iv_more)
        public ImageView ivMore;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rl_bottom;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        /**
         * The root view, llPlay, imgCollected and ivMore all share this holder's onClick, so the
         * listener has to tell the source apart by the view it receives.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            imgCollected.setOnClickListener(this);
            ivMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is no longer
                // in the adapter at click time.
                itemListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Callbacks from row clicks and nested emotion clicks; the implementation receives the clicked
     * view or the beans and decides what happens next.
     */
    public interface DubbingItemListener {
        void onItemClick(View view, int position);

        void onPlayClick(QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean zhuboListBean, String type, String speakername);

        void onEmotionClick(EmotionAdapter emotionAdapter, List<EmotionBean> emotionBeanList, int parentPosition);
    }

}
