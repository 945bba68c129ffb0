// Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves; it runs ffmpeg through the FFmpegKit stand-in.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList() {
        super();
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String value) {
        add(value);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
