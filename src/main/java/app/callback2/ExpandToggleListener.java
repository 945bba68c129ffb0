/*
 * Each click flips the activity's expanded flag and shows exactly one of the two info text views,
 * relabelling the toggle to match.
 */
package app.callback2;

import android.view.View;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;

// UI 监听器，用于展开/收起文本
public final class ExpandToggleListener implements View.OnClickListener {
    public final LiveSpeakerDetailActivity activity;

    public ExpandToggleListener(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Assigns and reads the new value in one step, so the first click from false shows
        // tvInfo_2 and sets the label to 收起 (collapse).
        boolean expanded = (activity.expanded = !activity.expanded);
        if (expanded) {
            activity.tv_export.setText("收起");
            activity.tvInfo.setVisibility(View.GONE);
            activity.tvInfo_2.setVisibility(View.VISIBLE);
        } else {
            activity.tv_export.setText("展开");
            activity.tvInfo.setVisibility(View.VISIBLE);
            activity.tvInfo_2.setVisibility(View.GONE);
        }
    }
}
