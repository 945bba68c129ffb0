/*
 * Binds the two fields of DubbingTabRecycleAdapter.ViewHolder to views in an inflated row: each
 * view is found by id in the source view and cast to its field's type. unbind releases nothing.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class DubbingTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is absent or the view has another type, and the quoted field
     * name is used in that error.
     */
    public DubbingTabRecycleAdapter$ViewHolder_ViewBinding(DubbingTabRecycleAdapter.ViewHolder target, View source) {
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.dubbing_tab_item, "field 'linearLayout'"), R.id.dubbing_tab_item, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
