/*
 * RecyclerView adapter for the voice-change sound list. Each row shows the sound's name and its
 * image, loaded through Glide center-cropped with unlogin_head as placeholder and error image. The
 * selection background and play icon are shown only for the selected item. A row click, when a
 * listener is set, stores the sound's type as voiceType, makes that sound the only selected one in
 * the activity's workList, refreshes the activity's audioAdapter, and calls stopPlayback. Binding
 * reads selection from items, so the highlight follows clicks only when workList and audioAdapter
 * are this adapter's own list and instance.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.bean.AudioChangeParamResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public final class AudioChangeRecycleAdapter extends RecyclerView.Adapter {
    /**
     * Left null by the constructor, which disables row clicks; any non-null value must be an
     * AudioChangeActivity, because onClick casts it to one.
     */
    public AudioChangeRecycleAdapter.AudioChangeItemListener listener;
    public Context context;
    public List<AudioChangeParamResponse.ModelBean.SoundListBean> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(this.context).inflate(R.layout.item_audio_change_list, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioChangeParamResponse.ModelBean.SoundListBean audioChangeModel = items.get(position);
        String soundName = audioChangeModel.getName();
        viewHolder.tvName.setText(soundName);
        String soundImage = audioChangeModel.getImage();
        android.support.v4.media.a_2.g((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(soundImage).centerCrop()).placeholder(R.drawable.unlogin_head)).error(R.drawable.unlogin_head)).into(viewHolder.imgHead);
        // Both views are set in both branches because holders are recycled; without the else
        // branch, a previous row's highlight would stay on an unselected sound.
        if (audioChangeModel.isSelect()) {
            viewHolder.imgSelectBg.setVisibility(View.VISIBLE);
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgSelectBg.setVisibility(View.GONE);
            viewHolder.imgPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // items is dereferenced directly, so the constructor must receive a non-null list.
        return this.items.size();
    }

    public AudioChangeRecycleAdapter(Context context, List<AudioChangeParamResponse.ModelBean.SoundListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * A non-static inner class, so onClick can read the enclosing adapter's listener; it registers
     * itself as the click handler for the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.img_select_bg)
        public ImageView imgSelectBg;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.relative_head)
        public RelativeLayout relativeHead;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            AudioChangeItemListener listener = AudioChangeRecycleAdapter.this.listener;
            if (listener != null) {
                // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or
                // awaiting layout; the bounds check below drops such clicks.
                int position = this.getAdapterPosition();
                AudioChangeActivity activity = (AudioChangeActivity) listener;
                if (position >= 0 && position < activity.workList.size()) {
                    activity.voiceType = ((AudioChangeParamResponse.ModelBean.SoundListBean) activity.workList.get(position))
                            .getType();
                    // mark only the clicked sound as selected
                    for (int i = 0; i < activity.workList.size(); i++) {
                        // With three sounds and a click on position 1, the flags become false,
                        // true, false.
                        if (position == i) {
                            ((AudioChangeParamResponse.ModelBean.SoundListBean) activity.workList.get(i)).setSelect(true);
                        } else {
                            ((AudioChangeParamResponse.ModelBean.SoundListBean) activity.workList.get(i)).setSelect(false);
                        }
                    }
                    activity.audioAdapter.notifyDataSetChanged();
                    activity.stopPlayback();
                }
            }
        }
    }

    /**
     * Declares no methods; the click handler reaches the activity through a cast rather than
     * through this interface.
     */
    public interface AudioChangeItemListener {
    }
}
