package callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.yz.pyy.activity.MyVipActivity;
import com.android.yz.pyy.activity.WebviewActivity;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final MyVipActivity activity;

    public PrivacyLinkSpan(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        WebviewActivity.launch(activity, "https://docs.example/tqfwxy_pyy.html", "特权服务协议");
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#1F94F1"));
        paint.setUnderlineText(true);
    }
}
