package app.callback3;

import android.view.View;

import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.popupWindow.TagsMorePopupWindow;

public final class LiveVoiceErrorListener implements na.b_2, TagsMorePopupWindow.OnTagsMoreClickListener {

    public final LiveVoiceFragment fragment;

    public LiveVoiceErrorListener(LiveVoiceFragment liveVoiceFragment) {
        this.fragment = liveVoiceFragment;
    }

    @Override
    public final void c(Object obj) {
        LiveVoiceFragment liveVoiceFragment = this.fragment;
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        liveVoiceFragment.clSample.setVisibility(View.GONE);
    }
}
