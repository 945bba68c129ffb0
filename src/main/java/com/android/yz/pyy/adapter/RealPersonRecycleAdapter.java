/*
 * Lists live voice speakers in a RecyclerView, one row per LivelistBean, showing cover image,
 * name, fitting style, score and hot count. The adapter inflates item_real_person_list. Each
 * ViewHolder binds its views through ButterKnife and forwards row clicks to the public
 * itemClickListener with the adapter position. The constructor stores the list it is given rather
 * than a copy, so the caller must notify the adapter after changing that list.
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
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * 真人配音
 */
public final class RealPersonRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<RealPersonLabelBean.LivelistBean> beans;
    public Context context;

    public RealPersonRecycleAdapter(Context context, List<RealPersonLabelBean.LivelistBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_real_person_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.relative_head)
        public RelativeLayout relativeHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_introduce)
        public TextView tvIntroduce;
        @BindView(R.id.tv_score)
        public TextView tvScore;
        @BindView(R.id.tv_hot)
        public TextView tvHot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // itemClickListener is assigned from outside after construction, so a click before
            // that does nothing. getAdapterPosition can return -1 (RecyclerView.NO_POSITION)
            // during a pending layout change, and that value is passed on unchanged.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RealPersonLabelBean.LivelistBean LivelistBean = beans.get(position);
        // While the cover loads, and if loading fails, the image shows default_head; the fetched
        // source data is cached on disk.
        android.support.v4.media.a_2.l(Glide.with(context).load(LivelistBean.getCover()).centerCrop().placeholder(R.drawable.default_head).error(R.drawable.default_head).diskCacheStrategy(DiskCacheStrategy.DATA)).into(viewHolder.imgHead);
        viewHolder.tvName.setText(LivelistBean.getSpeakername());
        // The fitting style gets a fixed label in front, e.g. fittype "sweet" is shown as "擅长风格：
        // sweet".
        viewHolder.tvIntroduce.setText("擅长风格： "+LivelistBean.getFittype());
        viewHolder.tvScore.setText(LivelistBean.getScore());
        viewHolder.tvHot.setText(LivelistBean.getHot());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
