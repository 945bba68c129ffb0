// Stand-in for SmartCropper (me.pqpo.smartcropperlib), which no registry serves.
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class SmartCropper {
    private SmartCropper() {
    }

    public static Bitmap crop(Bitmap srcBmp, Point[] cropPoints) {
        if (srcBmp == null || cropPoints == null || cropPoints.length != 4) {
            throw new IllegalArgumentException("srcBmp and cropPoints must not be null and cropPoints must have 4 points");
        }
        int left = srcBmp.getWidth();
        int top = srcBmp.getHeight();
        int right = 0;
        int bottom = 0;
        for (Point point : cropPoints) {
            left = Math.min(left, point.x);
            top = Math.min(top, point.y);
            right = Math.max(right, point.x);
            bottom = Math.max(bottom, point.y);
        }
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(srcBmp.getWidth(), right);
        bottom = Math.min(srcBmp.getHeight(), bottom);
        return Bitmap.createBitmap(srcBmp, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }
}
