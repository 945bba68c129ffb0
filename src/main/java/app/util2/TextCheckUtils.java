package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TextCheckUtils {

    // 作品音频在服务器上的保留时长
    public static final long KEEP_MILLIS = 30L * 24 * 60 * 60 * 1000;

    public enum DateFormatType {
        ONLY_DAY("yyyy-MM-dd"),
        ALL_TIME("yyyy-MM-dd HH:mm:ss"),
        ALL_TIME_HMS("yyyyMMddHHmmss");

        public final String pattern;

        DateFormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    public static String formatTime(long millis, DateFormatType type) {
        return new SimpleDateFormat(type.pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String format(long millis, DateFormatType type) {
        return formatTime(millis, type);
    }

    public static String formatDate(long millis, DateFormatType type) {
        return formatTime(millis, type);
    }

    // 作品音频的生成时间超过保留时长(或没有生成过)就要重新合成
    public static boolean isExpired(long audioTime) {
        return audioTime <= 0 || System.currentTimeMillis() - audioTime > KEEP_MILLIS;
    }

    public static boolean isEmpty(long audioTime) {
        return isExpired(audioTime);
    }

    public static boolean isZeroDuration(long audioTime) {
        return isExpired(audioTime);
    }

    public static boolean isValidTimestamp(long audioTime) {
        return isExpired(audioTime);
    }

    public static boolean needsRegenerate(long audioTime) {
        return isExpired(audioTime);
    }
}
