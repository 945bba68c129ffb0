/*
 * A single RxJava consumer for the super VIP screen; the type passed at construction decides how
 * the emitted object is read. Type 0 checks a payment order result and, while the status is 0,
 * schedules another check handled by a type 4 instance, at most ten times. Type 1 loads coupons
 * and prices the first one, type 2 logs errors, and type 3 stores refreshed user data and updates
 * the labels. Any other type takes a Boolean and refreshes user info. Every branch reads or writes
 * fields on SuperVipFragment, such as retryCount, selectedCoupon, couponList and the price values.
 */
package app.callback3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.android.yz.pyy.bean.event.VipStatusEvent;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.OpenSucceedDialogFragment;
import com.android.yz.pyy.fragment.SuperVipFragment;
import com.google.gson.Gson;

import app.callback.ActionDispatcher;
import app.callback2.OpenVipCloseListener;
import loading.LoadingDialog;
import ffmpeg.FFmpegRunner;
import app.util2.AppUtils2;
import app.util2.SpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public final class SuperVipCallback2 implements Consumer {
    public final SuperVipFragment fragment;
    /**
     * Picks the branch in accept. Each value expects a different emitted type (ResultV2, Throwable
     * or Boolean), so an instance must be subscribed to the matching stream or the cast throws
     * ClassCastException.
     */
    public final int type;

    public SuperVipCallback2(SuperVipFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0:
                ResultV2 result = (ResultV2) o;
                SuperVipFragment fragment = this.fragment;
                int requestCode = SuperVipFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment);
                int rc = result.getRc();
                // Only rc 0 with a model is read as an order. Any other code is passed to
                // handlePermissionResult together with the activity.
                if (rc == 0 && result.getModel() != null) {
                    BaseQueryOrderResponse2 response = (BaseQueryOrderResponse2) result.getModel();
                    // Status 0 means the order is not settled yet. retryCount counts the
                    // rescheduled checks, so starting from 0 it allows ten more (0 through 9)
                    // before it stops with a still-processing toast.
                    if ("0".equals(response.getStatus())) {
                        if (fragment.retryCount < 10) {
                            // 最多轮询10次
                            fragment.retryCount++;
                            ActionDispatcher source = ActionDispatcher.INSTANCE_14;
                            // Runs the INSTANCE_14 source on the io scheduler and delivers its
                            // Boolean on the main thread to a type 4 instance. That instance
                            // reaches the default branch and calls refreshUserInfo when the value
                            // is true.
                            Observable.create(source)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SuperVipCallback2(fragment, 4));
                        } else {
                            // 超过最大次数，停止轮询
                            fragment.showToast("正在处理中,请稍后");
                        }
                    } else if ("1".equals(response.getStatus())) {
                        // Status 1 is success. A CouponStatusEvent of "used" is posted first;
                        // after the screen is closed or the success dialog is shown, a
                        // VipStatusEvent of true is posted on the default EventBus.
                        fragment.showToast("支付成功");
                        EventBus.getDefault().post(new CouponStatusEvent("used"));
                        fragment.onPaySuccess();
                        // With isSetResult, the host activity gets result code 1001 and an empty
                        // intent, and the screen is closed through OpenVipCloseListener when one
                        // is set. Otherwise an OpenSucceedDialogFragment for "super" is shown on
                        // the fragment manager.
                        if (fragment.isSetResult) {
                            Intent intent = new Intent();
                            fragment.activity.setResult(1001, intent);
                            if (fragment.vipCloseListener != null) {
                                ((OpenVipCloseListener) fragment.vipCloseListener).onClose();
                            }
                        } else {
                            OpenSucceedDialogFragment.newInstance("super")
                                    .show(fragment.getFragmentManager(), "OpenSucceedDialogFragment");
                        }
                        EventBus.getDefault().post(new VipStatusEvent(true));
                        // After the status event, the fragment's stored task type, name and index
                        // are passed to FFmpegRunner.runCommand.
                        FFmpegRunner.runCommand(fragment.taskType, fragment.taskName, fragment.taskIndex);
                    } else {
                        // Any status other than 0 or 1 is reported as a failed payment, and no
                        // retry is scheduled.
                        fragment.showToast("支付失败");
                    }
                } else {
                    AppUtils2.handlePermissionResult(fragment.activity, rc);
                }
                break;
            case 1:
                ResultV2 v2 = (ResultV2) o;
                SuperVipFragment fragment5 = this.fragment;
                int requestCode1 = SuperVipFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment5);
                // 处理API返回
                if (v2.getRc() == 0 && v2.getModel() != null) {
                    // The model is taken as a coupon list. A null or empty list hides the coupon
                    // row, empties couponList and clears selectedCoupon.
                    List<CouponResponse> list = (List<CouponResponse>) v2.getModel();
                    if (list != null && list.size() > 0) {
                        // couponList is replaced by a new list that receives only the first
                        // coupon, so the adapter shows one coupon even when the server returns
                        // several.
                        fragment5.couponList = new ArrayList<>();
                        // 默认取第一个优惠券
                        fragment5.selectedCoupon = list.get(0);
                        fragment5.couponPrice = Double.parseDouble(fragment5.selectedCoupon.getRmbtj());
                        fragment5.couponValue = Double.parseDouble(fragment5.selectedCoupon.getRmb());
                        // 初始化价格计算
                        if (fragment5.currentPrice >= fragment5.couponPrice) {
                            // 满足使用条件
                            fragment5.selectedCoupon.setSelected(true);
                            // Here couponDiscount is subtracted without checking the price model.
                            // For example, currentPrice 198, couponValue 30 and couponDiscount 0
                            // give 168 to pay and 30 shown as saved.
                            int priceSvip = (int) (fragment5.currentPrice - fragment5.couponValue - fragment5.couponDiscount);
                            int count = (int) (fragment5.couponValue + fragment5.couponDiscount);
                            // 更新UI显示
                            if (AppUtils2.isSvipValid()) {
                                fragment5.setPayText(android.support.v4.media.b_2.m("以",
                                        priceSvip, "元续费（优惠", count, "元）"));
                            } else {
                                fragment5.setPayText(android.support.v4.media.b_2.m("以",
                                        priceSvip, "元开通（优惠", count, "元）"));
                            }
                        } else {
                            // 不满足使用条件
                            fragment5.selectedCoupon.setSelected(false);
                            // 不含优惠券的价格
                            int priceSvip = (int) (fragment5.currentPrice - fragment5.couponDiscount);
                            // When the threshold is not met, for example currentPrice 50 against a
                            // threshold of 100, the coupon stays unselected. Only couponDiscount
                            // comes off, and only if it is above zero.
                            if (fragment5.couponDiscount > 0) {
                                // 有其他优惠但优惠券不可用
                                if (AppUtils2.isSvipValid()) {
                                    fragment5.setPayText(android.support.v4.media.a_2.r("以",
                                            priceSvip, "元续费（优惠").append((int) fragment5.couponDiscount).append("元）").toString());
                                } else {
                                    fragment5.setPayText(android.support.v4.media.a_2.r("以",
                                            priceSvip, "元开通（优惠").append((int) fragment5.couponDiscount).append("元）").toString());
                                }
                            } else {
                                // 无任何优惠
                                if (AppUtils2.isSvipValid()) {
                                    fragment5.setPayText("立即续费");
                                } else {
                                    fragment5.setPayText("立即开通");
                                }
                            }
                        }
                        List<CouponResponse> coupons = fragment5.couponList;
                        coupons.add(fragment5.selectedCoupon);
                        fragment5.hasCoupon = true;
                        fragment5.llCoupon.setVisibility(View.VISIBLE);
                        // The adapter gets the same list object held in couponList, so later edits
                        // to couponList are visible to it after a refresh.
                        fragment5.couponAdapter.setNewData(coupons);
                        // startTime is set right after the new data is handed over, marking when
                        // this coupon list was loaded.
                        fragment5.couponAdapter.startTime = System.currentTimeMillis();
                    } else {
                        // 没有可用优惠券
                        fragment5.hasCoupon = false;
                        fragment5.llCoupon.setVisibility(View.GONE);
                        List<CouponResponse> coupons = fragment5.couponList;
                        // The existing list is emptied in place rather than replaced, so the
                        // adapter holding the same list also sees it empty.
                        coupons.clear();
                        fragment5.selectedCoupon = null;
                    }
                }
                break;
            case 2:
                Throwable throwable = (Throwable) o;
                SuperVipFragment fragment4 = this.fragment;
                int requestCode4 = SuperVipFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment4);
                // Type 2 is the error path: it prints the stack trace and closes the loading
                // dialog.
                throwable.printStackTrace();
                LoadingDialog.dismiss();
                break;
            case 3:
                ResultV2 result3 = (ResultV2) o;
                SuperVipFragment fragment3 = this.fragment;
                int requestCode3 = SuperVipFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment3);
                // Type 3 closes the loading dialog first. Only rc 0 with a model is stored, and
                // other codes go to handlePermissionResult.
                LoadingDialog.dismiss();
                int rc3 = result3.getRc();
                if (rc3 == 0 && result3.getModel() != null) {
                    // The model is serialized with Gson and saved under userrich in shared
                    // preferences, then cast to UserrichBean to update the labels.
                    String genjson = new Gson().toJson(result3.getModel());
                    if (!TextUtils.isEmpty(genjson)) {
                        SpUtils.putString(fragment3.activity, "userrich", genjson);
                        LoginWechatResponse.UserrichBean userrich = (LoginWechatResponse.UserrichBean) result3.getModel();
                        if (userrich != null) {
                            // The pay button reads renew or open depending on whether the super
                            // VIP is valid after the refresh.
                            if (AppUtils2.isSvipValid()) {
                                fragment3.setPayText("立即续费");
                            } else {
                                fragment3.setPayText("立即开通");
                            }
                        }
                        if (fragment3.vipCloseListener != null) {
                            LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) result3.getModel();
                            // The close listener must be an OpenVipCloseListener. Its activity
                            // gets its super VIP status text and character-count view updated.
                            final OpenVipActivity activity = ((OpenVipCloseListener) fragment3.vipCloseListener).activity;
                            if (SpUtils.isLoggedIn(activity) && userrichBean != null) {
                                String time = userrichBean.getSviptime();
                                // sviptime arrives as yyyy-MM-dd HH:mm:ss and is shown as
                                // yyyy-MM-dd, keeping only the date part.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                                Date parse = null;
                                try {
                                    parse = simpleDateFormat.parse(time);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                                String sviptime = simpleDateFormat2.format(parse);
                                if (AppUtils2.isSvipValid()) {
                                    android.support.v4.media.b_2.z("超级会员有效期至", sviptime, activity.tvStatusSvip);
                                    activity.tvSvipCharNum.setVisibility(View.VISIBLE);
                                } else {
                                    activity.tvStatusSvip.setText("开通超级会员解锁全部主播");
                                    activity.tvSvipCharNum.setVisibility(View.GONE);
                                }
                            }
                            // refreshUserState runs whenever a close listener is set, even when
                            // the user is not logged in or the bean is null.
                            activity.refreshUserState();
                        }
                    }
                    // refreshData runs after every rc 0 response with a model, whether or not the
                    // serialized JSON was empty.
                    fragment3.refreshData();
                } else {
                    AppUtils2.handlePermissionResult(fragment3.activity, rc3);
                }
                break;
            default:
                Boolean valid = (Boolean) o;
                SuperVipFragment fragment2 = this.fragment;
                int requestCode2 = SuperVipFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment2);
                // Default branch, reached by the type 4 instance from the polling path. True
                // triggers refreshUserInfo, and false does nothing.
                if (valid) {
                    // 继续轮询
                    fragment2.refreshUserInfo();
                }
                break;
        }
    }
}
