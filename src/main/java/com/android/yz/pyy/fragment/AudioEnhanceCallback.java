package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

import app.util2.FileUtils2;

// 提升音质完成后回到界面线程继续
public final class AudioEnhanceCallback implements FFmpegSessionCompleteCallback {
    public final MakeFragment fragment;
    public final String outputPath;

    public AudioEnhanceCallback(MakeFragment fragment, String outputPath) {
        this.fragment = fragment;
        this.outputPath = outputPath;
    }

    @Override
    public final void apply(FFmpegSession session) {
        fragment.activity.runOnUiThread(() -> {
            fragment.hideProgress();
            if (ReturnCode.isSuccess(session.getReturnCode()) && FileUtils2.exists(outputPath)) {
                fragment.onAudioMade(outputPath);
            } else if (ReturnCode.isCancel(session.getReturnCode())) {
                fragment.onSynthesisFailed();
                fragment.showToast("已取消");
            } else {
                fragment.onSynthesisFailed();
                fragment.showToast("提升音质失败");
            }
        });
    }
}
