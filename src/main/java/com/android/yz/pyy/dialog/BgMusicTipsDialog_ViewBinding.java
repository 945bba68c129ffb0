/*
 * Binds BgMusicTipsDialog's single view. tv_read is looked up once, stored both in the tvRead
 * field and in readView, and given a debounced listener that forwards to the dialog's onClick.
 * unbind() clears both references and the listener, and throws if run twice.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BgMusicTipsDialog_ViewBinding implements Unbinder {
    public BgMusicTipsDialog target;
    public View readView;

    public BgMusicTipsDialog_ViewBinding(BgMusicTipsDialog target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
        target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
        this.readView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BgMusicTipsDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvRead = null;
        // The listener captures the dialog, so it is removed before readView is dropped.
        this.readView.setOnClickListener(null);
        this.readView = null;
    }
}
