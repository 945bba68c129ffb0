/*
 * Shows a list of WorksModel rows with head image, name, author and play state, and turns taps on
 * a row or its play area into changes on a UserWorksFragment. onClick casts listener to
 * UserWorksFragment and reads fragment.worksList rather than works, so both lists must hold the
 * same items in the same order for positions to match. A row tap copies the tapped work into the
 * fragment and, depending on fragment.fromType, returns it to the host activity as a result and
 * finishes it. A play-area tap starts or stops playback through fragment.mediaPlayer, rewrites
 * every item's play status, and refreshes fragment.adapter.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.model.WorksModel;
import com.android.yz.pyy.fragment.makes.UserWorksFragment;
import com.android.yz.pyy.service.MediaService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import app.util2.ServiceUtils;
import ffmpeg.FFmpegRunner;

import java.io.IOException;
import java.util.List;

public final class UserWorksRecycleAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Positions from onBindViewHolder and getItemCount index straight into this list.
     */
    public List<WorksModel> works;
    // 监听
    public OnItemClickListener listener;
    /**
     * The interface declares nothing. listener is only tested for null and then cast to
     * UserWorksFragment, so any other implementation fails with ClassCastException on click.
     */
    public interface OnItemClickListener {
    }


    /**
     * The row at this position shows tvLoadAll instead of the divider. -1 matches no row, so every
     * row shows the divider.
     */
    public int selectedPosition = -1;


    public UserWorksRecycleAdapter (Context context, List<WorksModel> works) {
        super();
        this.context = context;
        this.works = works;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_works_list,
                parent, false);
        return new UserWorksRecycleAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WorksModel work = works.get(position);


        // A null or empty head path builds the request from R.mipmap.ic_launcher. Otherwise the
        // path is loaded center-cropped. Both branches use unlogin_head as placeholder and error
        // image and cache source data on disk.
        if(TextUtils.isEmpty(work.getHeadPath())){
            android.support.v4.media.a_2.g((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) android.support.v4.media.a_2.u(R.mipmap.ic_launcher,
                    Glide.with(context))).placeholder(R.drawable.unlogin_head)).error(R.drawable.unlogin_head)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                    .into(viewHolder.imgHead);
        } else {
            android.support.v4.media.a_2.g((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(work.getHeadPath()).centerCrop()).placeholder(R.drawable.unlogin_head)).error(R.drawable.unlogin_head)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                    .into(viewHolder.imgHead);
        }

        // Any status other than 1 or 2, not only 0, falls through to the paused icon.
        if (work.getPlayStatus() == 1) {            // 1：加载中
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (work.getPlayStatus() == 2) {     // 2：播放
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.detail_playing);
        } else {                                    // 0：暂停
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.detail_play);
        }
        viewHolder.tvName.setText(work.getWorksName());
        viewHolder.tvAuthor.setText(work.getVoiceAuthor());

        // Example: with selectedPosition 3, only row 3 hides the divider and shows tvLoadAll.
        // Every other row gets the reverse, which also resets recycled views.
        if (selectedPosition == position) {
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tvLoadAll.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return works.size();
    }

    /**
     * The class is inner rather than static so onClick can read the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_play) public ImageView imgPlay;     // 播放按钮
        @BindView(R.id.progressBar) public ProgressBar progressBar;
        @BindView(R.id.rl_play) public RelativeLayout rlPlay;
        @BindView(R.id.tv_name) public TextView tvName;        // 名称
        @BindView(R.id.img_head)    public ImageView imgHead;
        @BindView(R.id.tv_author)   public TextView tvAuthor;  // 作者
        @BindView(R.id.line) public View line;
        @BindView(R.id.tv_load_all) public TextView tvLoadAll;

        public ViewHolder (View view) {
            super(view);
            // Binding must come before rlPlay.setOnClickListener, or rlPlay would still be null.
            ButterKnife.bind(this, view);
            // The whole row and the play area share this one listener. onClick tells them apart by
            // the clicked view's id.
            itemView.setOnClickListener(this);
            rlPlay.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can return -1 while the list is changing. The range check
                // below drops that value and any position past the end of worksList.
                int pos = getAdapterPosition();
                UserWorksFragment fragment = (UserWorksFragment) listener;
                if (pos >= 0 && pos < fragment.worksList.size()) {
                    // The tapped work's fields are copied into the fragment first, because both
                    // branches below read them from there.
                    fragment.worksName = ((WorksModel) fragment.worksList.get(pos)).getWorksName();
                    fragment.musicPath = ((WorksModel) fragment.worksList.get(pos)).getMusicPath();
                    fragment.headPath = ((WorksModel) fragment.worksList.get(pos)).getHeadPath();
                    fragment.voiceAuthor = ((WorksModel) fragment.worksList.get(pos)).getVoiceAuthor();
                    fragment.bgName = ((WorksModel) fragment.worksList.get(pos)).getBgName();
                    if (v.getId() != R.id.rl_play) {
                        // 按入口类型把选中的作品返回给调用页面
                        if (!"ypxg".equals(fragment.fromType) && !"ylfd".equals(fragment.fromType) && !"gszh".equals(fragment.fromType)
                                && !"ypbs".equals(fragment.fromType) && !"ys".equals(fragment.fromType)
                                && !"ypcj".equals(fragment.fromType) && !"tqzm".equals(fragment.fromType)
                                && !"sdjy".equals(fragment.fromType)) {
                            // Outside the eight listed entry types, only "bjy" returns a result.
                            // Any other fromType makes a row tap do nothing.
                            if ("bjy".equals(fragment.fromType)) {
                                Intent intent = new Intent();
                                intent.putExtra("bgMusicTitle", fragment.worksName);
                                intent.putExtra("bgMusicPath", fragment.musicPath);
                                intent.putExtra("bgHeadUrl", fragment.headPath);
                                intent.putExtra("bgMusicSource", "作品列表");
                                // setResult must run before finish so the calling screen receives
                                // code 2001 and the extras.
                                fragment.requireActivity().setResult(2001, intent);
                                fragment.requireActivity().finish();
                            }
                        } else {
                            // All eight listed entry types return result code 1001 with title,
                            // path, head URL, speaker and background name.
                            Intent intent = new Intent();
                            intent.putExtra("musicTitle", fragment.worksName);
                            intent.putExtra("musicPath", fragment.musicPath);
                            intent.putExtra("headUrl", fragment.headPath);
                            intent.putExtra("speakerName", fragment.voiceAuthor);
                            intent.putExtra("bgMusicName", fragment.bgName);
                            intent.putExtra("resultSource", "作品音乐");
                            fragment.requireActivity().setResult(1001, intent);
                            fragment.requireActivity().finish();
                        }
                    } else {
                        // The tapped item's status is read before the loop below overwrites it.
                        // playPosition is updated in both cases.
                        int playStatus = ((WorksModel) fragment.worksList.get(pos)).getPlayStatus();
                        fragment.playPosition = pos;
                        // Status 1 (loading) or 2 (playing) means this tap stops playback. Only
                        // status 0 starts it.
                        if (playStatus != 0) {
                            fragment.stopPlay();
                        } else {
                            // 只有点击的条目进入加载状态
                            for (int i = 0; i < fragment.worksList.size(); i++) {
                                if (i == pos) {
                                    ((WorksModel) fragment.worksList.get(i)).setPlayStatus(1);
                                } else {
                                    ((WorksModel) fragment.worksList.get(i)).setPlayStatus(0);
                                }
                            }
                            String musicPath = fragment.musicPath;
                            String worksName = fragment.worksName;
                            // If MediaService is running, it is sent the close action before local
                            // playback starts.
                            if (ServiceUtils.isServiceRunning(fragment.requireActivity(), MediaService.class.getName())) {
                                Intent intent = new Intent(fragment.requireActivity(), MediaService.class);
                                intent.setAction("com.yz.studio.booknotify.CLOSE");
                                fragment.requireActivity().startService(intent);
                            }
                            FFmpegRunner.onPlayStart(worksName, musicPath);
                            try {
                                MediaPlayer player = fragment.mediaPlayer;
                                // The player is created only on first use, and its volume is set
                                // only at creation.
                                if (player == null) {
                                    if (player == null) {
                                        fragment.mediaPlayer = new MediaPlayer();
                                    }
                                    fragment.mediaPlayer.setVolume(1.0F, 1.0F);
                                }
                                // reset returns a reused player to its idle state so setDataSource
                                // is allowed again. prepareAsync returns at once and preparation
                                // finishes later.
                                fragment.mediaPlayer.reset();
                                fragment.mediaPlayer.setDataSource(musicPath);
                                fragment.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Redraws every row so the status written above shows up in both the stop
                        // and start cases.
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
