package analytics;

import android.content.Context;

import com.android.yz.pyy.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsConfig {

    public static final Context context = BaseApplication.appContext;

    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void reportEvent(String eventId) {
        onEvent(eventId);
    }

    public static void logEvent(String eventId) {
        onEvent(eventId);
    }

    public static void reportVipPurchase(String vipType, String payType, String sourcePage) {
        Map<String, Object> map = new HashMap<>();
        map.put("vipType", vipType);
        map.put("payType", payType);
        map.put("sourcePage", sourcePage);
        MobclickAgent.onEventObject(context, "open_vip_success", map);
    }

    public static void recordSamplePlay(String soundName, String soundUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("soundName", soundName);
        map.put("soundUrl", soundUrl);
        MobclickAgent.onEventObject(context, "live_sample_play", map);
    }
}
