/*
 * Switches the talk-making screen between three areas when the soft keyboard changes: the strip
 * llKeyboardShow, the edit area clArea and the bottom bar clBottom. Showing the keyboard clears
 * the strip's margins. Hiding it offsets the strip by the reported height, resets the mode to "0"
 * and fades the bottom bar. keyboardShown follows the current state. keyboardHidden is set on
 * every hide and never cleared here, and it decides which layout a later show uses.
 */
package app.callback2;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.LinearLayout;

import app.util2.KeyboardUtil;
import com.android.yz.pyy.activity.TalkMakeActivity;

public final class KeyboardHeightListener implements KeyboardUtil.OnKeyboardChangeListener {

    public final TalkMakeActivity activity;

    @Override
    public void onKeyboardShown(int height) {
        activity.keyboardShown = true;
        LinearLayout.LayoutParams layoutParams_keyboard_show = (LinearLayout.LayoutParams) activity.llKeyboardShow.getLayoutParams();
        layoutParams_keyboard_show.setMargins(0, 0, 0, 0);
        activity.llKeyboardShow.setLayoutParams(layoutParams_keyboard_show);
        // Once any hide has happened, a show resets cursorPosition, hides the strip and edit area,
        // and brings back the bottom bar with its animation, instead of sizing the edit area.
        if (activity.keyboardHidden) {
            activity.cursorPosition = 0;
            activity.llKeyboardShow.setVisibility(View.GONE);
            activity.clArea.setVisibility(View.GONE);
            activity.clBottom.setVisibility(View.VISIBLE);
            activity.animateBottomIn();
        } else {
            // 根据软键盘高度调整编辑区布局
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.clArea.getLayoutParams();
            // The edit area takes the keyboard's height, so it fills the same space the keyboard
            // uses.
            layoutParams.height = height;
            activity.clArea.setLayoutParams(layoutParams);
            activity.clArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onKeyboardHidden(int height) {
        activity.keyboardShown = false;
        activity.keyboardHidden = true;
        activity.updateModeSelection("0");
        final LinearLayout.LayoutParams layoutParams_keyboard_show = (LinearLayout.LayoutParams) activity.llKeyboardShow.getLayoutParams();
        layoutParams_keyboard_show.setMargins(0, 0, 0, height);
        activity.llKeyboardShow.setLayoutParams(layoutParams_keyboard_show);
        activity.llKeyboardShow.setVisibility(View.VISIBLE);
        activity.clArea.setVisibility(View.GONE);
        activity.clBottom.setVisibility(View.GONE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(activity.clBottom, "alpha", 1f, 0f);
        animator.setDuration(500);
        animator.start();
    }

    public KeyboardHeightListener(TalkMakeActivity talkMakeActivity) {
        this.activity = talkMakeActivity;
    }
}
