/*
 * Holds a TalkMakeActivity reference as the listener for the background settings dialog; it
 * defines no handler methods of its own.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.dialog.BgSettingsDialog;

/**
 * 背景设置弹窗回调
 */
public final class BgSettingsCallback implements BgSettingsDialog.OnMoreSettingClickListener {
    public final TalkMakeActivity activity;

    public BgSettingsCallback(TalkMakeActivity talkMakeActivity) {
        this.activity = talkMakeActivity;
    }
}
