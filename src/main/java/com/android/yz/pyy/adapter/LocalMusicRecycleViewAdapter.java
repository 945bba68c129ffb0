package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.model.LocalMusicModel;

import java.util.List;

/**
 * 本地音乐适配器
 */
public final class LocalMusicRecycleViewAdapter extends RecyclerView.Adapter<LocalMusicRecycleViewAdapter.ViewHolder> {
    public Context context;
    public List<LocalMusicModel> musicList;
    public OnItemClickListener onItemClickListener;

    public LocalMusicRecycleViewAdapter(Context context, List<LocalMusicModel> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bg_music_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LocalMusicModel music = musicList.get(position);
        holder.tvName.setText(music.getMusicName());
        holder.tvTime.setText("大小：" + music.getMusicSize());
        //当前播放状态 0-未播放，1-播放
        if (music.getPlayStatus() != 0) {
            holder.imgPlay.setImageResource(R.drawable.icon_music_list_playing);
        } else {
            holder.imgPlay.setImageResource(R.drawable.icon_music_list_play);
        }
        holder.imgPlay.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final int getItemCount() {
        return musicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvName;
        public TextView tvTime;
        public ImageView imgPlay;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            imgPlay = itemView.findViewById(R.id.img_play);
            progressBar = itemView.findViewById(R.id.progressBar);
            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.ll_play).setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
