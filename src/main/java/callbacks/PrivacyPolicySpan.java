package callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.yz.pyy.activity.MyVipActivity;
import com.android.yz.pyy.activity.WebviewActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final MyVipActivity activity;

    public PrivacyPolicySpan(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        WebviewActivity.launch(activity, "https://docs.example/yszc_pyy.html", "隐私政策");
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#1F94F1"));
        paint.setUnderlineText(true);
    }
}
