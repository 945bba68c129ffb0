package com.android.yz.pyy.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    // 弹窗移出窗口时释放资源
    public void onDestroy() {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
    }
}
