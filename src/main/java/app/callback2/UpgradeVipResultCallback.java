/*
 * Polls the payment result after a VIP purchase. Mode 0 handles a query-order response: status "0"
 * schedules another query, "1" announces success and refreshes account data, and any other status
 * reports failure. Mode 1 receives the Boolean from ActionDispatcher.INSTANCE_8, scheduled by mode
 * 0, and calls the activity's queryOrder on true. Progress, retry count, payment type and source
 * page all live on UpgradeVipActivity, so successive instances share them.
 */
package app.callback2;

import app.callback.ActionDispatcher;
import app.network.ApiClient;
import app.util2.AppUtils2;

import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.android.yz.pyy.bean.event.VipStatusEvent;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.OpenSucceedDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public final class UpgradeVipResultCallback implements Consumer {
    public final int mode;
    public final UpgradeVipActivity activity;

    public UpgradeVipResultCallback(UpgradeVipActivity upgradeVipActivity, int mode) {
        this.mode = mode;
        this.activity = upgradeVipActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 receives a ResultV2 and any other mode receives a Boolean; a mismatched value
        // fails the cast.
        switch (this.mode) {
            case 0: {
                UpgradeVipActivity upgradeVipActivity = this.activity;
                ResultV2 resultV2 = (ResultV2) obj;
                int defaultType = UpgradeVipActivity.DEFAULT_TYPE;
                // The progress dialog is dismissed on every response, including one that leads to
                // another query.
                upgradeVipActivity.dismissProgressDialog();
                int rc = resultV2.getRc();
                // A non-zero rc, or a missing model, goes to AppUtils2.handlePermissionResult with
                // the raw rc and ends the polling.
                if (rc != 0 || resultV2.getModel() == null) {
                    AppUtils2.handlePermissionResult(upgradeVipActivity.activity, rc);
                } else {
                    String status = ((BaseQueryOrderResponse2) resultV2.getModel()).getStatus();
                    if ("0".equals(status)) {
                        // order still pending: query again, at most 10 times
                        int retryCount = upgradeVipActivity.queryState;
                        // queryState is kept on the activity, so the count survives across
                        // callback instances. If it starts at 0, counts 0 to 9 each schedule one
                        // more query, and a pending status at count 10 shows the still-processing
                        // toast instead.
                        if (retryCount < 10) {
                            upgradeVipActivity.queryState = retryCount + 1;
                            ActionDispatcher actionDispatcher = ActionDispatcher.INSTANCE_8;
                            // The source runs on the io scheduler, and its Boolean is delivered on
                            // the main thread to a new mode-1 instance.
                            Observable.create(actionDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpgradeVipResultCallback(upgradeVipActivity, 1));
                        } else {
                            upgradeVipActivity.showToast("正在处理中,请稍后");
                        }
                    } else if ("1".equals(status)) {
                        upgradeVipActivity.showToast("支付成功");
                        // Success is announced through EventBus with a CouponStatusEvent marked
                        // "used" and a VipStatusEvent(true).
                        EventBus.getDefault().post(new CouponStatusEvent("used"));
                        EventBus.getDefault().post(new VipStatusEvent(true));
                        String sourcePage = upgradeVipActivity.sourcePage;
                        String vipKind = upgradeVipActivity.pendingText;
                        String payType = upgradeVipActivity.payType;
                        // Labels come from pendingText: "1" or an unrecognised value keeps the
                        // monthly label, "2" gives the quarterly one, and "3", "4" or "5" give the
                        // yearly one. For example, "4" yields "包年VIP".
                        String vipTypeLabel = "包月VIP";
                        if (!"1".equals(vipKind)) {
                            if ("2".equals(vipKind)) {
                                vipTypeLabel = "包季VIP";
                            } else if ("3".equals(vipKind) || "4".equals(vipKind) || "5".equals(vipKind)) {
                                vipTypeLabel = "包年VIP";
                            }
                        }
                        HashMap hashMap = collections.MapBuilder.of("sourcePage", sourcePage, "vipType", vipTypeLabel);
                        // payType "1" keeps this label and "0" gives "金币". Any other value,
                        // including "2" and null, gives "微信", because the second test is true for
                        // everything except "0".
                        String payTypeLabel = "支付宝";
                        if (!"1".equals(payType)) {
                            if ("2".equals(payType) || !"0".equals(payType)) {
                                payTypeLabel = "微信";
                            } else {
                                payTypeLabel = "金币";
                            }
                        }
                        hashMap.put("payType", payTypeLabel);
                        // Success is recorded as an analytics event carrying the source page, VIP
                        // type and payment type labels.
                        MobclickAgent.onEventObject(ffmpeg.FFmpegRunner.context, "upgrade_vip_success", hashMap);
                        Observable observable = ApiClient.getInstance().getUserRich();
                        UpgradeVipCallback3 upgradeVipCallback3 = new UpgradeVipCallback3(upgradeVipActivity, 2);
                        z.q_2 errorLogger = z.q_2.n;
                        LambdaObserver subscription = new LambdaObserver<>(upgradeVipCallback3, errorLogger, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        observable.subscribe(subscription);
                        // Results of the getUserRich request go to UpgradeVipCallback3 kind 2. The
                        // observer is stored as requestSubscription so the activity can dispose
                        // it.
                        upgradeVipActivity.requestSubscription = subscription;
                        OpenSucceedDialogFragment newInstance = OpenSucceedDialogFragment.newInstance("super");
                        newInstance.setOnOpenSuccessClickListener(new UpgradeVipListener(upgradeVipActivity));
                        // The success dialog is created with "super" as its argument, and its
                        // click is handled by UpgradeVipListener on this activity.
                        newInstance.show(upgradeVipActivity.getSupportFragmentManager(), "OpenSucceedDialogFragment");
                    } else {
                        upgradeVipActivity.showToast("支付失败");
                    }
                }
                return;
            }
            default: {
                UpgradeVipActivity upgradeVipActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                int defaultType = UpgradeVipActivity.DEFAULT_TYPE;
                Objects.requireNonNull(upgradeVipActivity2);
                // Only true triggers queryOrder; false ends the polling without any message.
                if (bool.booleanValue()) {
                    upgradeVipActivity2.queryOrder();
                    return;
                }
                return;
            }
        }
    }
}
