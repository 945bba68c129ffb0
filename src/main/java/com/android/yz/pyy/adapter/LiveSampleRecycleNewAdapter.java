/*
 * Lists sample sound clips with the clip name, a label and a play control whose icon or spinner
 * follows the bean's playStatus. The view holder routes clicks: a row click opens the speaker
 * detail screen, and a click on the ll_play container starts or stops a clip on the MediaPlayer
 * held by LiveVoiceFragment. The handler works directly on that fragment's sampleList,
 * playingIndex, mediaPlayer and sampleAdapter, so listener must be set to the fragment.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.service.MediaService;

import java.io.IOException;
import java.util.List;

import app.util2.ServiceUtils;
import analytics.AnalyticsConfig;

/**
 * 真人主播试听
 */
public final class LiveSampleRecycleNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<QrySampleTonesResponse.ListBean> items;
    /**
     * Must be the LiveVoiceFragment, because onClick casts to it. While it is null, all click
     * handling is skipped.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {

    }

    public LiveSampleRecycleNewAdapter(Context mContext, List<QrySampleTonesResponse.ListBean> mList) {
        context = mContext;
        items = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_sample_list_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        QrySampleTonesResponse.ListBean bean = items.get(position);
        vh.tvName.setText(bean.getSoundname());
        vh.tvLabel.setText(bean.getLabel());

        // Status 1 shows the spinner instead of the icon, 2 the playing icon, and anything else
        // the play icon. Both visibilities are set in every branch, so recycled rows are reset.
        if (bean.getPlayStatus() == 1) {
            vh.imgPlay.setVisibility(View.GONE);
            vh.progressBar.setVisibility(View.VISIBLE);
        }else if (bean.getPlayStatus() == 2){
            vh.imgPlay.setVisibility(View.VISIBLE);
            vh.progressBar.setVisibility(View.GONE);
            vh.imgPlay.setImageResource(R.drawable.icon_live_playing);
        }else {
            vh.imgPlay.setVisibility(View.VISIBLE);
            vh.progressBar.setVisibility(View.GONE);
            vh.imgPlay.setImageResource(R.drawable.icon_live_play);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_label)
        public TextView tvLabel;
        @BindView(R.id.tv_detail)
        public TextView tvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Play clicks come through the ll_play container and row clicks through itemView, and
            // onClick tells them apart by id.
            llPlay.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            if (null != listener) {
                LiveVoiceFragment fragment = (LiveVoiceFragment) listener;
                // The bounds check uses the fragment's sampleList and drops clicks where the
                // adapter position is -1.
                if (adapterPosition < 0 || adapterPosition >= fragment.sampleList.size()) {
                    return;
                }
                if (v.getId() != R.id.ll_play) {
                    String speakerid = fragment.sampleList.get(adapterPosition).getSpeakerid();
                    // Opens the detail screen for the speakerid of the fragment's list entry at
                    // this position, passing a fixed label string.
                    LiveSpeakerDetailActivity.start(fragment.getActivity(), speakerid, "真人主播");
                } else {
                    //点击播放
                    int playStatus = fragment.sampleList.get(adapterPosition).getPlayStatus();
                    // Recorded before branching, so a stop click also moves playingIndex to this
                    // row.
                    fragment.playingIndex = adapterPosition;
                    // Only status 0 starts a clip; status 1 or 2 calls stopPlayback. Example:
                    // tapping row 1 at status 0 while row 3 is at 2 sets row 1 to 1 and row 3 to
                    // 0, and every row is then rebound.
                    if (0 == playStatus) {
                        //变更成播放状态
                        for (int i = 0; i < fragment.sampleList.size(); i++) {
                            if (i == adapterPosition) {
                                fragment.sampleList.get(i).setPlayStatus(1);
                            } else {
                                fragment.sampleList.get(i).setPlayStatus(0);
                            }
                        }
                        String soundurl = fragment.sampleList.get(adapterPosition).getSoundurl();
                        String soundname = fragment.sampleList.get(adapterPosition).getSoundname();
                        //关闭正在运行的音乐播放服务
                        if (ServiceUtils.isServiceRunning(fragment.requireContext(), MediaService.class.getName())) {
                            Intent stopIntent = new Intent(fragment.requireContext(), MediaService.class);
                            stopIntent.setAction("com.yz.studio.booknotify.CLOSE");
                            fragment.requireContext().startService(stopIntent);
                        }
                        AnalyticsConfig.recordSamplePlay(soundname,soundurl);
                        try {
                            // The player is built and set to full volume only once and then
                            // reused.
                            if (null == fragment.mediaPlayer) {
                                if (null == fragment.mediaPlayer) {
                                    fragment.mediaPlayer = new MediaPlayer();
                                }
                                fragment.mediaPlayer.setVolume(1.0f, 1.0f);
                            }
                            // reset lets a used player take a new data source. prepareAsync
                            // returns before the clip is ready, leaving the row at status 1 here.
                            fragment.mediaPlayer.reset();
                            fragment.mediaPlayer.setDataSource(soundurl);
                            fragment.mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        fragment.stopPlayback();
                    }
                    //刷新列表的播放状态
                    fragment.sampleAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
