package com.android.yz.pyy.activity;

import io.reactivex.functions.Consumer;

/**
 * 字幕提取轮询到时后查询推理结果
 */
public final class DialogCancelHelper implements Consumer<Boolean> {
    public final AudioSrtActivity activity;
    public final String requestId;

    public DialogCancelHelper(AudioSrtActivity activity, String requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Boolean ready) {
        AudioSrtActivity.querySubtitleResult(activity, requestId);
    }
}
