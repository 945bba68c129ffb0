/*
 * RecyclerView adapter over EmotionListBean items for the emotion dialog. Each row shows an icon,
 * title and description, a play control driven by play status, and a background marking the item
 * whose code equals selectedCode. Row taps and play-button taps both reach ViewHolder.onClick.
 * That handler casts the listener to EmotionDialog and works directly on its emotionList,
 * emotionAdapter, mediaPlayer and selection fields. A row tap stores the chosen title and code and
 * copies the code into selectedCode. A play tap either stops playback or marks one item loading
 * and starts async preparation of its URL, and both paths then refresh every row.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.EmotionListBean;
import com.android.yz.pyy.dialog.EmotionDialog;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

public final class EmotionRecycleAdapter extends RecyclerView.Adapter<EmotionRecycleAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference and read directly by getItemCount and binding, so it must not be null.
     */
    public List<EmotionListBean> emotions;
    /**
     * Code of the highlighted emotion. While it is null no row is highlighted, since equals
     * against null is false.
     */
    public String selectedCode;

    public EmotionRecycleAdapter(Context context, List<EmotionListBean> emotion) {
        this.context = context;
        this.emotions = emotion;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // getCode() must be non-null for every item, because equals is called on it below.
        EmotionListBean item = this.emotions.get(i);
        android.support.v4.media.a_2.g(Glide.with(this.context)
                .load(item.getIcon())
                .centerCrop()
                .placeholder(R.drawable.unlogin_head)
                .error(R.drawable.unlogin_head))
                .into(viewHolder.imgIcon);
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvDesc.setText(item.getDesc());
        // Status 1 shows only the progress bar, 2 the playing icon, and anything else the idle
        // play icon. The click handler below sets these values.
        if (item.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_home_playing);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_home_play);
        }

        // Example: with selectedCode "x", only rows whose code is "x" get bg_maincolor_8_shape.
        // Every other row gets the second background.
        if (item.getCode().equals(this.selectedCode)) {
            viewHolder.recyclerViewAll.setBackground(this.context.getDrawable(R.drawable.bg_maincolor_8_shape));
        } else {
            viewHolder.recyclerViewAll.setBackground(this.context.getDrawable(R.drawable.bg_fef8f8_8_shape));
        }

    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_emotion_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.emotions.size();
    }

    /**
     * Has no methods. The instance assigned to listener must still be an EmotionDialog, since
     * onClick casts to it.
     */
    public interface EmotionSelectListener {

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.recyclerView_all)
        public RelativeLayout recyclerViewAll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row and the ll_play button share this handler, which tells them apart by
            // view id.
            view.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            EmotionSelectListener listener = EmotionRecycleAdapter.this.listener;
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION (negative) while the holder has no bound
                // position. The range check below filters that out.
                int position = getAdapterPosition();
                // The listener is the emotion dialog: a row click selects the emotion, the play button previews it
                EmotionDialog dialog = (EmotionDialog) listener;
                // Bounds are checked against the dialog's emotionList, not this adapter's emotions
                // list.
                if (position >= 0 && position < dialog.emotionList.size()) {
                    if (view.getId() != R.id.ll_play) {
                        // Row tap: the chosen title and code are recorded, then every row is
                        // redrawn so the old highlight clears and the new one appears.
                        dialog.emotionName = ((EmotionListBean) dialog.emotionList.get(position)).getTitle();
                        dialog.emotionType = ((EmotionListBean) dialog.emotionList.get(position)).getCode();
                        EmotionRecycleAdapter adapter = dialog.emotionAdapter;
                        adapter.selectedCode = dialog.emotionType;
                        adapter.notifyDataSetChanged();
                    } else {
                        int playStatus = ((EmotionListBean) dialog.emotionList.get(position)).getPlayStatus();
                        dialog.currentPosition = position;
                        // A nonzero status (loading or playing) on the tapped item makes this tap
                        // stop playback instead of restarting it.
                        if (playStatus != 0) {
                            dialog.stopPlayback();
                        } else {
                            // Marks only the tapped item as loading (1) and resets every other
                            // item to idle (0). At most one row then shows the progress bar.
                            for (int i = 0; i < dialog.emotionList.size(); i++) {
                                if (i == position) {
                                    ((EmotionListBean) dialog.emotionList.get(i)).setPlayStatus(1);
                                } else {
                                    ((EmotionListBean) dialog.emotionList.get(i)).setPlayStatus(0);
                                }
                            }
                            String url = ((EmotionListBean) dialog.emotionList.get(position)).getUrl();
                            try {
                                if (dialog.mediaPlayer == null) {
                                    // The player is created lazily on the first preview.
                                    dialog.initMediaPlayer();
                                }
                                // reset puts the player back to idle so a new data source can be
                                // set whatever its previous state. prepareAsync returns at once,
                                // and preparation finishes later.
                                dialog.mediaPlayer.reset();
                                dialog.mediaPlayer.setDataSource(url);
                                dialog.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                // A failed setDataSource is only printed. The status changes made
                                // above are kept.
                                e.printStackTrace();
                            }
                        }
                        // Runs after both stop and start so each row's icon matches its new
                        // status.
                        dialog.emotionAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    /**
     * Set by the owning dialog. While it is null, all taps are ignored.
     */
    public EmotionSelectListener listener;
}
