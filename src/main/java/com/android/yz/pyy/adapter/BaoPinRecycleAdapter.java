/*
 * Shows a list of video items, each row built from one BaoPinBean.InfoListBean with a cover image,
 * play button, title, speaker name and speaker avatar. onBindViewHolder fills the row and attaches
 * fresh click listeners to the play button and the cover. Each listener receives the adapter and
 * the bound bean. Clicks elsewhere on the row do nothing.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.BaoPinBean;
import com.bumptech.glide.Glide;

import codec2.MiscUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class BaoPinRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Kept by reference from the constructor, and getItemCount and onBindViewHolder read it
     * directly.
     */
    public List<BaoPinBean.InfoListBean> beans;

    public BaoPinRecycleAdapter(Context context, List<BaoPinBean.InfoListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bao_pin_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BaoPinBean.InfoListBean bean = beans.get(position);
        // Listeners are replaced on each bind so that a recycled row acts on its current bean.
        viewHolder.img_play.setOnClickListener(new BaoPinVideoClickListener(this, bean));
        viewHolder.img_video_bg.setOnClickListener(new BaoPinVideoOpenClickListener(this, bean));
        // The title and speaker name pass through MiscUtils.nullToDashes before display, and the
        // name line is prefixed with the "主播：" label.
        viewHolder.tv_title.setText(MiscUtils.nullToDashes(bean.getTitle()));
        viewHolder.tv_zb_name.setText(android.support.v4.media.a_2.q("主播：").append(MiscUtils.nullToDashes(bean.getSpeakerName())).toString());
        // DiskCacheStrategy.DATA caches the fetched source data on disk, not the cropped result,
        // so the center crop is redone on each load from cache. Unlike the avatar, the cover has
        // no placeholder or error image.
        Glide.with(context)
                .load(bean.getMp4Cover())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(viewHolder.img_video_bg);
        // The avatar shows the default head drawable while loading and when loading fails.
        android.support.v4.media.a_2.g(Glide.with(context)
                .load(bean.getZbAvatar())
                .centerCrop()
                .placeholder(R.drawable.unlogin_head)
                .error(R.drawable.unlogin_head)
                .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(viewHolder.img_zb_head);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_play)
        public ImageView img_play;
        @BindView(R.id.img_video_bg)
        public ImageView img_video_bg;
        @BindView(R.id.img_zb_head)
        public ImageView img_zb_head;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_zb_name)
        public TextView tv_zb_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // clicks on the item itself are ignored; play and cover have their own listeners
        }
    }
}
