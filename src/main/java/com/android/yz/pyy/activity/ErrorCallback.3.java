package com.android.yz.pyy.activity;

public final class ErrorCallback implements z2.k_2 {

    @Override
    public void e(z2.j_2 endResult) {
        endResult.toString();
    }
}
