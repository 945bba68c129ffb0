package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;

/**
 * Success callback for a ResultV2. Nothing from the result is passed back to the caller.
 */
public final class VipResultHandler implements Consumer {
    @Override
    public final void accept(Object value) {
        // An emitted value that is not a ResultV2 makes this cast throw.
        ResultV2 result = (ResultV2) value;
        // The result code is read but not used further
        if(!android.support.v4.media.a_2.C(result, new StringBuilder(), "")) {
            result.getRc();
        }
    }
}
