package app.callback3;

import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.popupWindow.TagsMorePopupWindow;

import io.reactivex.functions.Consumer;

/**
 * 真人配音页: 示例请求出错时收起刷新; 全部标签弹窗的回调
 */
public final class TagsMoreListener implements Consumer, TagsMorePopupWindow.OnTagsMoreClickListener {
    public final LiveVoiceFragment fragment;

    public TagsMoreListener(LiveVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        fragment.showToast(obj.toString());
    }
}
