/*
 * Shows feedback pictures, given as strings Glide can load, in item_feedback_pic_list rows that
 * each have a delete button. Taps on the row and on img_del share ViewHolder.onClick, which acts
 * only for img_del. It casts picActionListener to FeedbackActivity and removes the path at the
 * holder's position from the activity's picPaths. It then notifies picAdapter and asks the
 * activity to refresh its picture views.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.FeedbackActivity;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class FeedbackPicRecycleViewAdapter extends RecyclerView.Adapter<FeedbackPicRecycleViewAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference. The delete handler edits FeedbackActivity.picPaths, so removals show up
     * here only when that is this same list object.
     */
    public List<String> pictures;

    public FeedbackPicRecycleViewAdapter(Context context, List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        String pictures = this.pictures.get(i);
        // DiskCacheStrategy.DATA caches only the source data on disk, not the center-cropped
        // result.
        Glide.with(this.context)
                .load(pictures)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(viewHolder.imgPic);
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_feedback_pic_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.pictures.size();
    }

    /**
     * Has no methods. The assigned instance must still be a FeedbackActivity, since onClick casts
     * to it.
     */
    public interface PicActionListener {

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_pic)
        public ImageView imgPic;
        @BindView(R.id.img_del)
        public ImageView imgDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            imgDel.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            PicActionListener listener = FeedbackPicRecycleViewAdapter.this.picActionListener;
            if (listener != null) {
                int position = getAdapterPosition();
                // Ignores taps that arrive while the holder has no adapter position, for example
                // during a removal.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener is the feedback screen, which owns the picture list
                FeedbackActivity activity = (FeedbackActivity) listener;
                // Taps on the row outside img_del pass the listener check but do nothing.
                if (view.getId() == R.id.img_del) {
                    // position is an int, so this calls List.remove(int) and removes by index.
                    activity.picPaths.remove(position);
                    activity.picAdapter.notifyItemRemoved(position);
                    // Items after the removed one shift down by one, so their bindings are
                    // refreshed from that position.
                    activity.picAdapter.notifyItemRangeChanged(position, activity.picPaths.size());
                    activity.picAdapter.notifyDataSetChanged();
                    activity.refreshPicViews();
                }
            }

        }
    }

    /**
     * While it is null, every tap, including delete, does nothing.
     */
    public PicActionListener picActionListener;
}
