package codec2;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.List;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public final class MiscUtils implements Consumer<Throwable>, ObservableOnSubscribe<Boolean>, LogCallback, StatisticsCallback {

    // 轮询服务端处理进度的间隔
    public static final long POLL_INTERVAL_MILLIS = 3000;

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        Thread.sleep(POLL_INTERVAL_MILLIS);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    @Override
    public void apply(Log log) {
        android.util.Log.d("FFmpeg", String.valueOf(log.getMessage()));
    }

    @Override
    public void apply(Statistics statistics) {
    }

    public static boolean isEmptyOrNull(String text) {
        return TextUtils.isEmpty(text) || "null".equals(text);
    }

    public static boolean isEmpty(String text) {
        return isEmptyOrNull(text);
    }

    public static boolean isNotEmptyNonNull(String text) {
        return !isEmptyOrNull(text);
    }

    public static String nullToDashes(String text) {
        return isEmptyOrNull(text) ? "--" : text;
    }

    public static String formatDouble(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return new DecimalFormat("0.00").format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return new DecimalFormat("0.00").format(size / 1024.0 / 1024.0) + "MB";
        }
        return new DecimalFormat("0.00").format(size / 1024.0 / 1024.0 / 1024.0) + "GB";
    }

    public static String joinWithComma(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static String listToString(List<String> list) {
        return joinWithComma(list);
    }

    public static String toJson(List<String> list) {
        return new Gson().toJson(list);
    }
}
