// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), which no registry serves; it runs Debian's /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegSession {
    private static final AtomicLong NEXT_SESSION_ID = new AtomicLong(1);
    private static final Pattern SIZE = Pattern.compile("size=\\s*(\\d+)\\s*(k|Ki)?B");
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final long sessionId = NEXT_SESSION_ID.getAndIncrement();
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    private Process process;
    private boolean cancelled;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback,
                  StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    void run() {
        List<String> command = new ArrayList<>();
        command.add(FFmpegKitConfig.FFMPEG);
        command.addAll(Arrays.asList(arguments));
        ProcessBuilder builder = new ProcessBuilder(command)
                .redirectInput(new File("/dev/null"))
                .redirectErrorStream(true);
        FFmpegKitConfig.applyEnvironment(builder.environment());
        try {
            Process started;
            synchronized (this) {
                if (cancelled) {
                    throw new InterruptedException("cancelled before start");
                }
                process = builder.start();
                started = process;
            }
            readOutput(started);
            int exitValue = started.waitFor();
            synchronized (this) {
                returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : exitValue);
            }
        } catch (InterruptedException e) {
            returnCode = new ReturnCode(ReturnCode.CANCEL);
        } catch (IOException e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            failStackTrace = trace.toString();
        }
        FFmpegKit.finished(this);
        if (completeCallback != null) {
            try {
                completeCallback.apply(this);
            } catch (RuntimeException e) {
                android.util.Log.e("ffmpeg-kit", "Exception in session complete callback", e);
            }
        }
    }

    // ffmpeg ends progress lines with \r and other lines with \n
    private void readOutput(Process started) throws IOException {
        try (Reader reader = new InputStreamReader(started.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c == '\r' || c == '\n') {
                    handleLine(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            handleLine(line.toString());
        }
    }

    private void handleLine(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        Matcher time = TIME.matcher(text);
        if ((text.startsWith("frame=") || text.startsWith("size=")) && time.find()) {
            double seconds = Integer.parseInt(time.group(2)) * 3600 + Integer.parseInt(time.group(3)) * 60
                    + Double.parseDouble(time.group(4));
            Matcher size = SIZE.matcher(text);
            long bytes = size.find() ? Long.parseLong(size.group(1)) * (size.group(2) != null ? 1024 : 1) : 0;
            Statistics statistics = new Statistics(bytes, (int) Math.round(("-".equals(time.group(1)) ? -seconds : seconds) * 1000));
            if (statisticsCallback != null) {
                try {
                    statisticsCallback.apply(statistics);
                } catch (RuntimeException e) {
                    android.util.Log.e("ffmpeg-kit", "Exception in statistics callback", e);
                }
            }
            return;
        }
        if (logCallback != null) {
            try {
                logCallback.apply(new Log(text + "\n"));
            } catch (RuntimeException e) {
                android.util.Log.e("ffmpeg-kit", "Exception in log callback", e);
            }
        }
    }

    void kill() {
        synchronized (this) {
            cancelled = true;
            if (process != null) {
                process.destroyForcibly();
            }
        }
    }

    public void cancel() {
        FFmpegKit.cancel(sessionId);
    }

    public long getSessionId() {
        return sessionId;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
