/*
 * Reacts to soft-keyboard show and hide events on MakeFragment by switching which bottom panels
 * are visible and posting a KeyboardEvent to EventBus. Both handlers do nothing while
 * popupFragment is visible. Hiding sets restoreBottomBar, and the next show reads it: when it is
 * set, show brings back the normal bottom bar; otherwise show resizes clArea to the keyboard
 * height. Each view is null-checked before it is touched.
 */
package app.callback3;

import android.animation.ObjectAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.yz.pyy.bean.event.KeyboardEvent;
import com.android.yz.pyy.fragment.MakeFragment;

import app.util2.KeyboardUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 制作页键盘监听器
 * 实现键盘显示和隐藏的监听回调
 */
public final class MakeKeyboardListener
        implements KeyboardUtil.OnKeyboardChangeListener {
    public final MakeFragment fragment;

    public MakeKeyboardListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onKeyboardHidden(int keyboardHeight) {
        Fragment fragment = this.fragment.popupFragment;
        if (fragment == null || !fragment.isVisible()) {
            this.fragment.keyboardShown = false;
            this.fragment.restoreBottomBar = true;
            this.fragment.selectArea("0");
            if (this.fragment.llKeyboardShow != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.fragment.llKeyboardShow.getLayoutParams();
                // llKeyboardShow is raised by a bottom margin equal to the reported height and
                // made visible (0 is View.VISIBLE); for example, a height of 600 gives a 600-pixel
                // bottom margin.
                layoutParams.setMargins(0, 0, 0, keyboardHeight);
                this.fragment.llKeyboardShow.setLayoutParams(layoutParams);
                this.fragment.llKeyboardShow.setVisibility(0);
            }
            if (this.fragment.clArea != null) {
                // 8 is View.GONE, so clArea and clBottom are removed from the layout while the
                // keyboard is hidden.
                this.fragment.clArea.setVisibility(8);
            }
            if (this.fragment.clBottom != null) {
                this.fragment.clBottom.setVisibility(8);
            }
            if (this.fragment.tvAuditionTip != null) {
                // hideAuditionTip decides the tip: true keeps it gone, false shows it.
                this.fragment.tvAuditionTip.setVisibility(this.fragment.hideAuditionTip ? 8 : 0);
            }
            // Fades clBottom's alpha from 1 to 0 over 500 ms, then posts the "hide" event.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.fragment.clBottom, "alpha", 1.0f, 0.0f);
            ofFloat.setDuration(500L);
            ofFloat.start();
            EventBus.getDefault().post(new KeyboardEvent("hide"));
        }
    }

    @Override
    public final void onKeyboardShown(int keyboardHeight) {
        Fragment fragment = this.fragment.popupFragment;
        if (fragment == null || !fragment.isVisible()) {
            this.fragment.keyboardShown = true;
            if (this.fragment.llKeyboardShow != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.fragment.llKeyboardShow.getLayoutParams();
                // Margin goes back to zero, so llKeyboardShow no longer sits above a
                // keyboard-height gap.
                layoutParams.setMargins(0, 0, 0, 0);
                this.fragment.llKeyboardShow.setLayoutParams(layoutParams);
            }
            // This handler does not clear restoreBottomBar, so after a hide has set it, each later
            // show in the shown code takes this branch.
            if (this.fragment.restoreBottomBar) {
                // areaIndex returns to 0, and only clBottom stays visible; refreshBottomBar then
                // redraws it and a "show" event is posted.
                this.fragment.areaIndex = 0;
                if (this.fragment.llKeyboardShow != null) {
                    this.fragment.llKeyboardShow.setVisibility(8);
                }
                if (this.fragment.clArea != null) {
                    this.fragment.clArea.setVisibility(8);
                }
                if (this.fragment.clBottom != null) {
                    this.fragment.clBottom.setVisibility(0);
                }
                if (this.fragment.tvAuditionTip != null) {
                    this.fragment.tvAuditionTip.setVisibility(8);
                }
                this.fragment.refreshBottomBar();
                EventBus.getDefault().post(new KeyboardEvent("show"));
                return;
            }
            // Without restoreBottomBar, clArea takes the keyboard height as its layout height (for
            // example, 600) and is shown, and no event is posted on this path.
            if (this.fragment.clArea != null) {
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.fragment.clArea.getLayoutParams();
                layoutParams2.height = keyboardHeight;
                this.fragment.clArea.setLayoutParams(layoutParams2);
                this.fragment.clArea.setVisibility(0);
            }
        }
    }
}
