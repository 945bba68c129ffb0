/*
 * Lists sample sound clips. Each row shows the clip name, the speaker name, a label, a cover image
 * loaded through Glide, and a play control whose look follows the bean's playStatus. A click on
 * the row opens the speaker's detail screen. A click on the play icon starts or stops a clip on a
 * MediaPlayer owned by LiveSampleActivity. The click handler reads and writes that activity's
 * sampleList, currentPosition, mediaPlayer and sampleAdapter directly, so listener must be set to
 * the activity before clicks do anything.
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
import com.android.yz.pyy.activity.LiveSampleActivity;
import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.service.MediaService;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

import app.util2.ServiceUtils;
import analytics.AnalyticsConfig;

/**
 * 真人主播试听
 */
public final class LiveSampleRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<QrySampleTonesResponse.ListBean> items;
    /**
     * Must hold the LiveSampleActivity instance, because onClick casts to that class. While it is
     * null, every click is ignored.
     */
    public OnItemClickListener listener;

    /**
     * Declares no methods, so it only types the listener field; the click logic works through the
     * activity cast.
     */
    public interface OnItemClickListener {

    }

    public LiveSampleRecycleAdapter(Context mContext, List<QrySampleTonesResponse.ListBean> mList) {
        context = mContext;
        items = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_sample_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        QrySampleTonesResponse.ListBean bean = items.get(position);
        vh.tvName.setText(bean.getSoundname());
        vh.tvSpeakerName.setText(bean.getSpeakername());
        vh.tvLabel.setText(bean.getLabel());

        // A missing or failed cover falls back to default_head. The built request goes through
        // a_2.l before being loaded into the head view.
        android.support.v4.media.a_2.l(Glide.with(context)
                .load(bean.getCover())
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head))
                .into(vh.imgHead);

        // Status 1 swaps the icon for the spinner, 2 shows the playing icon, and any other value,
        // 0 included, shows the play icon. Every branch sets both visibilities, so a recycled row
        // drops its earlier state.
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

        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_speaker_name)
        public TextView tvSpeakerName;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.tv_label)
        public TextView tvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The play icon and the whole row share this handler, and onClick tells them apart by
            // view id.
            imgPlay.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            if (null != listener) {
                LiveSampleActivity activity = (LiveSampleActivity) listener;
                // The bounds check uses the activity's sampleList, not items. It also drops clicks
                // that arrive while the adapter position is -1.
                if (adapterPosition < 0 || adapterPosition >= activity.sampleList.size()) {
                    return;
                }
                if (v.getId() != R.id.img_play) {
                    LiveSpeakerDetailActivity.start(activity, activity.sampleList.get(adapterPosition).getSpeakerid(), "真人主播");
                } else {
                    //点击播放
                    int playStatus = activity.sampleList.get(adapterPosition).getPlayStatus();
                    // Set before branching, so a stop click also moves currentPosition to this
                    // row.
                    activity.currentPosition = adapterPosition;
                    // Only status 0 starts playback; a row at status 1 or 2 calls stopPlaying
                    // instead. Either way, every row is rebound afterwards. Example: tapping row 2
                    // at status 0 while row 0 is at 2 sets row 2 to 1 and row 0 to 0, so at most
                    // one row shows the spinner.
                    if (0 == playStatus) {
                        //变更成播放状态
                        for (int i = 0; i < activity.sampleList.size(); i++) {
                            if (i == adapterPosition) {
                                activity.sampleList.get(i).setPlayStatus(1);
                            } else {
                                activity.sampleList.get(i).setPlayStatus(0);
                            }
                        }
                        String soundurl = activity.sampleList.get(adapterPosition).getSoundurl();
                        String soundname = activity.sampleList.get(adapterPosition).getSoundname();
                        //关闭正在运行的音乐播放服务
                        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                            Intent stopIntent = new Intent(activity, MediaService.class);
                            stopIntent.setAction("com.yz.studio.booknotify.CLOSE");
                            activity.startService(stopIntent);
                        }
                        AnalyticsConfig.recordSamplePlay(soundname,soundurl);
                        try {
                            // The player is created and set to full volume only on first use;
                            // later clicks reuse the same instance.
                            if (null == activity.mediaPlayer) {
                                if (null == activity.mediaPlayer) {
                                    activity.mediaPlayer = new MediaPlayer();
                                }
                                activity.mediaPlayer.setVolume(1.0f, 1.0f);
                            }
                            // reset returns a used player to the idle state that setDataSource
                            // needs. prepareAsync returns before the clip is ready, and nothing
                            // here starts playback or moves the row past status 1.
                            activity.mediaPlayer.reset();
                            activity.mediaPlayer.setDataSource(soundurl);
                            activity.mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity.stopPlaying();
                    }
                    //刷新列表的播放状态
                    activity.sampleAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
