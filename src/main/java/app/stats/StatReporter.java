package app.stats;

import ffmpeg.FFmpegRunner;

/**
 * 友盟统计: 配音合成结果 (成功/失败)
 */
public final class StatReporter {

    public static void report(String result) {
        FFmpegRunner.report(result);
    }
}
