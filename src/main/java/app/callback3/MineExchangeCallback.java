/*
 * Consumer for MineFragment's exchange-code request. Mode 0 handles the ResultV2 reply. Any other
 * mode handles an error by printing it, toasting its text and closing the loading dialog.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.MineFragment;
import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

/**
 * MineFragment
 */
public final class MineExchangeCallback implements Consumer {

    private final int mode;
    private final MineFragment fragment;

    public MineExchangeCallback(MineFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:

                MineFragment mFragment0 = fragment;
                ResultV2 userInfo0 = (ResultV2) obj;

                // A non-zero rc shows the server's rd text as a toast. When that text contains 无效,
                // the dialog's warning tip is also made visible. An empty rd shows nothing.
                if (userInfo0.getRc() == 0) {
                    mFragment0.showToast("兑换成功");
                    if (mFragment0.exchangeDialog != null) {
                        mFragment0.exchangeDialog.dismiss();
                    }
                } else {

                    String warningText = userInfo0.getRd();
                    if (!TextUtils.isEmpty(warningText)) {
                        if (warningText.contains("无效")) {
                            mFragment0.exchangeDialog.tvWarningTip.setVisibility(View.VISIBLE);
                        }
                        mFragment0.showToast(userInfo0.getRd());
                    }
                }

                break;
            default:

                MineFragment mFragment = fragment;
                Throwable throwable = (Throwable) obj;

                throwable.printStackTrace();
                // The toast shows throwable.toString(), which is the exception class name followed
                // by its message when there is one.
                mFragment.showToast(throwable.toString());
                LoadingDialog.dismissLoading();

                break;
        }
    }
}
