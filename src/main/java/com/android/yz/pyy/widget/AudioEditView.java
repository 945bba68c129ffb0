package com.android.yz.pyy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AudioEditView extends View {

    public interface EditListener {
        // 选区变化  start/end 为 0~1 的比例
        void onRangeChanged(float start, float end);
    }

    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float startRatio = 0f;
    public float endRatio = 1f;
    public float playRatio = -1f;
    // 0:无  1:拖动开始  2:拖动结束
    public int dragHandle = 0;
    public EditListener editListener;

    public AudioEditView(Context context) {
        super(context);
        init();
    }

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        rangePaint.setColor(Color.parseColor("#5590FF"));
        handlePaint.setColor(Color.parseColor("#1F6FFF"));
        handlePaint.setStrokeWidth(6f);
        progressPaint.setColor(Color.RED);
        progressPaint.setStrokeWidth(3f);
    }

    public void setEditListener(EditListener listener) {
        this.editListener = listener;
    }

    public void setRange(float start, float end) {
        startRatio = clamp(start);
        endRatio = Math.max(startRatio, clamp(end));
        invalidate();
    }

    public float getStartRatio() {
        return startRatio;
    }

    public float getEndRatio() {
        return endRatio;
    }

    // 播放进度  小于0时不显示
    public void setPlayRatio(float ratio) {
        playRatio = ratio;
        invalidate();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        canvas.drawRect(0, 0, width, height, bgPaint);
        float left = width * startRatio;
        float right = width * endRatio;
        canvas.drawRect(left, 0, right, height, rangePaint);
        canvas.drawLine(left, 0, left, height, handlePaint);
        canvas.drawLine(right, 0, right, height, handlePaint);
        if (playRatio >= 0) {
            float x = width * playRatio;
            canvas.drawLine(x, 0, x, height, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth();
        if (width <= 0) {
            return false;
        }
        float ratio = clamp(event.getX() / width);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragHandle = Math.abs(ratio - startRatio) <= Math.abs(ratio - endRatio) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveHandle(ratio);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveHandle(ratio);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveHandle(ratio);
                dragHandle = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveHandle(float ratio) {
        if (dragHandle == 1) {
            startRatio = Math.min(ratio, endRatio);
        } else if (dragHandle == 2) {
            endRatio = Math.max(ratio, startRatio);
        } else {
            return;
        }
        invalidate();
        if (editListener != null) {
            editListener.onRangeChanged(startRatio, endRatio);
        }
    }
}
