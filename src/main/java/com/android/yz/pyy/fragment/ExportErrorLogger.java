package com.android.yz.pyy.fragment;

import z2.d_2;
import z2.e_2;

public final class ExportErrorLogger implements e_2 {

    public ExportErrorLogger() {
    }

    public final void f(d_2 errorResult) {
        errorResult.toString();
    }
}
