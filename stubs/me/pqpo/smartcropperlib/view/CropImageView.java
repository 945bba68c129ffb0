// Stand-in for SmartCropper (me.pqpo.smartcropperlib), which no registry serves.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap mBitmap;
    private Point[] mCropPoints;
    private int mDragIndex = -1;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mInverse = new Matrix();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        mLinePaint.setColor(Color.parseColor("#00FFFF"));
        mLinePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void setImageToCrop(Bitmap bmp) {
        mBitmap = bmp;
        setImageBitmap(bmp);
        setFullImgCrop();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setFullImgCrop() {
        if (mBitmap == null) {
            return;
        }
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    public void setCropPoints(Point[] cropPoints) {
        mCropPoints = checkPoints(cropPoints) ? cropPoints : null;
        invalidate();
    }

    public Point[] getCropPoints() {
        return mCropPoints;
    }

    public boolean checkPoints(Point[] points) {
        if (points == null || points.length != 4) {
            return false;
        }
        for (Point point : points) {
            if (point == null) {
                return false;
            }
        }
        return true;
    }

    private float[] toView(Point point) {
        float[] xy = {point.x, point.y};
        getImageMatrix().mapPoints(xy);
        xy[0] += getPaddingLeft();
        xy[1] += getPaddingTop();
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mCropPoints == null) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < mCropPoints.length; i++) {
            float[] xy = toView(mCropPoints[i]);
            if (i == 0) {
                path.moveTo(xy[0], xy[1]);
            } else {
                path.lineTo(xy[0], xy[1]);
            }
        }
        path.close();
        canvas.drawPath(path, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mCropPoints == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragIndex = -1;
                float nearest = 48 * getResources().getDisplayMetrics().density;
                for (int i = 0; i < mCropPoints.length; i++) {
                    float[] xy = toView(mCropPoints[i]);
                    float distance = (float) Math.hypot(xy[0] - event.getX(), xy[1] - event.getY());
                    if (distance < nearest) {
                        nearest = distance;
                        mDragIndex = i;
                    }
                }
                return mDragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragIndex >= 0) {
                    getImageMatrix().invert(mInverse);
                    float[] xy = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    mInverse.mapPoints(xy);
                    mCropPoints[mDragIndex].set(
                            Math.max(0, Math.min(mBitmap.getWidth(), Math.round(xy[0]))),
                            Math.max(0, Math.min(mBitmap.getHeight(), Math.round(xy[1]))));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
