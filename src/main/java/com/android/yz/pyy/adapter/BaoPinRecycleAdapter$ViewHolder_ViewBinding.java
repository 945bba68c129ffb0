/*
 * Finds the five views of one video list row by id and stores them in
 * BaoPinRecycleAdapter.ViewHolder, then nulls them again in unbind. The constructor runs when the
 * holder calls ButterKnife.bind in its own constructor.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class BaoPinRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BaoPinRecycleAdapter.ViewHolder target;

    public BaoPinRecycleAdapter$ViewHolder_ViewBinding(BaoPinRecycleAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or if the view has another class. A
        // layout mismatch therefore shows up when the row is created.
        target.img_play = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'img_play'"), R.id.img_play, "field 'img_play'", ImageView.class);
        target.img_video_bg = Utils.castView(Utils.findRequiredView(source, R.id.img_video_bg, "field 'img_video_bg'"), R.id.img_video_bg, "field 'img_video_bg'", ImageView.class);
        target.img_zb_head = Utils.castView(Utils.findRequiredView(source, R.id.img_zb_head, "field 'img_zb_head'"), R.id.img_zb_head, "field 'img_zb_head'", ImageView.class);
        target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_zb_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_zb_name, "field 'tv_zb_name'"), R.id.tv_zb_name, "field 'tv_zb_name'", TextView.class);
    }

    @Override
    public void unbind() {
        BaoPinRecycleAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_play = null;
        target.img_video_bg = null;
        target.img_zb_head = null;
        target.tv_title = null;
        target.tv_zb_name = null;
    }
}
