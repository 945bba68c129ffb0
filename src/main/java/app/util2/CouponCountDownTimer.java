package app.util2;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

public final class CouponCountDownTimer extends CountDownTimer {

    public interface OnFinishListener {
        void hideCoupon();
    }

    public final TextView tvDay;
    public final TextView tvHour;
    public final TextView tvMinute;
    public final TextView tvSecond;
    public OnFinishListener listener;

    public CouponCountDownTimer(TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond, long millisInFuture) {
        super(millisInFuture, 1000);
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    public void setOnTimerFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        tvDay.setText(String.format(Locale.CHINA, "%02d", seconds / 86400));
        tvHour.setText(String.format(Locale.CHINA, "%02d", seconds % 86400 / 3600));
        tvMinute.setText(String.format(Locale.CHINA, "%02d", seconds % 3600 / 60));
        tvSecond.setText(String.format(Locale.CHINA, "%02d", seconds % 60));
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.hideCoupon();
        }
    }
}
