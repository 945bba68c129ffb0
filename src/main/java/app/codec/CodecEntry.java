package app.codec;

import app.player.TrackFormat;

/**
 * 一个可用的解码器
 */
public interface CodecEntry {
    boolean supports(TrackFormat format) throws RegexHolder.QueryException;
}
