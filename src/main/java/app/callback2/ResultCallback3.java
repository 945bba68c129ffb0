package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.ResultV2;
import z2.ApplyResponse;
import z2.ApplyResultCallback;
import z2.DebugCallback;
import z2.EndResult;

public final class ResultCallback3 implements DebugCallback, ApplyResultCallback, na.b_2 {
    public ResultCallback3() {
    }

    @Override
    public void onStatus(ApplyResponse result) {
        result.toString();
    }

    @Override
    public void c(Object error) {
        ResultV2 jsonResult = (ResultV2) error;
        if (!TextUtils.isEmpty("" + jsonResult.getRc())) {
            jsonResult.getRc();
        }
    }

    @Override
    public void onInfo(EndResult info) {
        info.toString();
    }
}
