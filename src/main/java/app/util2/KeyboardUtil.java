package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardUtil {

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    // 制作页和对话单句页的监听: 键盘弹出时回调 onKeyboardHidden(键盘高度), 收起时回调 onKeyboardShown(最近一次的键盘高度)
    public interface OnKeyboardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    public static void listen(Activity activity, OnKeyboardChangeListener listener) {
        listen(activity, new KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                listener.onKeyboardHidden(height);
            }

            @Override
            public void onKeyboardHidden(int height) {
                listener.onKeyboardShown(height);
            }
        });
    }

    // 根据可见区域的变化判断软键盘弹出/收起, 收起时回传最近一次的键盘高度
    public static void listen(Activity activity, KeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            boolean shown;
            int lastHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int height = root.getRootView().getHeight() - rect.bottom;
                if (height > root.getRootView().getHeight() / 4) {
                    if (!shown || height != lastHeight) {
                        shown = true;
                        lastHeight = height;
                        listener.onKeyboardShown(height);
                    }
                } else if (shown) {
                    shown = false;
                    listener.onKeyboardHidden(lastHeight);
                }
            }
        });
    }
}
