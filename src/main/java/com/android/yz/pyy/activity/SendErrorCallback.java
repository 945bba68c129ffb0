package com.android.yz.pyy.activity;

import app.util2.AppUtils2;

public final class SendErrorCallback implements na.b_2 {
    @Override
    public final void c(Object throwable) {
        AppUtils2.showToast("访问失败");
    }
}
