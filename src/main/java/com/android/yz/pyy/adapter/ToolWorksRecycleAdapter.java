/*
 * Lists works with an avatar, name, author, a play control and a selection badge showing merge
 * order. A tap on the row toggles selection, and a tap on the play area starts or stops playback.
 * Each row is drawn from its WorksModel's playStatus, select flag and mergeIndex, plus the
 * adapter's expandedPosition. The click handler casts itemClickListener to ToolWorksActivity and
 * changes that activity's worksList, selectedWorks, playPosition and mediaPlayer. It then calls
 * notifyDataSetChanged on activity.adapter so every visible row is rebound from the updated
 * models.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.ToolWorksActivity;
import com.android.yz.pyy.bean.model.WorksModel;
import com.android.yz.pyy.service.MediaService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util2.ServiceUtils;
import android.support.v4.media.a_2;

import java.io.IOException;
import java.util.List;

public final class ToolWorksRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public ItemClickListener itemClickListener;
    /**
     * Holds -1 when no row matches, so every row shows the divider line and hides the load-all
     * text. Only the row whose position equals this value swaps the two.
     */
    public int expandedPosition = -1;

    public List<WorksModel> works;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WorksModel worksModel = works.get(position);
        // With no head path, the launcher icon is loaded without circle cropping. Otherwise the
        // head path is loaded and cropped to a circle. Both requests use unlogin_head as
        // placeholder and error image and cache the source data on disk.
        if (TextUtils.isEmpty(worksModel.getHeadPath())) {
            a_2.g(Glide.with(context).load(R.mipmap.ic_launcher)
                    .placeholder(R.drawable.unlogin_head)
                            .error(R.drawable.unlogin_head)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(holder.imgHead);
        } else {
            a_2.g(Glide.with(context)
                    .load(worksModel.getHeadPath()).circleCrop()
                    .placeholder(R.drawable.unlogin_head)
                            .error(R.drawable.unlogin_head)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(holder.imgHead);
        }
        // The click handler sets status 1 just before prepareAsync, so status 1 shows the progress
        // bar instead of the play icon. Status 2 shows the playing icon, and any other value,
        // including 0, shows the play icon with the play label.
        if (worksModel.getPlayStatus() == 1) {
            holder.imgPlay.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.tvPlay.setText("暂停");
        } else if (worksModel.getPlayStatus() == 2) {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(R.drawable.icon_home_playing);
            holder.tvPlay.setText("暂停");
        } else {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(R.drawable.icon_home_play);
            holder.tvPlay.setText("播放");
        }
        holder.tvName.setText(worksModel.getWorksName());
        holder.tvAuthor.setText(worksModel.getVoiceAuthor());
        // Both branches set both views, because a recycled holder keeps whatever visibility its
        // previous row left.
        if (expandedPosition == position) {
            holder.line.setVisibility(View.GONE);
            holder.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
            holder.tvLoadAll.setVisibility(View.GONE);
        }
        // A selected row shows its 1-based merge number on the oval background. An unselected row
        // clears the text so a recycled holder does not keep an old number.
        if (worksModel.isSelect()) {
            holder.imgSelect.setBackgroundResource(R.drawable.shape_oval_ff932f);
            holder.imgSelect.setText(String.valueOf(worksModel.getMergeIndex()));
        } else {
            holder.imgSelect.setBackgroundResource(R.drawable.pay_unselect_icon);
            holder.imgSelect.setText("");
        }
    }

    @Override
    public final int getItemCount() {
        // The works list must be non-null. The constructor stores the caller's reference.
        return works.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tool_works_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The whole row and llPlay share this listener, and onClick tells them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.tv_select)
        public TextView imgSelect;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_author)
        public TextView tvAuthor;
        @BindView(R.id.tv_load_all)
        public TextView tvLoadAll;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_play)
        public TextView tvPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            ItemClickListener listener = ToolWorksRecycleAdapter.this.itemClickListener;
            if (listener != null) {
                // -1 is returned while the item is being removed or before layout, and the bounds
                // check below filters it out.
                int position = getAdapterPosition();
                // The listener is the hosting activity
                ToolWorksActivity activity = (ToolWorksActivity) listener;
                if (position >= 0 && position < activity.worksList.size()) {
                    // Read before branching, but only the playback branch uses it.
                    String musicPath = ((WorksModel) activity.worksList.get(position)).getMusicPath();
                    int id = view.getId();
                    int i = 0;
                    // Any click other than ll_play, in practice the row itself, toggles selection.
                    if (id != R.id.ll_play) {
                        // Toggle selection and renumber the merge order
                        if (((WorksModel) activity.worksList.get(position)).isSelect()) {
                            ((WorksModel) activity.worksList.get(position)).setSelect(false);
                            // The contains check guards removal; both calls match through
                            // WorksModel.equals.
                            if (activity.selectedWorks.contains(activity.worksList.get(position))) {
                                activity.selectedWorks.remove(activity.worksList.get(position));
                            }
                        } else {
                            ((WorksModel) activity.worksList.get(position)).setSelect(true);
                            // Appending puts a newly selected work last, so it receives the
                            // highest merge number.
                            activity.selectedWorks.add((WorksModel) activity.worksList.get(position));
                        }
                        // Renumbers from 1 in list order. For example, if A, B and C hold 1, 2 and
                        // 3 and B is deselected, the list becomes A, C, and the loop gives A 1 and
                        // C 2, because i is incremented before being assigned.
                        while (i < activity.selectedWorks.size()) {
                            WorksModel model = (WorksModel) activity.selectedWorks.get(i);
                            i++;
                            model.setMergeIndex(i);
                        }
                        // A full refresh is needed because deselecting can change the numbers
                        // shown on other rows.
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        int playStatus = ((WorksModel) activity.worksList.get(position)).getPlayStatus();
                        // The position is recorded whether this click stops or starts playback.
                        activity.playPosition = position;
                        // A nonzero status (1 or 2) means this row is loading or playing, so the
                        // click hands off to the activity's stopPlay.
                        if (playStatus != 0) {
                            activity.stopPlay();
                        } else {
                            // Marks this row 1 and every other row 0, so at most one row shows the
                            // loading state.
                            for (int index = 0; index < activity.worksList.size(); index++) {
                                if (index == position) {
                                    ((WorksModel) activity.worksList.get(index)).setPlayStatus(1);
                                } else {
                                    ((WorksModel) activity.worksList.get(index)).setPlayStatus(0);
                                }
                            }
                            // If MediaService is running, it is sent an intent with this close
                            // action before local playback starts.
                            if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                                Intent intent = new Intent(activity, MediaService.class);
                                intent.setAction("com.yz.studio.booknotify.CLOSE");
                                activity.startService(intent);
                            }
                            try {
                                MediaPlayer mediaPlayer = activity.mediaPlayer;
                                // Creates the player lazily; volume is set to full only when a new
                                // player is created.
                                if (mediaPlayer == null) {
                                    if (mediaPlayer == null) {
                                        activity.mediaPlayer = new MediaPlayer();
                                    }
                                    activity.mediaPlayer.setVolume(1.0F, 1.0F);
                                }
                                // reset returns the player to its idle state, which setDataSource
                                // requires even after earlier playback. prepareAsync returns
                                // immediately, and preparation finishes later outside this method.
                                activity.mediaPlayer.reset();
                                activity.mediaPlayer.setDataSource(musicPath);
                                activity.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Declares no methods; it only types the listener object that onClick casts to
     * ToolWorksActivity.
     */
    public interface ItemClickListener {
    }

    public ToolWorksRecycleAdapter(Context context, List<WorksModel> works) {
        this.context = context;
        this.works = works;
    }
}
