package callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ComparisonLinkSpan extends ClickableSpan {

    public ComparisonLinkSpan() {
    }

    @Override
    public final void onClick(View widget) {
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#FF6D08"));
        paint.setUnderlineText(false);
    }
}
