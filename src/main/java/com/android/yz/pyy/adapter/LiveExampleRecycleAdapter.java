/*
 * Lists sound samples with name, label, a 1-based order number and a play control, and handles
 * play and use taps. onBindViewHolder shows a progress bar for playStatus 1, the playing icon for
 * 2 and the play icon otherwise. The ViewHolder's onClick treats listener as a
 * LiveSpeakerDetailActivity and works directly on that activity's soundList, currentPosition,
 * mediaPlayer, adapter and speakerInfo. Taps do nothing unless listener is set to that activity.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.dialog.LiveFlowTipsDialog;
import com.android.yz.pyy.service.MediaService;

import app.callback2.LiveFlowTipsListener;
import app.util2.AppUtils2;
import app.util2.ServiceUtils;

import java.io.IOException;
import java.util.List;

public final class LiveExampleRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RealPersonLabelBean.LivelistBean2.SoundinfoBean> items;
    public LiveExampleItemListener listener;

    /**
     * 条目项监听
     */
    public interface LiveExampleItemListener {
    }

    public LiveExampleRecycleAdapter(Context context, List<RealPersonLabelBean.LivelistBean2.SoundinfoBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.item_live_example_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        RealPersonLabelBean.LivelistBean2.SoundinfoBean soundinfoBean = items.get(position);
        h.tvName.setText(soundinfoBean.getSoundname());
        h.tvLal.setText(soundinfoBean.getLabel());
        // The order number is 1-based: position 0 shows "1".
        h.tvOrder.setText((position + 1) + "");
        // Every branch sets the visibility of both imgPlay and progressBar, so a recycled row
        // keeps none of the previous sound's state.
        if (soundinfoBean.getPlayStatus() == 1) {
            //准备播放，隐藏Play,显示进度条
            h.imgPlay.setVisibility(View.GONE);
            h.progressBar.setVisibility(View.VISIBLE);
        } else if (soundinfoBean.getPlayStatus() == 2) {
            h.imgPlay.setVisibility(View.VISIBLE);
            h.progressBar.setVisibility(View.GONE);
            h.imgPlay.setImageResource(R.drawable.ic_live_playing);
        } else {
            h.imgPlay.setVisibility(View.VISIBLE);
            h.progressBar.setVisibility(View.GONE);
            h.imgPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_live_play));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_label)
        public TextView tvLal;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.tv_use)
        public TextView tvUse;
        @BindView(R.id.tv_order)
        public TextView tvOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only llPlay and tvUse forward taps to onClick.
            llPlay.setOnClickListener(this);
            tvUse.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The bounds check uses activity.soundList, the list indexed below. It also drops
            // getAdapterPosition's -1 (NO_POSITION), which is returned while the row is being
            // removed.
            if (listener == null) return;
            int position = getAdapterPosition();
            LiveSpeakerDetailActivity activity = (LiveSpeakerDetailActivity) listener;
            if (position >= activity.soundList.size() || position < 0)
                return;

            switch (v.getId()) {
                case R.id.ll_play:
                    String url = activity.soundList.get(position).getSoundurl();
                    int playStatus = activity.soundList.get(position).getPlayStatus();
                    activity.currentPosition = position;
                    // Any non-zero status, preparing or playing, makes the tap stop the current
                    // sound instead of starting one.
                    if (playStatus != 0) {
                        activity.stopCurrentSound();
                    } else {
                        // Leaves exactly one sound in status 1. For example, tapping position 2 in
                        // a list of four gives statuses 0, 0, 1, 0.
                        for (int i = 0; i < activity.soundList.size(); i++) {
                            if (i == position) {
                                activity.soundList.get(i).setPlayStatus(1);
                            } else {
                                activity.soundList.get(i).setPlayStatus(0);
                            }
                        }

                        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                            Intent service = new Intent(activity, MediaService.class);
                            service.setAction("com.yz.studio.booknotify.CLOSE");
                            activity.startService(service);
                        }

                        try {
                            // reset comes first because a MediaPlayer that already holds a source
                            // rejects setDataSource. prepareAsync returns before the sound is
                            // ready, so this handler never starts playback itself.
                            activity.mediaPlayer.reset();
                            activity.mediaPlayer.setDataSource(url);
                            activity.mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            // If setDataSource throws, the trace is only printed and the sound
                            // stays in status 1.
                            e.printStackTrace();
                        }

                    }
                    // Rebinding all rows shows the new playStatus values in both the stop and the
                    // start case.
                    activity.adapter.notifyDataSetChanged();

                    break;
                case R.id.tv_use:
                    // Without speakerInfo the tap only shows a toast. Otherwise a
                    // LiveFlowTipsDialog opens, and its bottom-button listener gets the sound's
                    // name and URL.
                    if (activity.speakerInfo == null) {
                        AppUtils2.showToast("暂无主播信息，请稍后再试");
                        return;
                    }
                    String soundName = activity.soundList.get(position).getSoundname();
                    String soundUrl = activity.soundList.get(position).getSoundurl();
                    LiveFlowTipsDialog dialog = new LiveFlowTipsDialog(activity);
                    dialog.setOnClickBottomListener(new LiveFlowTipsListener(activity, soundName, soundUrl, dialog));
                    dialog.show();
                    break;
            }
        }
    }


}
