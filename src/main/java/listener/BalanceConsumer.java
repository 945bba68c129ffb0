package listener;

import android.os.Message;
import android.text.TextUtils;

import com.android.yz.pyy.activity.ReflectActivity;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public final class BalanceConsumer implements Consumer {
    public final ReflectActivity activity;

    public BalanceConsumer(ReflectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result == null || result.getRc() != 0 || result.getModel() == null) {
            activity.handler.sendEmptyMessage(400);
            return;
        }
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) result.getModel();
        String cashRmb = userrichBean.getJbcashrmb();
        Message message = Message.obtain();
        message.what = 300;
        message.obj = TextUtils.isEmpty(cashRmb) ? "0" : cashRmb;
        activity.handler.sendMessage(message);
    }
}
