/*
 * Dialog fragment that shows the price difference owed for a membership upgrade, taken from the
 * "money" argument. When the open button is tapped, it places the upgrade pay order for the
 * UpgradeVipActivity held by its listener. Both buttons dismiss the dialog first. Only the open
 * button, and only when a listener is set, computes the payable amount, builds the order's JSON
 * extra and subscribes to the order request.
 */
package com.android.yz.pyy.dialog;

import ffmpeg.FFmpegRunner;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback2.UpgradeVipCallback2;
import callback.UpgradeVipErrorCallback;
import app.callback2.UpgradeVipListener;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.bean.CouponResponse;

import app.network.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

import app.util2.SpUtils;
import io.reactivex.internal.functions.Functions;

public class UpgradeTipsFragment extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_open)
    public TextView tvOpen;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    public String money;

    /**
     * Must be an UpgradeVipListener at click time, since onClick casts it to reach its activity;
     * when it is null, the open button only dismisses.
     */
    public TipsClickListener tipsClickListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_upgrade_tips;
    }

    @Override
    public final void initView() {

    }

    /**
     * Centers the dialog at full screen width over a transparent background, so only the layout's
     * own shape shows.
     */
    @Override
    public final void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(params);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            money = arguments.getString("money");
        }
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
        tvTitle.setText(new StringBuilder()
                .append("您所升级会员需补差价")
                .append(money)
                .append("元")
                .toString());
    }

    public void setOnUpgradeTipsClickListener(TipsClickListener listener) {
        tipsClickListener = listener;
    }

    @OnClick({R.id.tv_open, R.id.iv_close})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismissDialog(false, false);
        } else if (id == R.id.tv_open) {
            dismissDialog(false, false);
            TipsClickListener listener = tipsClickListener;
            if (listener != null) {
                UpgradeVipActivity activity = ((UpgradeVipListener) listener).activity;
                FFmpegRunner.recordEvent("升级会员");
                String vipType = SpUtils.getVipType(activity.context);
                // payAmount is reset to totalPrice before any deduction, so repeated taps never
                // subtract a coupon twice.
                activity.payAmount = activity.totalPrice;
                CouponResponse response = activity.selectedCoupon;
                String extra = "";
                double discount = 0.0;
                String yhqid;
                // A coupon counts only if one is chosen and marked selected. An empty rmb leaves
                // the discount at 0, and a non-numeric rmb makes parseDouble throw
                // NumberFormatException.
                if (response != null && response.isSelected()) {
                    yhqid = activity.selectedCoupon.getYhqid();
                    String rmb = activity.selectedCoupon.getRmb();
                    if (!TextUtils.isEmpty(rmb)) {
                        discount = Double.parseDouble(rmb);
                    }
                } else {
                    yhqid = "";
                }
                // Deduct the selected coupon from the amount to pay
                if (!TextUtils.isEmpty(yhqid)) {
                    // For example, totalPrice 30.0 with coupon rmb "5" gives payAmount 25.0; a
                    // coupon with an empty yhqid is not deducted even if its rmb is set.
                    activity.payAmount -= discount;
                }
                // The extra field carries the coupon id, an upgrade flag and the current VIP type
                // from SpUtils; if building it fails, extra stays the empty string.
                JSONObject object = new JSONObject();
                try {
                    object.put("yhqid", yhqid);
                    object.put("isupgradevip", "1");
                    object.put("curviptype", vipType);
                    object.put("cursviptype", "");
                    extra = object.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The order uses the activity's pay type, the selected price's upsviptype and
                // vipDuration, so selectedPrice must be non-null here.
                Observable observable = ApiClient.getInstance().createPayOrder("", activity.payType, extra,
                        activity.selectedPrice.getUpsviptype(), activity.vipDuration);
                UpgradeVipCallback2 nextCallback = new UpgradeVipCallback2(activity, 1);
                UpgradeVipErrorCallback errorCallback = new UpgradeVipErrorCallback(activity, 1);
                LambdaObserver observer = new LambdaObserver<>(nextCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(observer);
                // Storing the LambdaObserver, which is a Disposable, gives the activity a handle
                // to this pending request.
                activity.requestSubscription = observer;
            }
        }
    }

    /**
     * Marker type with no methods; onClick relies on the implementation being an
     * UpgradeVipListener.
     */
    public interface TipsClickListener {
    }
}
