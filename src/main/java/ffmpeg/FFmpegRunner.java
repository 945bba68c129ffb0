package ffmpeg;

import android.content.Context;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 音视频工具执行 FFmpeg 命令，并向友盟上报各页面的使用事件。
 */
public class FFmpegRunner implements LogCallback, StatisticsCallback, Consumer<Object> {
    public static Context context;

    // ---------------- FFmpeg ----------------

    public static FFmpegSession execute(String command, FFmpegSessionCompleteCallback completeCallback,
                                        LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return FFmpegKit.executeAsync(command, completeCallback, logCallback, statisticsCallback);
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return execute(command, completeCallback, logCallback, statisticsCallback);
    }

    public static FFmpegSession executeCommand(String command, FFmpegSessionCompleteCallback completeCallback,
                                               LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return execute(command, completeCallback, logCallback, statisticsCallback);
    }

    public static FFmpegSession runCommand(String command, FFmpegSessionCompleteCallback completeCallback,
                                           LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return execute(command, completeCallback, logCallback, statisticsCallback);
    }

    public static FFmpegSession run(String command, FFmpegSessionCompleteCallback completeCallback,
                                    LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return execute(command, completeCallback, logCallback, statisticsCallback);
    }

    public static FFmpegSession runAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                         LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return execute(command, completeCallback, logCallback, statisticsCallback);
    }

    // 同步执行，返回时命令已结束
    public static FFmpegSession run(String command) {
        return FFmpegKit.execute(command);
    }

    public static FFmpegSession runCommandSync(String command) {
        return FFmpegKit.execute(command);
    }

    public static void cancel() {
        FFmpegKit.cancel();
    }

    public static void cancelAll() {
        FFmpegKit.cancel();
    }

    @Override
    public void apply(Log log) {
    }

    @Override
    public void apply(Statistics statistics) {
    }

    @Override
    public void accept(Object value) {
    }

    // ---------------- 友盟统计 ----------------

    private static void onEventObject(String eventId, Object... keyValues) {
        if (context == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        MobclickAgent.onEventObject(context, eventId, map);
    }

    // 用户同意/拒绝隐私协议
    public static void setAgreed(boolean agreed) {
        if (context != null) {
            UMConfigure.submitPolicyGrantResult(context, agreed);
        }
    }

    // 首页底部 tab 切换
    public static void trackTab(String tabName) {
        onEventObject("main_tab_click", "tabName", tabName);
    }

    // 按钮点击
    public static void logEvent(String btnName) {
        onEventObject("btn_click", "btnName", btnName);
    }

    public static void reportEvent(String btnName) {
        logEvent(btnName);
    }

    public static void trackEvent(String btnName) {
        logEvent(btnName);
    }

    public static void onEvent(String btnName) {
        logEvent(btnName);
    }

    public static void recordEvent(String btnName) {
        logEvent(btnName);
    }

    public static void trackClick(String btnName) {
        logEvent(btnName);
    }

    public static void recordClick(String btnName) {
        logEvent(btnName);
    }

    public static void logVipEvent(String btnName) {
        logEvent(btnName);
    }

    // 作品分享/导出：分享方式 + 作品信息
    public static void logEvent(String shareType, String worksCode, String worksName) {
        onEventObject("works_share", "shareType", shareType, "worksCode", worksCode, "worksName", worksName);
    }

    public static void reportEvent(String shareType, String worksCode, String worksName) {
        logEvent(shareType, worksCode, worksName);
    }

    public static void reportShare(String shareType, String worksCode, String worksName) {
        logEvent(shareType, worksCode, worksName);
    }

    public static void reportExport(String shareType, String worksCode, String worksName) {
        logEvent(shareType, worksCode, worksName);
    }

    public static void trackEvent(String shareType, String worksCode, String worksName) {
        logEvent(shareType, worksCode, worksName);
    }

    // 工具试听
    public static void reportPreview(String toolName) {
        onEventObject("tool_preview", "toolName", toolName);
    }

    public static void logPreview(String toolName) {
        reportPreview(toolName);
    }

    // 工具开始处理
    public static void onStart(String toolName) {
        onEventObject("tool_start", "toolName", toolName);
    }

    // 工具处理完成并导出
    public static void onSuccess(String toolName) {
        onEventObject("tool_export", "toolName", toolName);
    }

    public static void reportExport(String toolName) {
        onSuccess(toolName);
    }

    public static void trackSuccess(String toolName) {
        onSuccess(toolName);
    }

    public static void logExport(String toolName) {
        onSuccess(toolName);
    }

    public static void logInfo(String toolName) {
        onSuccess(toolName);
    }

    public static void logAction(String toolName) {
        onSuccess(toolName);
    }

    public static void log(String toolName) {
        onSuccess(toolName);
    }

    public static void track(String toolName) {
        onSuccess(toolName);
    }

    // 配音合成结果：成功/失败
    public static void report(String result) {
        onEventObject("tts_result", "result", result);
    }

    public static void logStatus(String result) {
        report(result);
    }

    public static void logError(String result) {
        report(result);
    }

    public static void showMessage(String result) {
        report(result);
    }

    public static void notifyFailure(String result) {
        report(result);
    }

    // 使用主播合成
    public static void recordSpeaker(String speakerCode) {
        onEventObject("speaker_use", "speakerCode", speakerCode);
    }

    public static void cancelTask(String speakerCode) {
        recordSpeaker(speakerCode);
    }

    // 教程文章
    public static void recordArticle(String title, String url) {
        onEventObject("article_click", "title", title, "url", url);
    }

    // 作品播放
    public static void logPlayback(String content, String speakerCode, String bgMusicName) {
        onEventObject("works_play", "content", content, "speakerCode", speakerCode, "bgMusicName", bgMusicName);
    }

    public static void logLoopStart() {
        onEventObject("works_loop_play");
    }

    public static void onPlayStart(String worksName, String musicPath) {
        onEventObject("user_works_play", "worksName", worksName, "musicPath", musicPath);
    }

    // 真人主播样音试听
    public static void play(String soundName, String soundUrl) {
        onEventObject("anchor_sample_play", "soundName", soundName, "soundUrl", soundUrl);
    }

    // 会员支付成功
    public static void reportPaySuccess(Object productName, Object payType, Object payMoney) {
        onEventObject("vip_pay_success", "productName", productName, "payType", payType, "payMoney", payMoney);
    }

    public static void runCommand(Object productName, Object payType, Object payMoney) {
        reportPaySuccess(productName, payType, payMoney);
    }
}
