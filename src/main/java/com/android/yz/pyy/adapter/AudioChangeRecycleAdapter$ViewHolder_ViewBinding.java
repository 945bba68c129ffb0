/*
 * ButterKnife view binding for the sound-list row holder. The constructor looks up five required
 * views by id in the row and assigns them to the holder's fields; ButterKnife's Utils throws if a
 * view is missing or has the wrong type. unbind nulls the holder reference first and then the
 * fields, so a second unbind throws IllegalStateException.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class AudioChangeRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioChangeRecycleAdapter.ViewHolder viewHolder;

    public AudioChangeRecycleAdapter$ViewHolder_ViewBinding(AudioChangeRecycleAdapter.ViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;
        viewHolder.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        viewHolder.imgSelectBg = Utils.castView(Utils.findRequiredView(source, R.id.img_select_bg, "field 'imgSelectBg'"), R.id.img_select_bg, "field 'imgSelectBg'", ImageView.class);
        viewHolder.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        viewHolder.relativeHead = Utils.castView(Utils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        viewHolder.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Copying the holder to a local lets the field be nulled, marking the binding cleared,
        // while the holder's view fields are still reachable for clearing.
        AudioChangeRecycleAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            viewHolder.imgHead = null;
            viewHolder.imgSelectBg = null;
            viewHolder.imgPlay = null;
            viewHolder.relativeHead = null;
            viewHolder.tvName = null;
        }
    }
}
