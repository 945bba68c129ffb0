/*
 * Fills the thirteen view fields of a dubbing-voice row holder from its item view, including the
 * expandable bottom area and the nested RecyclerView used for emotion variants. Each lookup fails
 * with a message naming the field when the id is missing or the view has the wrong type. unbind
 * nulls those fields and works only once; a second call throws IllegalStateException.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class DubbingPlayerRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DubbingPlayerRecycleViewAdapter.ViewHolder holder;

    /**
     * Runs inside the holder's constructor through ButterKnife.bind, before the holder registers
     * its click listeners, so llPlay, imgCollected and ivMore are non-null when it uses them.
     */
    public DubbingPlayerRecycleViewAdapter$ViewHolder_ViewBinding(DubbingPlayerRecycleViewAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.llItem = Utils.castView(Utils.findRequiredView(view, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'", LinearLayout.class);
        holder.imgHead = Utils.castView(Utils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        holder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvVipType = Utils.castView(Utils.findRequiredView(view, R.id.tv_vip_type, "field 'tvVipType'"), R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
        holder.tvEmotionNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_emotion_num, "field 'tvEmotionNum'"), R.id.tv_emotion_num, "field 'tvEmotionNum'", TextView.class);
        holder.tvIntroduce = Utils.castView(Utils.findRequiredView(view, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        holder.imgCollected = Utils.castView(Utils.findRequiredView(view, R.id.img_collected, "field 'imgCollected'"), R.id.img_collected, "field 'imgCollected'", ImageView.class);
        holder.imgPlay = Utils.castView(Utils.findRequiredView(view, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        holder.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        holder.llPlay = Utils.castView(Utils.findRequiredView(view, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        holder.ivMore = Utils.castView(Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'", ImageView.class);
        // rl_bottom wraps the nested list and is shown or hidden by the adapter's unfold flag; the
        // adapter also configures the recyclerView field on each bind.
        holder.rl_bottom = Utils.castView(Utils.findRequiredView(view, R.id.rl_bottom, "field 'rl_bottom'"), R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        holder.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        DubbingPlayerRecycleViewAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is cleared before the fields, so a second unbind hits the null
        // check above.
        this.holder = null;

        holder.llItem = null;
        holder.imgHead = null;
        holder.tvName = null;
        holder.tvVipType = null;
        holder.tvEmotionNum = null;
        holder.tvIntroduce = null;
        holder.imgCollected = null;
        holder.imgPlay = null;
        holder.progressBar = null;
        holder.llPlay = null;
        holder.ivMore = null;
        holder.rl_bottom = null;
        holder.recyclerView = null;
    }
}
