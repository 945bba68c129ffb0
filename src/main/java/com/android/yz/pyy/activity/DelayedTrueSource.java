package com.android.yz.pyy.activity;

public final class DelayedTrueSource implements ja.f_2<Boolean> {
    @Override
    public final void d(ja.e_2<Boolean> emitter) {
        try {
            Thread.sleep(1000);
            ((ta.c_2.a_2) emitter).d(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
