package com.android.yz.pyy.activity;

public final class LogCallback implements z2.e_2 {

    @Override
    public void f(z2.d_2 applyResponse) {
        applyResponse.toString();
    }
}
