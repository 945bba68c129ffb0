package com.android.yz.pyy.fragment;

import z2.j_2;
import z2.k_2;

public final class ProgressLogger implements k_2 {

    public ProgressLogger() {
    }

    public final void e(j_2 endResult) {
        endResult.toString();
    }
}
