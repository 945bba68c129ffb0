package com.android.yz.pyy.popupWindow;

import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;

import xe.c_2;
import xe.e_2;
import xe.f_2;

public class ZhenRenSelectPopup extends BasePopupWindow {
    protected ZhenRenSelectPopup() {
        super(null);
    }

    @Override
    public final Animation onCreateShowAnimation() {
        c_2 builder = new c_2();
        builder.a(f_2.v);
        builder.a(e_2.r);
        builder.a(xe.a_2.q);
        return builder.b();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        c_2 builder = new c_2();
        builder.a(f_2.u);
        builder.a(e_2.q);
        builder.a(xe.a_2.p);
        return builder.c();
    }
}
