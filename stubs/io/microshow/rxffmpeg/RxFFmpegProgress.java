// Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves; it runs ffmpeg through the FFmpegKit stand-in.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_RUNNING = 0;
    public static final int STATE_CANCEL = 1;

    public int state;
    public int progress;
    public long progressTime;

    public RxFFmpegProgress(int state) {
        this.state = state;
    }

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
