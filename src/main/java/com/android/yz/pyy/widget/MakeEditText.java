package com.android.yz.pyy.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MakeEditText extends AppCompatEditText {

    public MakeEditText(Context context) {
        super(context);
    }

    public MakeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 文字超出时在输入框内滚动，不让外层滚动控件拦截
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            int action = event.getActionMasked();
            boolean release = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            getParent().requestDisallowInterceptTouchEvent(!release);
        }
        return super.onTouchEvent(event);
    }
}
