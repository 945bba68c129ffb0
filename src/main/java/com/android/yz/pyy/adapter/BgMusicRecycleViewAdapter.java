/*
 * Shows background-music entries in a RecyclerView and turns taps into either a playback preview
 * or a selection event. onBindViewHolder draws each entry's name, formatted length and play-status
 * icon. The ViewHolder's click handler sends every click to itemClickListener when one is set.
 * Otherwise it casts listener to OnlineMusicFragment and works on that fragment's list, media
 * player and adapter. A tap on the play area stops or starts a preview, and a tap elsewhere on the
 * row posts a sticky BgMusicEvent.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.android.yz.pyy.bean.event.BgMusicEvent;
import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;
import com.android.yz.pyy.service.MediaService;

import app.util2.AppUtils2;
import app.util2.ServiceUtils;

import java.io.IOException;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 背景音乐适配器
 */
public final class BgMusicRecycleViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The adapter keeps the passed list object itself, so callers must call a notify method after
     * they change it.
     */
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusics;

    public BgMusicRecycleViewAdapter(Context context, List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusics) {
        this.context = context;
        this.bgMusics = bgMusics;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflaterView = LayoutInflater.from(context).inflate(R.layout.item_bg_music_list, parent, false);
        RecyclerView.ViewHolder answerViewHolder = new BgMusicRecycleViewAdapter.ViewHolder(inflaterView);
        return answerViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QryBgMusicResponse.ModelBean.BgmusicListBean bgMusicInfo = bgMusics.get(position);
        viewHolder.tvName.setText(bgMusicInfo.getBgname());
        viewHolder.tvTime.setText(android.support.v4.media.a_2.q("时长：")
                .append(AppUtils2.formatMmSs(bgMusicInfo.getBgtimelen())).toString());
        // Status 1 swaps the play icon for the progress bar, and 2 shows the playing icon. Any
        // other value, including the 0 given to the rows that were not clicked, shows the plain
        // play icon; both views' visibility is set in every branch because holders are recycled.
        if (bgMusicInfo.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (bgMusicInfo.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_music_list_playing);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_music_list_play);
        }
    }

    @Override
    public final int getItemCount() {
        return bgMusics.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_show)
        public LinearLayout llShow;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row and the play area both reach the same onClick, which tells them apart
            // by view id.
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // itemClickListener takes precedence: when it is set, every click goes only to it and
            // all the playback and event logic below is skipped.
            if (itemClickListener != null) {
                itemClickListener.onItemChildClick(view, getAdapterPosition());
                return;
            }
            if (listener != null) {
                final int currentPosition = getAdapterPosition();
                // listener is cast to OnlineMusicFragment, so any other implementation of
                // BgMusicItemClickListener throws ClassCastException here.
                OnlineMusicFragment fragment = (OnlineMusicFragment) listener;
                // getAdapterPosition gives -1 (NO_POSITION) while the holder has no current
                // position, and the check against the fragment's own list skips such clicks.
                if (currentPosition >= 0
                        && currentPosition < fragment.bgMusicList.size()) {
                    if (view.getId() == R.id.ll_play) {
                        int playStatus = ((QryBgMusicResponse.ModelBean.BgmusicListBean) fragment.bgMusicList
                                .get(currentPosition)).getPlayStatus();
                        // A nonzero status, loading (1) or playing (2), makes this tap a stop
                        // request handled by the fragment.
                        if (playStatus != 0) {
                            fragment.stopPlaying();
                        } else {
                            // only the clicked item goes to the loading state
                            for (int i = 0; i < fragment.bgMusicList.size(); i++) {
                                // For example, tapping row 2 of 4 leaves the statuses 0, 0, 1, 0,
                                // so at most one row shows the progress bar.
                                if (i == currentPosition) {
                                    ((QryBgMusicResponse.ModelBean.BgmusicListBean) fragment.bgMusicList.get(i))
                                            .setPlayStatus(1);
                                } else {
                                    ((QryBgMusicResponse.ModelBean.BgmusicListBean) fragment.bgMusicList.get(i))
                                            .setPlayStatus(0);
                                }
                            }
                            String bgmusicurl = ((QryBgMusicResponse.ModelBean.BgmusicListBean) fragment.bgMusicList
                                    .get(currentPosition)).getBgmusicurl();
                            // If MediaService is running, a start command with the CLOSE action is
                            // sent to it before the preview is loaded.
                            if (ServiceUtils.isServiceRunning(fragment.requireActivity(), MediaService.class.getName())) {
                                Intent intent = new Intent(fragment.requireActivity(), MediaService.class);
                                intent.setAction("com.yz.studio.booknotify.CLOSE");
                                fragment.requireActivity().startService(intent);
                            }
                            try {
                                // The player is created on first use. reset puts an existing
                                // player back into the idle state, where setDataSource is allowed
                                // whatever it was doing before. prepareAsync returns without
                                // waiting.
                                if (fragment.mediaPlayer == null) {
                                    fragment.initMediaPlayer();
                                }
                                fragment.mediaPlayer.reset();
                                fragment.mediaPlayer.setDataSource(bgmusicurl);
                                fragment.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Refreshes through the fragment's adapter, so both stop and start redraw
                        // every row's icon.
                        fragment.bgMusicAdapter.notifyDataSetChanged();
                    } else {
                        String bgname = ((QryBgMusicResponse.ModelBean.BgmusicListBean) fragment.bgMusicList
                                .get(currentPosition)).getBgname();
                        String bgmusicurl = ((QryBgMusicResponse.ModelBean.BgmusicListBean) fragment.bgMusicList
                                .get(currentPosition)).getBgmusicurl();
                        // The track's name and URL go out as a sticky event, so a subscriber that
                        // registers later still receives the most recent one.
                        BgMusicEvent event = new BgMusicEvent(bgname, bgmusicurl, 0, "");
                        EventBus.getDefault().postSticky(event);
                    }
                }
            }
        }
    }


    /**
     * Both listeners are public fields set from outside. With neither set, clicks do nothing.
     */
    public BgMusicItemClickListener listener;
    public BgMusicClickListener itemClickListener;

    /**
     * Declares no methods; onClick only ever casts it to OnlineMusicFragment.
     */
    public interface BgMusicItemClickListener {
    }

    public interface BgMusicClickListener {
        void onItemChildClick(View view, int position);
    }
}
