/*
 * Carries the live speaker detail activity, a sound name and URL, and the flow tips dialog for
 * that dialog's bottom-button callbacks.
 */
package app.callback2;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.dialog.LiveFlowTipsDialog;

/**
 * 直播发音人详情页的流量提示弹窗回调。
 */
public final class LiveFlowTipsListener implements LiveFlowTipsDialog.OnClickBottomListener {
    public final LiveSpeakerDetailActivity activity;
    public final String soundName;
    public final String soundUrl;
    public final LiveFlowTipsDialog dialog;

    public LiveFlowTipsListener(
            LiveSpeakerDetailActivity activity, String title, String message, LiveFlowTipsDialog dialog) {
        this.activity = activity;
        // The constructor's title becomes soundName and its message becomes soundUrl.
        this.soundName = title;
        this.soundUrl = message;
        this.dialog = dialog;
    }
}
