/*
 * Shows audio format names as labels and outlines the selected one with a different drawable. A
 * tap casts listener to VideoToAudioActivity and keeps single selection in activity.formatList. It
 * then stores the tapped format's name in activity.audioFormat and refreshes
 * activity.formatAdapter. The click path reads formatList rather than audioFormats, so both must
 * list the same formats in the same order.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.VideoToAudioActivity;
import com.android.yz.pyy.bean.AudioFormatModel;

import codec2.MiscUtils;

import java.util.List;

public final class VideoToAudioRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AudioFormatModel> audioFormats;

    // 监听
    public VideoToAudioRecycleAdapter.OnItemClickListener listener;
    /**
     * The interface declares nothing. listener is only checked for null and cast to
     * VideoToAudioActivity, so any other implementation fails on click.
     */
    public interface OnItemClickListener {
    }

    public VideoToAudioRecycleAdapter(Context context, List<AudioFormatModel> audioFormats) {
        super();
        this.context = context;
        this.audioFormats = audioFormats;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_video_to_audio, parent, false);
        return new VideoToAudioRecycleAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (VideoToAudioRecycleAdapter.ViewHolder) holder;
        AudioFormatModel audioFormat = audioFormats.get(position);
        viewHolder.tv_audio_name.setText(MiscUtils.nullToDashes(audioFormat.getName()));
        // Both branches set a background, so a recycled view never keeps the previous row's
        // highlight.
        if (audioFormat.isSelect()) {
            viewHolder.tv_audio_name.setBackground(
                    context.getDrawable(R.drawable.bg_ff932f_10_stroke));
        } else {
            viewHolder.tv_audio_name.setBackground(
                    context.getDrawable(R.drawable.bg_dcdee0_10_stroke));
        }
    }

    @Override
    public final int getItemCount() {
        return audioFormats.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_audio_name)
        public TextView tv_audio_name;

        public ViewHolder (View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the whole row is clickable, so every tap lands in onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (listener != null) {
                int pos = getAdapterPosition();
                VideoToAudioActivity activity = (VideoToAudioActivity) listener;
                // 单选：先清除所有选中状态
                for (int i = 0; i < activity.formatList.size(); i++) {
                    ((AudioFormatModel) activity.formatList.get(i)).setSelect(false);
                }
                activity.audioFormat = ((AudioFormatModel) activity.formatList.get(pos)).getName();
                ((AudioFormatModel) activity.formatList.get(pos)).setSelect(true);
                // A full refresh redraws both the old and the new selected row.
                activity.formatAdapter.notifyDataSetChanged();
            }
        }
    }

}
