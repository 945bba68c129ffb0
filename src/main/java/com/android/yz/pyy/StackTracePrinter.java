package com.android.yz.pyy;

import callback.ResultCallback;

public final class StackTracePrinter implements ResultCallback {
    @Override
    public final void onResult(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
