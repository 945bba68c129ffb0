package app.callback3;

import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.popupWindow.LiveTagsPopupWindow;

/**
 * 真人配音页: 标签弹窗选中后由弹窗列表回调刷新主播列表
 */
public final class LiveTagCallback implements LiveTagsPopupWindow.OnTagClickListener {
    public final LiveVoiceFragment fragment;

    public LiveTagCallback(LiveVoiceFragment fragment) {
        this.fragment = fragment;
    }
}
