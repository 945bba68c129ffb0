package paysuper;

import android.view.View;

import com.android.yz.pyy.bean.CharNumResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.pay.PaySuperFragment;

import io.reactivex.functions.Consumer;

public final class SuccessListener implements Consumer {
    public final PaySuperFragment fragment;

    public SuccessListener(PaySuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 response = (ResultV2) obj;
        if (response.getRc() != 0 || response.getModel() == null) {
            fragment.tvSvipTextNum.setVisibility(View.GONE);
            return;
        }
        int remaining = ((CharNumResponse) response.getModel()).getRemaining();
        fragment.tvSvipTextNum.setVisibility(View.VISIBLE);
        fragment.tvSvipTextNum.setText("本月剩余合成字数（超级主播）：" + remaining + "字");
    }
}
