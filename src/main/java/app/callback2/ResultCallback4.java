package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.WithdrawActivity;
import com.android.yz.pyy.bean.WithdrawResponse;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public final class ResultCallback4 implements Consumer {
    public final WithdrawActivity activity;
    public final int kind;

    public ResultCallback4(WithdrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result.getRc() != 0 || result.getModel() == null) {
            if (this.kind == 0 && this.activity.page > 1) {
                this.activity.page--;
            }
            return;
        }
        WithdrawActivity withdrawActivity = this.activity;
        if (this.kind == 1) {
            String cashRmb = ((LoginWechatResponse.UserrichBean) result.getModel()).getJbcashrmb();
            withdrawActivity.balance = TextUtils.isEmpty(cashRmb) ? "0" : cashRmb;
            withdrawActivity.etMoney.setHint("可提现余额 " + withdrawActivity.balance + " 元");
            return;
        }
        WithdrawResponse withdrawResponse = (WithdrawResponse) result.getModel();
        withdrawActivity.noMoreData = withdrawResponse.isLastPage();
        if (withdrawResponse.getList() == null) {
            return;
        }
        if (withdrawActivity.page == 1) {
            withdrawActivity.adapter.setNewData(withdrawResponse.getList());
        } else {
            withdrawActivity.adapter.addData(withdrawResponse.getList());
        }
    }
}
