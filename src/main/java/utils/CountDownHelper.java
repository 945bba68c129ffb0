package utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时: 倒计时期间不可点击, 结束后恢复
 */
public final class CountDownHelper extends CountDownTimer {
    public final Activity activity;
    public final TextView textView;
    public final CharSequence originalText;

    public CountDownHelper(Activity activity, TextView textView, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.textView = textView;
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        textView.setEnabled(false);
        textView.setText((millisUntilFinished / 1000L) + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(originalText);
    }
}
