package stats;

import com.android.yz.pyy.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 友盟统计: 优惠券弹窗的按钮事件
 */
public final class EventReporter {

    public static void reportEvent(String btnName, String couponTag, String label) {
        if (BaseApplication.appContext == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("btnName", btnName == null ? "" : btnName);
        map.put("couponTag", couponTag == null ? "" : couponTag);
        map.put("label", label == null ? "" : label);
        MobclickAgent.onEventObject(BaseApplication.appContext, "coupon_click", map);
    }
}
