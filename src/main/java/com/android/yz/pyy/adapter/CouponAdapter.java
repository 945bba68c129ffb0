/*
 * Shows coupons with a title, a whole-yuan price, a minimum-spend condition and a live countdown.
 * One CouponCountDownTimer per row is kept in timers, keyed by the row's day TextView. Because
 * views are recycled, binding first cancels any timer already tied to that view, so a view never
 * drives two timers. An expired coupon posts a CouponStatusEvent("timeout") on the default
 * EventBus instead of starting a timer.
 */
package com.android.yz.pyy.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.callback.CouponTimerFinishHandler;
import app.util2.CouponCountDownTimer;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券列表Adapter
 */

public class CouponAdapter extends BaseQuickAdapter<CouponResponse, BaseViewHolder> {

    /**
     * Maps each row's day TextView to the timer currently counting down in it.
     */
    public HashMap timers = new HashMap();
    /**
     * Epoch milliseconds from which each coupon's remaining time is counted; convert subtracts the
     * time elapsed since then.
     */
    public long startTime;

    public CouponAdapter() {
        super(R.layout.recycler_item_coupon);
    }

    @Override
    public final void convert(BaseViewHolder helper, CouponResponse item) {
        //标题
        helper.setText(R.id.tv_coupon_title, item.getDesp());
        //价格
        helper.setText(R.id.tv_coupon_price, (int) Double.parseDouble(item.getRmb()) + "元");
        //满减
        String temp = "满";
        double minusPrice = Double.parseDouble(item.getRmbtj());
        temp += (int) minusPrice;
        temp += "元可用";
        helper.setText(R.id.tv_condition, temp);
        //倒计时
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvHour = helper.getView(R.id.tv_hour);
        TextView tvMinute = helper.getView(R.id.tv_minute);
        TextView tvSecond = helper.getView(R.id.tv_second);
        // mint is a duration in seconds left as of startTime: "3600" with 60 s elapsed leaves
        // 3,600,000 − 60,000 = 3,540,000 ms.
        long endTime = Long.parseLong(item.getMint()) * 1000;
        long currentTime = System.currentTimeMillis();
        long timeGap = currentTime - startTime;
        long surplusTime = endTime - timeGap;
        // remove both returns and drops the old timer, so a reused view does not keep it.
        Object oldTimer = timers.remove(tvDay);
        if (oldTimer != null) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // Zero or less counts as expired, and the event is posted again each time such a row is
        // bound.
        if (surplusTime > 0) {
            CouponCountDownTimer timer = new CouponCountDownTimer(tvDay, tvHour, tvMinute, tvSecond, surplusTime);
            timer.setOnTimerFinishListener(CouponTimerFinishHandler.INSTANCE);
            timer.start();

            timers.put(tvDay, timer);
        } else {
            //超时
            EventBus.getDefault().post(new CouponStatusEvent("timeout"));
        }

        //是否选中
        if (item.isSelected()) {
            helper.getView(R.id.iv_selected).setSelected(true);
        } else {
            helper.getView(R.id.iv_selected).setSelected(false);
        }
        // Taps on the selection icon go to the child-click listener of BaseQuickAdapter, not to a
        // whole-row click.
        helper.addOnClickListener(R.id.iv_selected);
    }

    public final void cancelTimers() {
        if (timers == null) {
            return;
        }
        // Timers are cancelled but left in the map.
        Iterator iter = timers.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Objects.toString(key);
            Objects.toString(entry.getValue());
            ((CountDownTimer) entry.getValue()).cancel();
        }
    }
}
