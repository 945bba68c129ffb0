/*
 * ButterKnife view binding that fills the format row holder's single tvFormat field from the row
 * view and clears it on unbind. A second unbind throws IllegalStateException, because the holder
 * reference is already null.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class AudioFormatRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioFormatRecycleAdapter.ViewHolder viewHolder;

    public AudioFormatRecycleAdapter$ViewHolder_ViewBinding(AudioFormatRecycleAdapter.ViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;
        // findRequiredView throws if the row layout has no tv_format view.
        viewHolder.tvFormat = Utils.castView(Utils.findRequiredView(source, R.id.tv_format, "field 'tvFormat'"), R.id.tv_format, "field 'tvFormat'", TextView.class);
    }

    @Override
    public final void unbind() {
        AudioFormatRecycleAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            viewHolder.tvFormat = null;
        }
    }
}
