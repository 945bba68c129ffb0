/*
 * Shows a list of zoom labels for the camera screen and highlights the one at selectedPosition.
 * Each row's ViewHolder listens for taps on its llZoom container. When a listener is set, a tap
 * records the row as selected on the activity's zoomAdapter, redraws that adapter and sets the
 * camera zoom for the first five rows. The callback interface declares no methods, and the shown
 * code only checks it for null and casts it to CameraActivity.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.CameraActivity;

import java.util.List;

public final class ZoomRecycleAdapter extends RecyclerView.Adapter<ZoomRecycleAdapter.ViewHolder> {

    public Context context;
    public List<String> zoomItems;
    /**
     * Starts at 0, so the first label is highlighted until a row is tapped.
     */
    public int selectedPosition;
    public ZoomChangeCallback listener;

    public ZoomRecycleAdapter(Context context, List<String> zoomItems) {
        this.context = context;
        this.zoomItems = zoomItems;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String content = zoomItems.get(position);
        holder.tvZoom.setText(content);
        // Every row gets a background either way, since recycled rows would otherwise keep the
        // previous highlight.
        if (selectedPosition == position) {
            holder.tvZoom.setBackgroundResource(R.drawable.bg_main_color_alpha_oval_shape);
        } else {
            holder.tvZoom.setBackgroundResource(R.drawable.bg_80000000_oval_shape);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(this.context).inflate(R.layout.camera_zoom_list, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public int getItemCount() {
        return zoomItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_zoom)
        public TextView tvZoom;
        @BindView(R.id.ll_zoom)
        public LinearLayout llZoom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llZoom.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // If the holder is no longer bound, the position is RecyclerView.NO_POSITION (-1).
                // No row is then highlighted, and the default branch leaves the zoom unchanged.
                int position = getAdapterPosition();
                CameraActivity activity = (CameraActivity) listener;
                activity.zoomAdapter.selectedPosition = position;
                activity.zoomAdapter.notifyDataSetChanged();
                // Zoom rises by 0.05 per row, so the third row (position 2) sets 0.1 and the fifth
                // sets 0.2. Rows past the fifth change only the highlight.
                switch (position) {
                    case 0:
                        activity.camera.setZoom(0f);
                        break;
                    case 1:
                        activity.camera.setZoom(0.05f);
                        break;
                    case 2:
                        activity.camera.setZoom(0.1f);
                        break;
                    case 3:
                        activity.camera.setZoom(0.15f);
                        break;
                    case 4:
                        activity.camera.setZoom(0.2f);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public interface ZoomChangeCallback {

    }
}
