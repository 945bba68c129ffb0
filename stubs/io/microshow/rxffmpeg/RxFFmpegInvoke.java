// Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves; it runs ffmpeg through the FFmpegKit stand-in.
package io.microshow.rxffmpeg;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static volatile RxFFmpegInvoke instance;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    /** Runs the command (its first element is the program name) and emits progress until ffmpeg ends. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        String[] arguments = command.length > 0 && "ffmpeg".equals(command[0])
                ? Arrays.copyOfRange(command, 1, command.length) : command;
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            AtomicLong duration = new AtomicLong();
            FFmpegSession current = FFmpegKit.executeWithArgumentsAsync(arguments, finished -> {
                if (ReturnCode.isSuccess(finished.getReturnCode())) {
                    emitter.onComplete();
                } else if (ReturnCode.isCancel(finished.getReturnCode())) {
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL));
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new Throwable("ffmpeg exited with " + finished.getReturnCode()));
                }
            }, log -> {
                Matcher matcher = DURATION.matcher(log.getMessage());
                if (matcher.find()) {
                    duration.compareAndSet(0, Math.round((Integer.parseInt(matcher.group(1)) * 3600
                            + Integer.parseInt(matcher.group(2)) * 60 + Double.parseDouble(matcher.group(3))) * 1000));
                }
            }, statistics -> {
                long total = duration.get();
                int progress = total > 0 ? (int) Math.min(100, statistics.getTime() * 100L / total) : 0;
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_RUNNING, progress, statistics.getTime()));
            });
            emitter.setCancellable(current::cancel);
        }, BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread());
    }
}
