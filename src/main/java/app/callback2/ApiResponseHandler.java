package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.MakeFragment;

public final class ApiResponseHandler implements z2.e_2, na.b_2, z2.k_2 {

    @Override
    public void c(Object data) {
        ResultV2 result = (ResultV2) data;
        if (!TextUtils.isEmpty("" + result.getRc())) {
            result.getRc();
        }
    }

    @Override
    public void e(z2.j_2 info) {
        int position = MakeFragment.currentPosition;
        info.toString();
    }

    @Override
    public void f(z2.d_2 entry) {
        entry.toString();
    }
}
