/*
 * Forwards debounced clicks on the ll_export_srt view to DialogueDetailsActivity.onClick; the
 * Butter Knife base class drops rapid repeat clicks before doClick runs.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DialogueDetailsExportSrtClickListener extends DebouncingOnClickListener {
    public final DialogueDetailsActivity activity;

    public DialogueDetailsExportSrtClickListener(DialogueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
