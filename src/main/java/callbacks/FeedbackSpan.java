package callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.yz.pyy.activity.FeedbackActivity;
import com.android.yz.pyy.activity.MyVipActivity;

public final class FeedbackSpan extends ClickableSpan {
    public final MyVipActivity activity;

    public FeedbackSpan(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        FeedbackActivity.start(activity);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#1F94F1"));
        paint.setUnderlineText(true);
    }
}
