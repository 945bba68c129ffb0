// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), which no registry serves; it runs Debian's /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
