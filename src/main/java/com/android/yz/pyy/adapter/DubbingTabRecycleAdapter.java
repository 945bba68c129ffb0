/*
 * Shows category tabs, one row per bean, with the bean's catname as the text and the row at
 * selectedPosition highlighted. Each view holder sends clicks to listener with the clicked adapter
 * position. Nothing in the adapter assigns selectedPosition, so the owner must set it and refresh
 * the list to move the highlight.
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
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;

import java.util.List;

public final class DubbingTabRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean> items;
    public OnItemClickListener listener;

    /**
     * Index of the highlighted row. An int field starts at 0, so the first tab is highlighted
     * until the owner sets another value.
     */
    public int selectedPosition;

    public interface OnItemClickListener {
        void onItemClick2(View view, int position);
    }

    public DubbingTabRecycleAdapter(Context mContext, List<QryTtsZhuboResponse.TtsZhuboAllListBean> mList) {
        context = mContext;
        // Stores the caller's list itself, so later changes by the caller show in the list once it
        // is notified; a null list fails at the first getItemCount.
        items = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dubbing_tab_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        String catname = items.get(position).getCatname();
        vh.tvName.setText(catname);
        // Both branches set text size 12. They differ only in the colour resource passed to a_2.z
        // and in the background: the selected row gets the color_FF932F_8 fill, and any other row
        // has its background cleared so a recycled row does not keep an old highlight.
        if (selectedPosition == position) {
            android.support.v4.media.a_2.z(context, R.color.color_FF932F, vh.tvName);
            vh.tvName.setTextSize(12);
            vh.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FF932F_8));
        } else {
            android.support.v4.media.a_2.z(context, R.color.color_999, vh.tvName);
            vh.tvName.setTextSize(12);
            vh.linearLayout.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_name)
        public TextView tvName;

        //整个布局
        @BindView(R.id.dubbing_tab_item)
        public LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped while no listener is set. The position is passed on as is, so it
            // can be -1 while the list is being laid out.
            if (null != listener) {
                listener.onItemClick2(v, getAdapterPosition());
            }
        }
    }
}
