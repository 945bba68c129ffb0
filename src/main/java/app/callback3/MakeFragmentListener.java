/*
 * Carries results from MakeFragment's speed, pitch and save-name dialogs, and from RxJava streams,
 * back into the fragment's fields. The constructor mode picks the branch in both onPitchConfirmed
 * and accept. A saved name is sanitised before saveWork runs. In accept, modes 1 and 2 handle
 * errors from making and checking. The default mode turns the coupon list into the coupon banner
 * and its countdown timer.
 */
package app.callback3;

import android.view.View;

import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.PitchDialogFragment;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.dialog.SpeedDialogFragment;
import com.android.yz.pyy.fragment.MakeFragment;
import app.util2.CouponCountDownTimer;
import ffmpeg.FFmpegRunner;
import loading.LoadingDialog;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * MakeFragment
 */
public final class MakeFragmentListener implements SpeedDialogFragment.OnSpeedSelectedListener, Consumer, PitchDialogFragment.OnPitchConfirmedListener, SaveNameFragment.SaveNameListener{

    private final int mode;
    private final MakeFragment fragment;

    public MakeFragmentListener(MakeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onPitchConfirmed(int pitchValue) {
        // In mode 0 the confirmed value is stored as speed and shown on the 语速 label; any other
        // mode stores it as pitch on the 语调 label.
        switch (mode) {
            case 0:

                MakeFragment mFragment0 = fragment;

                mFragment0.speed = pitchValue;

                mFragment0.tvSpeed.setText("语速" + mFragment0.speed);

                // A preview that is playing, paused or loading is reset after the change; an idle
                // preview is left alone.
                if (mFragment0.previewPlaying || mFragment0.previewPaused || mFragment0.previewLoading) {
                    mFragment0.resetPreview();
                }

                break;
            default:

                MakeFragment mFragment = fragment;

                mFragment.pitch = pitchValue;

                mFragment.tvPitch.setText("语调" + mFragment.pitch);

                if (mFragment.previewPlaying || mFragment.previewPaused || mFragment.previewLoading) {
                    mFragment.resetPreview();
                }

                break;
        }
    }

    @Override
    public void onSaveName(String fileName, String folderName) {
        // The regex strips every run of the listed ASCII and full-width punctuation, spaces and
        // newlines, so "my song!.mp3" becomes "mysongmp3". folderName is stored unchanged, and
        // saveWork runs after both fields are set.
        MakeFragment mFragment = fragment;
        //去除fileName中的特殊字符
        mFragment.fileName = fileName.replaceAll("[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\uff01\u00a5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f\"]+", "");
        mFragment.folderName = folderName;
        mFragment.saveWork();
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 1:

                MakeFragment mFragment1 = fragment;
                Throwable th1 = (Throwable) obj;

                mFragment1.hideProgress();
                th1.printStackTrace();
                // Mode 1 reports a making failure: progress is hidden, a 失败 message is shown, and
                // onMakeFailed receives the fragment's current makeTask.
                FFmpegRunner.showMessage("失败");

                mFragment1.onMakeFailed(mFragment1.makeTask);

                break;
            case 2:

                MakeFragment mFragment2 = fragment;
                Throwable th2 = (Throwable) obj;

                th2.printStackTrace();
                // Mode 2 closes the loading dialog before handleCheckFailed, the same order as the
                // failure path in MakeFragmentCallback mode 1.
                LoadingDialog.dismissLoading();
                mFragment2.handleCheckFailed();

                break;
            default:

                MakeFragment mFragment = fragment;
                ResultV2 contentProduct = (ResultV2) obj;

                int rc = contentProduct.getRc();
                List<CouponResponse> data1 = (List<CouponResponse>) contentProduct.getModel();

                // The banner is shown only for rc 0 with a non-empty list; every other outcome
                // hides clCoupon.
                if (rc == 0 && data1 != null && data1.size() > 0) {

                    // 清理旧的倒计时
                    if (mFragment.couponTimer != null) {
                        // Cancelling and clearing any earlier timer first keeps two countdowns
                        // from writing to the same day, hour, minute and second views.
                        mFragment.couponTimer.cancel();
                        mFragment.couponTimer = null;
                    }

                    CouponResponse target = null;
                    // Picks the first coupon whose cjsubtype is 1001, 1002 or 1101; if none
                    // matches, the banner is hidden.
                    for (CouponResponse couponResponse : data1) {
                        if ("1001".equals(couponResponse.getCjsubtype()) || "1002".equals(couponResponse.getCjsubtype()) || "1101".equals(couponResponse.getCjsubtype())) {
                            target = couponResponse;
                            break;
                        }
                    }

                    if (target != null) {
                        mFragment.clCoupon.setVisibility(View.VISIBLE);

                        double couponVal = Double.parseDouble(target.getRmb());
                        mFragment.tvCouponType.setText(target.getDesp());
                        // The amount is truncated for display, so an rmb of "9.9" shows as ¥9. A
                        // non-numeric rmb throws from parseDouble.
                        mFragment.tvCouponMoney.setText("\u00a5" + (int) couponVal);

                        // mint is read as seconds and converted to milliseconds, so "3600" gives
                        // 3600000 ms for the timer.
                        long leftTime = Long.parseLong(target.getMint()) * 1000;

                        // The new timer gets a MakeCallback in mode 5 as its finish listener
                        // before start is called.
                        mFragment.couponTimer = new CouponCountDownTimer(mFragment.tvDay, mFragment.tvHour, mFragment.tvMinute, mFragment.tvSecond, leftTime);
                        ((CouponCountDownTimer) mFragment.couponTimer).setOnTimerFinishListener(new MakeCallback(mFragment, 5));
                        mFragment.couponTimer.start();
                    } else {
                        mFragment.clCoupon.setVisibility(View.GONE);
                    }
                } else {
                    mFragment.clCoupon.setVisibility(View.GONE);
                }

                break;
        }
    }
}
