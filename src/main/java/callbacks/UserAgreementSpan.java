package callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.yz.pyy.activity.MyVipActivity;
import com.android.yz.pyy.activity.WebviewActivity;

public final class UserAgreementSpan extends ClickableSpan {
    public final MyVipActivity activity;

    public UserAgreementSpan(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        WebviewActivity.launch(activity, "https://docs.example/yhxy_pyy.html", "用户协议");
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#1F94F1"));
        paint.setUnderlineText(true);
    }
}
