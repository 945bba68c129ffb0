/*
 * Shows a coupon offer dialog. Its amount, type label and close style are set through public
 * fields before the dialog is created, because onCreate reads them only once. ButterKnife binds
 * the views and sends taps on the give-up text, use button and close icon to onClick. A tap is
 * handled only when a listener has been set. That listener is cast to
 * MainActivity.CouponActionListener, and its activity, coupon type and tag drive the follow-up
 * call, the dismissal and an analytics event.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;

import app.util2.SpUtils;
import stats.EventReporter;

public class CouponDialog extends BaseDialog {

    /**
     * Declares no methods; onClick uses a listener of this type only after casting it to
     * MainActivity.CouponActionListener.
     */
    public interface OnClickBottomListener {

    }

    public OnClickBottomListener clickListener;
    /**
     * Only onCreate copies this into tvCouponMoney, so a value assigned after that has no effect
     * here.
     */
    public String couponMoney = "0";

    public String couponTypeName = "新人会员优享";


    /**
     * A value of 0 shows the close icon and makes the give-up text INVISIBLE, so it still takes up
     * space. Any other value shows the give-up text and removes the close icon with GONE.
     */
    public int giveUpMode = 0;

    @BindView(R.id.tv_top)
    public TextView tvTop;
    @BindView(R.id.tv_coupon_money)
    public TextView tvCouponMoney;
    @BindView(R.id.ll_coupon_money)
    public LinearLayout llCouponMoney;
    @BindView(R.id.tv_coupon_type)
    public TextView tvCouponType;
    @BindView(R.id.tv_give_up)
    public TextView tvGiveUp;
    @BindView(R.id.btn_use)
    public Button btnUse;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;


    public CouponDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        // Binding must come after setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        tvCouponMoney.setText(couponMoney);
        tvCouponType.setText(couponTypeName);
        if (giveUpMode == 0) {
            tvGiveUp.setVisibility(View.INVISIBLE);
            imgCancel.setVisibility(View.VISIBLE);
        } else {
            tvGiveUp.setVisibility(View.VISIBLE);
            imgCancel.setVisibility(View.GONE);
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.clickListener = onClickBottomListener;
    }

    /**
     * Every branch first checks for a listener; with none set, the tap does nothing and the dialog
     * stays open.
     */
    @OnClick({R.id.tv_give_up, R.id.btn_use, R.id.img_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_give_up: //放弃优惠
                if (clickListener != null) {
                    MainActivity.CouponActionListener couponActionListener = (MainActivity.CouponActionListener) clickListener;
                    // Passes "0" as the last argument when the user gives up; the use branch below
                    // passes "1" for the same coupon type.
                    MainActivity.startProcessing(couponActionListener.getMainActivity(), couponActionListener.couponType, "0");
                    // Dismisses through the activity's couponDialog field rather than through this
                    // object, so that field has to refer to this dialog for the tap to close it.
                    couponActionListener.getMainActivity().couponDialog.dismiss();
                    // Reports the action name, the coupon tag, and a label made of the tag plus
                    // the action; for a tag T the label is "T-" followed by the action.
                    EventReporter.reportEvent("放弃优惠", couponActionListener.couponTag, couponActionListener.couponTag + "-放弃优惠");
                }
                break;
            case R.id.btn_use://领取并使用
                if (clickListener != null) {
                    MainActivity.CouponActionListener couponActionListener = (MainActivity.CouponActionListener) clickListener;
                    MainActivity.startProcessing(couponActionListener.getMainActivity(), couponActionListener.couponType, "1");
                    couponActionListener.getMainActivity().couponDialog.dismiss();
                    EventReporter.reportEvent("领取并使用", couponActionListener.couponTag, couponActionListener.couponTag + "-领取并使用");
                }
                break;
            case R.id.img_cancel://取消

                if (clickListener != null) {
                    MainActivity.CouponActionListener couponActionListener = (MainActivity.CouponActionListener) clickListener;
                    couponActionListener.getMainActivity().couponDialog.dismiss();
                    EventReporter.reportEvent("关闭", couponActionListener.couponTag, couponActionListener.couponTag + "-关闭");
                    // Only the close icon increments the showCouponTimes preference, which starts
                    // from 0 when absent; a stored 2 becomes 3. Giving up or using the coupon
                    // leaves it unchanged.
                    int showTimes = SpUtils.getInt(BaseApplication.appContext, "showCouponTimes", 0);
                    showTimes++;
                    SpUtils.putInt(BaseApplication.appContext, "showCouponTimes", showTimes);
                }
                break;

        }
    }
}
