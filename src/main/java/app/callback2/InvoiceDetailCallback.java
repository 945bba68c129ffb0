package app.callback2;

import com.android.yz.pyy.fragment.MakeFragment;

import app.util2.AppUtils2;

/**
 * 发票详情回调实现类（获取发票详情）
 */
public final class InvoiceDetailCallback implements na.b_2, z2.e_2, z2.k_2 {
    @Override
    public void c(Object errorObj) {
        Throwable t = (Throwable) errorObj;
        AppUtils2.showToast("获取发票详情失败");
        t.printStackTrace();
    }

    @Override
    public void e(z2.j_2 result) {
        int flag = MakeFragment.initialFlag;
        result.toString();
    }

    @Override
    public void f(z2.d_2 applyResponse) {
        applyResponse.toString();
    }
}
