/*
 * RecyclerView adapter for the list of audio output formats, with one TextView per row showing the
 * format name. Each row's TextView selected state mirrors the model's isSelect flag and is passed
 * colorWhite or color_333333 accordingly. A row click, when a listener is set, stores the format's
 * name as the activity's selectedFormat, makes that format the only selected entry in formatList,
 * and refreshes formatAdapter. Binding reads selection from items, so the highlight follows clicks
 * only when formatList and formatAdapter are this adapter's own list and instance.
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
import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.bean.AudioFormatModel;

import java.util.List;

public final class AudioFormatRecycleAdapter extends RecyclerView.Adapter {
    /**
     * Left null by the constructor, which disables row clicks; any non-null value must be an
     * AudioFormatConversionActivity, because onClick casts it to one.
     */
    public AudioFormatRecycleAdapter.AudioFormatItemListener listener;
    public Context context;
    public List<AudioFormatModel> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_audio_format_list, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioFormatModel audioFormatModel = items.get(position);
        String tv = audioFormatModel.getName();
        boolean isSelect = audioFormatModel.isSelect();
        viewHolder.tvFormat.setText(tv);
        // Both branches set the state explicitly because recycled holders keep the previous row's
        // selection.
        if (isSelect) {
            viewHolder.tvFormat.setSelected(true);
            android.support.v4.media.b_2.t(context, R.color.colorWhite, viewHolder.tvFormat);
        } else {
            viewHolder.tvFormat.setSelected(false);
            android.support.v4.media.b_2.t(context, R.color.color_333333, viewHolder.tvFormat);
        }
    }

    @Override
    public final int getItemCount() {
        // items is dereferenced directly, so the constructor must receive a non-null list.
        return this.items.size();
    }

    public AudioFormatRecycleAdapter(Context context, List<AudioFormatModel> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * A non-static inner class, so onClick can read the enclosing adapter's listener; the whole
     * row view is the click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_format)
        public TextView tvFormat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            AudioFormatItemListener listener = AudioFormatRecycleAdapter.this.listener;
            if (listener != null) {
                int position = this.getAdapterPosition();
                AudioFormatConversionActivity activity = (AudioFormatConversionActivity) listener;
                // Guards against -1 (NO_POSITION), returned while a row is removed or awaiting
                // layout, and against positions past the end of formatList.
                if (position >= 0 && position < activity.formatList.size()) {
                    activity.selectedFormat = ((AudioFormatModel) activity.formatList.get(position)).getName();
                    // mark only the clicked format as selected
                    for (int i = 0; i < activity.formatList.size(); i++) {
                        // With formats at positions 0 to 3 and a click on 2, the flags become
                        // false, false, true, false.
                        if (position == i) {
                            ((AudioFormatModel) activity.formatList.get(i)).setSelect(true);
                        } else {
                            ((AudioFormatModel) activity.formatList.get(i)).setSelect(false);
                        }
                    }
                    activity.formatAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Declares no methods; the click handler reaches the activity through a cast rather than
     * through this interface.
     */
    public interface AudioFormatItemListener {
    }
}
