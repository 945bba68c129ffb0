package app.analytics;

import ffmpeg.FFmpegRunner;

// 按钮点击统计, 与 FFmpegRunner 的按钮统计同一事件
public final class EventTracker {

    public static void onEvent(String btnName) {
        FFmpegRunner.onEvent(btnName);
    }
}
