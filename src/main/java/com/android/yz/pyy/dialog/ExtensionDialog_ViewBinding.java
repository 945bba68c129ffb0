/*
 * Looks up the two share rows in source and stores them in ExtensionDialog's fields as
 * LinearLayouts; a missing id or a different view type throws IllegalStateException. No listeners
 * are attached here, because ExtensionDialog sets its own in onCreate.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ExtensionDialog_ViewBinding implements Unbinder {
    public ExtensionDialog_ViewBinding(ExtensionDialog target, View source) {
        target.layout_share_img = Utils.castView(Utils.findRequiredView(source, R.id.layout_share_img, "field 'layout_share_img'"), R.id.layout_share_img, "field 'layout_share_img'", LinearLayout.class);
        target.layout_share_link = Utils.castView(Utils.findRequiredView(source, R.id.layout_share_link, "field 'layout_share_link'"), R.id.layout_share_link, "field 'layout_share_link'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
