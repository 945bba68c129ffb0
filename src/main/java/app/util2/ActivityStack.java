package app.util2;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityStack {

    // 打开着的页面, 由页面在 onCreate/onDestroy 时加入/移除
    public static final ArrayList<Activity> activities = new ArrayList<>();

    // 登录、绑定手机的页面, 登录完成后一起关闭
    public static final ArrayList<Activity> loginPages = new ArrayList<>();

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(loginPages)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        loginPages.clear();
    }
}
