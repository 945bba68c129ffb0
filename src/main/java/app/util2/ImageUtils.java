package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class ImageUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 按图片宽度换算字号, base 为 1080 宽时的字号
    public static int getTextSize(Bitmap bitmap, int base) {
        return Math.max(1, base * bitmap.getWidth() / 1080);
    }

    public static Bitmap drawText(Bitmap bitmap, String text, Paint paint, int x, int y) {
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap copy = bitmap.copy(config, true);
        new Canvas(copy).drawText(text, x, y, paint);
        return copy;
    }

    // 在宫格图左上角写上序号
    public static Bitmap drawNumber(Context context, Bitmap bitmap, String number, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, getTextSize(bitmap, 60)));
        Rect rect = new Rect();
        paint.getTextBounds(number, 0, number.length(), rect);
        return drawText(bitmap, number, paint, dp2px(context, 10), dp2px(context, 10) + rect.height());
    }
}
