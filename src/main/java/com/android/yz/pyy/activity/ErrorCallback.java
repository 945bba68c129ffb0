package com.android.yz.pyy.activity;

public final class ErrorCallback implements z2.e_2 {

    @Override
    public final void f(z2.d_2 applyResponse) {
        applyResponse.toString();
    }
}
