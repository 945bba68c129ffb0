/*
 * Switches the dialogue-dub screen between its keyboard input panel and its normal control group
 * as the soft keyboard shows or hides. The panel's bottom margin follows the keyboard height. Each
 * switch ends by scrolling the message list to its last item, so the newest message stays in view
 * after the layout changes.
 */
package app.callback2;

import android.view.View;
import android.widget.LinearLayout;

import app.util2.KeyboardUtil;
import com.android.yz.pyy.activity.TalkDubActivity;

public final class KeyboardVisibilityListener implements KeyboardUtil.KeyboardListener {
  public final TalkDubActivity activity;

  public KeyboardVisibilityListener(TalkDubActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onKeyboardHidden(int height) {
    // The cast requires clKeyboardShow to carry LinearLayout params; any other params type throws
    // ClassCastException.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.clKeyboardShow.getLayoutParams();
    params.setMargins(0, 0, 0, 0);
    activity.clKeyboardShow.setLayoutParams(params);
    activity.clKeyboardShow.setVisibility(View.GONE);
    activity.group.setVisibility(View.VISIBLE);
    TalkDubActivity.hideView(activity, activity.clKeyboardShow);
    TalkDubActivity.showView(activity, activity.group);
    activity.recyclerView.scrollToPosition(activity.messages.size() - 1);
  }

  @Override
  public void onKeyboardShown(int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.clKeyboardShow.getLayoutParams();
    // Example: a keyboard 800 pixels tall gives a bottom margin of 800, which lifts the panel
    // above it. onKeyboardHidden sets the margin back to 0.
    params.setMargins(0, 0, 0, height);
    activity.clKeyboardShow.setLayoutParams(params);
    activity.clKeyboardShow.setVisibility(View.VISIBLE);
    activity.group.setVisibility(View.GONE);
    TalkDubActivity.showView(activity, activity.clKeyboardShow);
    TalkDubActivity.hideView(activity, activity.group);
    activity.recyclerView.scrollToPosition(activity.messages.size() - 1);
  }
}
