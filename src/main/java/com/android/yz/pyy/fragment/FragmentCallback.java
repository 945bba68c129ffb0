package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import app.callback2.ConvertMp3Task;

/**
 * 配音页提升音质 (重采样) 完成后回到界面线程
 */
public final class FragmentCallback implements FFmpegSessionCompleteCallback {
    public final MakeFragment fragment;
    public final String outputPath;

    public FragmentCallback(MakeFragment fragment, String outputPath) {
        this.fragment = fragment;
        this.outputPath = outputPath;
    }

    @Override
    public final void apply(FFmpegSession session) {
        fragment.activity.runOnUiThread(new ConvertMp3Task(this, session, outputPath, 8));
    }
}
