/*
 * Error consumer for a LiveVoiceFragment request: prints the throwable's stack trace and hides the
 * sample area, so no stale or empty samples stay visible after a failure.
 */
package app.callback3;

import android.view.View;

import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.popupWindow.TagsMorePopupWindow;
import io.reactivex.functions.Consumer;

public final class LiveVoiceErrorListener implements Consumer, TagsMorePopupWindow.OnTagsMoreClickListener {

    public final LiveVoiceFragment fragment;

    public LiveVoiceErrorListener(LiveVoiceFragment liveVoiceFragment) {
        this.fragment = liveVoiceFragment;
    }

    @Override
    public final void accept(Object obj) {
        LiveVoiceFragment liveVoiceFragment = this.fragment;
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        liveVoiceFragment.clSample.setVisibility(View.GONE);
    }
}
