/*
 * Implements SeekIndex with fixed answers: seekable, one seek point, zero offsets and zero
 * duration, so every seek resolves to the start. The value field holds either an object given
 * directly or header fields built from parsed name/value pairs.
 */
package media;

import headers.HeaderField;
import headers.HeaderParser;

import playback.SeekIndex;

import subtitle.SubtitleSource;

public final class StaticSeekMap implements SeekIndex {
    public Object value;

    public StaticSeekMap(Object obj) {
        this.value = obj;
    }

    /**
     * Reads HeaderParser's values as alternating names and values; an odd count drops the last
     * string, so five values give two fields.
     */
    public StaticSeekMap(byte[] bArr, int i) {
        String[] strArr = new HeaderParser(bArr, i).values;
        HeaderField[] headerFields = new HeaderField[strArr.length / 2];
        this.value = headerFields;
        for (int i2 = 0; i2 < headerFields.length; i2++) {
            int i3 = i2 * 2;
            headerFields[i2] = new HeaderField(strArr[i3], strArr[i3 + 1]);
        }
    }

    @Override // playback.SeekIndex
    public final long getAdjustedTime(long j, long j2) {
        return j2;
    }

    @Override // playback.SeekIndex
    public final SubtitleSource getChunkIndex(long j) {
        return (SubtitleSource) this.value;
    }

    @Override // playback.SeekIndex
    public final long getDurationUs() {
        return 0L;
    }

    @Override // playback.SeekIndex
    public final long getMaxTimeUs(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override // playback.SeekIndex
    public final long getSeekOffset(long j, long j2) {
        return 0L;
    }

    @Override // playback.SeekIndex
    public final long getSeekPointCount(long j) {
        return 1L;
    }

    @Override // playback.SeekIndex
    public final long getSeekPointTimeUs(long j, long j2) {
        return 1L;
    }

    @Override // playback.SeekIndex
    public final long getSeekPosition(long j, long j2) {
        return 0L;
    }

    @Override // playback.SeekIndex
    public final long getStartOffset(long j) {
        return 0L;
    }

    @Override // playback.SeekIndex
    public final boolean isSeekable() {
        return true;
    }
}
