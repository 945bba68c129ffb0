package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

/**
 * 对话各段音频拼接完成后, 通知界面做后期处理
 */
public final class ActivityHolder implements FFmpegSessionCompleteCallback {
    public final TalkMakeActivity activity;

    public ActivityHolder(TalkMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(FFmpegSession session) {
        activity.runOnUiThread(() -> {
            ReturnCode status = session.getReturnCode();
            if (ReturnCode.isSuccess(status)) {
                activity.handler.sendEmptyMessage(200);
            } else {
                activity.dismissProgressDialog2();
                if (ReturnCode.isCancel(status)) {
                    activity.showToast("已取消");
                } else {
                    activity.showToast("对话合成中 失败：" + session.getFailStackTrace());
                }
            }
        });
    }
}
