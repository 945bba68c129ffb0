/*
 * Binding for the home list's view holder: the constructor finds the required img_head view in the
 * source view and casts it to ImageView, keeping it in a local variable instead of assigning a
 * target field.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class HomeRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeRecycleViewAdapter$ViewHolder_ViewBinding(HomeRecycleViewAdapter$ViewHolder target, View source) {
        ImageView imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        // 此处始终抛出 NullPointerException
        throw null;
    }

    @Override
    public void unbind() {
    }
}
