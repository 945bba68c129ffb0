/*
 * Looks up the title text, progress bar and percentage text in a CircleDialog's layout and stores
 * them in its fields; unbind sets them to null again. No click listeners are involved.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class CircleDialog_ViewBinding implements Unbinder {
    public CircleDialog target;

    public CircleDialog_ViewBinding(CircleDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong class.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvProgress = Utils.castView(Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'", TextView.class);
    }

    @Override
    public final void unbind() {
        CircleDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.progressBar = null;
        target.tvProgress = null;
    }
}
