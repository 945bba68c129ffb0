package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.google.gson.Gson;

public final class SpUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        Context ctx = context != null ? context : BaseApplication.appContext;
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static String get(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String getUserId(Context context) {
        return getString(context, "userId", "");
    }

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getUserId(context));
    }

    public static LoginWechatResponse.UserinfoBean getUserInfo(Context context) {
        String json = getString(context, "userinfo", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, LoginWechatResponse.UserinfoBean.class);
    }

    public static LoginWechatResponse.UserrichBean getUserRich(Context context) {
        String json = getString(context, "userrich", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, LoginWechatResponse.UserrichBean.class);
    }

    public static String getPhone(Context context) {
        LoginWechatResponse.UserinfoBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            return userInfo.getPhone();
        }
        return getString(context, "userPhone", "");
    }

    public static String getVipType(Context context) {
        LoginWechatResponse.UserrichBean userRich = getUserRich(context);
        return userRich == null || TextUtils.isEmpty(userRich.getViptype()) ? "0" : userRich.getViptype();
    }

    public static String getSvipType(Context context) {
        LoginWechatResponse.UserrichBean userRich = getUserRich(context);
        return userRich == null || TextUtils.isEmpty(userRich.getSviptype()) ? "0" : userRich.getSviptype();
    }

    public static AppBootupResponse2 getBootupResponse(Context context) {
        String json = getString(context, "appconfig", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, AppBootupResponse2.class);
    }

    public static boolean isNuiEnabled(Context context) {
        return "1".equals(getString(context, "speech_vender", ""));
    }

    public static boolean isLoginRequired(Context context) {
        return true;
    }

    public static boolean isEnable(String key) {
        return !TextUtils.isEmpty(key);
    }
}
