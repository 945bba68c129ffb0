package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AppUtils2 {

    public static void showToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void toast(String msg) {
        showToast(msg);
    }

    // 会员状态都以本地保存的 userrich 为准, 未登录或没有记录时一律不是会员
    private static LoginWechatResponse.UserrichBean userRich() {
        if (!SpUtils.isLoggedIn(BaseApplication.appContext)) {
            return null;
        }
        return SpUtils.getUserRich(BaseApplication.appContext);
    }

    private static boolean notExpired(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return date != null && date.getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isVipValid() {
        LoginWechatResponse.UserrichBean rich = userRich();
        return rich != null && (isLifetimeType(rich) || notExpired(rich.getViptime()));
    }

    public static boolean isSvipValid() {
        LoginWechatResponse.UserrichBean rich = userRich();
        return rich != null && notExpired(rich.getSviptime());
    }

    private static boolean isLifetimeType(LoginWechatResponse.UserrichBean rich) {
        return "4".equals(rich.getViptype());
    }

    public static boolean isLifetimeVip() {
        LoginWechatResponse.UserrichBean rich = userRich();
        return rich != null && isLifetimeType(rich);
    }

    public static boolean isAnnualVip() {
        LoginWechatResponse.UserrichBean rich = userRich();
        return rich != null && ("3".equals(rich.getViptype()) || "5".equals(rich.getViptype())) && notExpired(rich.getViptime());
    }

    public static boolean isVip() {
        return isVipValid();
    }

    public static boolean isCommonVip() {
        return isVipValid();
    }

    public static boolean isSvip() {
        return isSvipValid();
    }

    public static boolean isSuperVip() {
        return isSvipValid();
    }

    public static boolean isForeverVip() {
        return isLifetimeVip();
    }

    public static boolean isAtWill() {
        return "1".equals(SpUtils.getString(BaseApplication.appContext, "isatwill", ""));
    }

    public static boolean isLoggedIn(Context context) {
        return SpUtils.isLoggedIn(context);
    }

    public static boolean isFeatureEnabled() {
        return !TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "K_Qsy_Appid", ""))
                && !TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "K_Qsy_Appsecret", ""));
    }

    public static boolean isFreeOcr() {
        return true;
    }

    public static void clearUserData() {
        Context context = BaseApplication.appContext;
        SpUtils.putString(context, "userId", "");
        SpUtils.putString(context, "userinfo", "");
        SpUtils.putString(context, "userrich", "");
        SpUtils.putString(context, "userPhone", "");
    }

    // rc 1201: 未登录或登录已失效
    public static void handlePermissionResult(Context context, int rc) {
        if (rc == 1201) {
            showToast("请先登录");
            Intent intent = new Intent().setClassName(context, "com.android.yz.pyy.activity.LoginActivity");
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            showToast("服务异常，请稍后再试(" + rc + ")");
        }
    }

    public static void handleErrorCode(Context context, int rc) {
        handlePermissionResult(context, rc);
    }

    public static void handleError(Context context, int rc) {
        handlePermissionResult(context, rc);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasStoragePermissions(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean hasCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static boolean hasPermissions(Context context) {
        return hasCameraPermission(context) && hasStoragePermission(context);
    }

    public static boolean copyToClipboard(Context context, String text) {
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean copyText(Context context, String text) {
        return copyToClipboard(context, text);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // 媒体时长, 毫秒
    public static long getAudioDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static double getDuration(String path) {
        return getAudioDuration(path);
    }

    public static long getMediaDuration(String path) {
        return getAudioDuration(path);
    }

    // 单次导出按字数计价(元)
    public static String getChargeRmb(int textNum) {
        if (textNum <= 300) {
            return "2.99";
        } else if (textNum <= 1000) {
            return "4.99";
        } else if (textNum <= 3000) {
            return "9.99";
        }
        return "19.99";
    }

    public static String getRmyPrice(int textNum) {
        return getChargeRmb(textNum);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(millis));
    }

    public static String formatTimeOfDay(long millis) {
        return formatTime(millis);
    }

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String createOcrFileName() {
        return formatTime(System.currentTimeMillis());
    }

    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getCurrentHourKey() {
        return new SimpleDateFormat("yyyyMMddHH", Locale.CHINA).format(new Date());
    }

    public static String formatMmSs(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatHhMmSs(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    // 去掉停顿、多音字等标记, 只留朗读的文字
    public static String stripMarkup(String text) {
        return text == null ? "" : text.replaceAll("\\[[^\\[\\]]*]", "");
    }

    // 只去掉多音字标记, 保留停顿标记
    public static String stripMarkupLite(String text) {
        return text == null ? "" : text.replaceAll("\\[cs_s]|\\[cs_e]\\[(-?\\d+)]", "");
    }

    public static boolean hasChinese(String text) {
        return text != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(text).find();
    }

    public static boolean containsChinese(String text) {
        return hasChinese(text);
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        return getVersionName(BaseApplication.appContext);
    }

    public static String join(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static void ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean saveStreamToFile(InputStream in, String path) {
        try (InputStream input = in; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
