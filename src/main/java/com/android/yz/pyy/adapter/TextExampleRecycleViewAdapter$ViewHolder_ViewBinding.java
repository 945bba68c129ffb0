/*
 * Connects a sample-text row holder to its views, then disconnects them later. The constructor
 * finds the row container, title, content and select label by required id, casts them and stores
 * them in the holder's fields. unbind may run once after construction; it drops the holder link
 * and then nulls each view field.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class TextExampleRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TextExampleRecycleViewAdapter.ViewHolder viewHolder;

    /**
     * Each lookup throws an exception naming the field if the layout lacks the id or the view has
     * another type.
     */
    public TextExampleRecycleViewAdapter$ViewHolder_ViewBinding(TextExampleRecycleViewAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.llItem = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'", LinearLayout.class);
        viewHolder.tvTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvContent = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        viewHolder.tvSelect = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'", TextView.class);
    }

    @Override
    public final void unbind() {
        TextExampleRecycleViewAdapter.ViewHolder viewHolder = this.viewHolder;
        // Calling unbind again throws, because the holder link was already set to null the first
        // time.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        viewHolder.llItem = null;
        viewHolder.tvTitle = null;
        viewHolder.tvContent = null;
        viewHolder.tvSelect = null;
    }
}
