// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), which no registry serves; it runs Debian's /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
