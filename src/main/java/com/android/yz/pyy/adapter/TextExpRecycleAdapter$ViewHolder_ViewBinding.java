/*
 * Connects an expandable sample-text row holder to its eight views, then disconnects them later.
 * The constructor finds the title, content, expand image, expand label, expand container, use
 * image, use label and use container by required id. It casts each view to its field's type and
 * stores it in the holder. unbind may run only once after construction; it drops the holder link
 * first, then nulls each field in the same order the constructor filled them.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class TextExpRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TextExpRecycleAdapter.ViewHolder viewHolder;

    /**
     * Any missing id, or a view of the wrong class, makes the lookup throw an exception naming the
     * field, so the row layout must contain all eight.
     */
    public TextExpRecycleAdapter$ViewHolder_ViewBinding(TextExpRecycleAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tvTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvContent = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        // The expand image and use image are cast to ImageView; the containers are cast to
        // LinearLayout and the labels to TextView.
        viewHolder.imgSelect = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
        viewHolder.tvSelect = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'", TextView.class);
        viewHolder.linearSelect = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.linear_select, "field 'linearSelect'"), R.id.linear_select, "field 'linearSelect'", LinearLayout.class);
        viewHolder.imgUse = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.img_use, "field 'imgUse'"), R.id.img_use, "field 'imgUse'", ImageView.class);
        viewHolder.tvUse = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_use, "field 'tvUse'"), R.id.tv_use, "field 'tvUse'", TextView.class);
        viewHolder.linearUse = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.linear_use, "field 'linearUse'"), R.id.linear_use, "field 'linearUse'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        TextExpRecycleAdapter.ViewHolder viewHolder = this.viewHolder;
        // The null check makes a second unbind throw instead of running again.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        // Nulling each field means the holder no longer refers to the inflated views through this
        // binding.
        viewHolder.tvTitle = null;
        viewHolder.tvContent = null;
        viewHolder.imgSelect = null;
        viewHolder.tvSelect = null;
        viewHolder.linearSelect = null;
        viewHolder.imgUse = null;
        viewHolder.tvUse = null;
        viewHolder.linearUse = null;
    }
}
