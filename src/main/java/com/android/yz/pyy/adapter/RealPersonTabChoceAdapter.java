/*
 * Shows the selectable tags of one tag group as pill-shaped labels, each row bound from a
 * TglistBean.ListBean. The check flag on each bean alone decides how its row looks. To change the
 * selection, update the beans and refresh the adapter. Row clicks only report the view and adapter
 * position to itemClickListener.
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
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;

import java.util.List;

/**
 * 真人配音
 */
public final class RealPersonTabChoceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<RealPersonLabelBean.TglistBean.ListBean> beans;
    public Context context;

    public RealPersonTabChoceAdapter(Context context, List<RealPersonLabelBean.TglistBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_real_person_tab_choice, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_tab)
        public TextView tv_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until itemClickListener is set from outside. The reported
            // position may be -1 while the row is being removed or rebound.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RealPersonLabelBean.TglistBean.ListBean listBean = beans.get(position);
        viewHolder.tv_tab.setText(listBean.getStagname());

        // Both branches set text color and background because holders are recycled. Without the
        // else, a reused row would stay white on orange after its bean is unchecked.
        if (listBean.isCheck()){
            viewHolder.tv_tab.setTextColor(context.getResources().getColor(R.color.colorWhite));
            viewHolder.tv_tab.setBackground(context.getResources().getDrawable(R.drawable.bg_ffa001_ff7e05_24_shape));
        }else {
            viewHolder.tv_tab.setTextColor(context.getResources().getColor(R.color.color_666));
            viewHolder.tv_tab.setBackground(context.getResources().getDrawable(R.drawable.bg_f7f8fa_24_shape));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so a null list given to the constructor
        // fails here.
        return beans.size();
    }


    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
