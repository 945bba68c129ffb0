/*
 * Shows a full-screen limited-time coupon dialog. onCreate loads the image at couponImageUrl into
 * img_coupon through Glide, with a CouponImageLoader as the request listener. show starts a
 * three-minute countdown, displayed as minutes, seconds and milliseconds, and the dialog dismisses
 * itself when it ends. A tap on either coupon image calls the listener's onUse and a tap on the
 * close icon calls onClose, so the caller decides what happens next. couponImageUrl must be set
 * before the dialog is created, because onCreate reads it only once.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

import app.ui.dialog.CouponImageLoader;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/***
 * type：弹出限时优惠弹框
 */
public class CouponTimeDialog extends BaseDialog {

    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.img_coupon)
    public ImageView img_coupon;
    @BindView(R.id.img_git_coupon)
    public GifImageView img_git_coupon;
    @BindView(R.id.tv_min)
    public TextView tv_min;
    @BindView(R.id.tv_second)
    public TextView tv_second;
    @BindView(R.id.tv_millisecond)
    public TextView tv_millisecond;

    public int couponState = 0;
    public OnCouponTimeClickListener clickListener;

    /**
     * The countdown's end is the only place the dialog dismisses itself, so closing or acting on a
     * tap is left to these callbacks.
     */
    public interface OnCouponTimeClickListener {
        void onUse();

        void onClose();
    }

    public CouponTimeDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_time);
        // Must follow setContentView; img_coupon is bound here and used as the load target just
        // below.
        ButterKnife.bind(this);

        String imageUrl = couponImageUrl;
        com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(getContext()).load(imageUrl);
        CouponImageLoader imageLoader = new CouponImageLoader(this, imageUrl);
        // the loader becomes the only request listener
        builder.listener(imageLoader);
        // into() starts the request, which is why the listener is attached before it.
        builder.into(img_coupon);
    }

    public String couponImageUrl;

    @Override
    public final void show() {
        super.show();

        Window ss = getWindow();
        WindowManager.LayoutParams lp = android.support.v4.media.a_2.f(ss, 17, 0, 17, 0);
        // Setting both dimensions to MATCH_PARENT makes the window cover the screen, whatever size
        // the returned parameters held before.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ss.setAttributes(lp);

        //倒计时三分钟
        CountDownTimer sss = new CountDownTimer(180 * 1000, 50) {
            // Example: with 125 430 ms left, m = 125 430 / 60 000 = 2, s = 125 % 60 = 5 (the
            // one-digit branch), and ss = 430, which takes the three-digit branch and is shown
            // unchanged.
            @Override
            public final void onTick(long millisUntilFinished) {
                //秒针
                long s = millisUntilFinished / 1000 % 60;
                String sStr = "";
                if (("" + s).length() == 2) {
                    sStr = s + "";
                } else if (("" + s).length() == 1) {
                    sStr = android.support.v4.media.a_2.j("0", s);
                } else {
                    sStr = "00";
                }
                //分针
                long m = millisUntilFinished / 60000;
                //毫秒
                long ss = millisUntilFinished % 1000;
                String sss = "";
                if (("" + ss).length() == 3) {
                    sss = ss + "";
                } else if (("" + ss).length() == 2) {
                    sss = android.support.v4.media.a_2.j("0", ss);
                } else if (("" + ss).length() == 1) {
                    sss = android.support.v4.media.a_2.j("00", ss);
                } else {
                    sss = "000";
                }

                android.support.v4.media.b_2.z("0", "" + m, tv_min);
                tv_second.setText(sStr);
                tv_millisecond.setText(sss);
            }

            @Override
            public final void onFinish() {
                // A timeout only dismisses the dialog; the listener's onClose is not called on
                // this path.
                dismiss();
            }
        };
        // Starts the 180 000 ms countdown built above with a 50 ms interval, so the digits refresh
        // about 20 times a second until onFinish runs.
        sss.start();

    }

    /**
     * Despite its name, this sets the one listener that onClick uses for both the use taps and the
     * close tap.
     */
    public void setOnClickBottomListener(CouponTimeDialog.OnCouponTimeClickListener listener) {
        this.clickListener = listener;
    }


    @OnClick({R.id.img_cancel, R.id.img_coupon, R.id.img_git_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            // The static image and the GIF lead to the same action, so the first case falls
            // through to onUse.
            case R.id.img_coupon:
            case R.id.img_git_coupon://领取并使用
                // With no listener set, a tap does nothing, and this method never dismisses the
                // dialog itself.
                if (clickListener != null) {
                    clickListener.onUse();
                }
                break;
            case R.id.img_cancel://取消
                if (clickListener != null) {

                    clickListener.onClose();
                }
                break;

        }
    }
}
