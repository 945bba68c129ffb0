// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), which no registry serves; it runs Debian's /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long size;
    private final int time;

    public Statistics(long size, int time) {
        this.size = size;
        this.time = time;
    }

    /** Output size so far, in bytes. */
    public long getSize() {
        return size;
    }

    /** Position reached in the output, in milliseconds. */
    public int getTime() {
        return time;
    }
}
