/*
 * Serves MakeFragment as an RxJava Consumer, a mute-dialog listener and an audition dialog
 * listener, with the constructor mode choosing what accept does. Mode 1 reads a ResultV2 check
 * result and calls the fragment's passed or failed handler. Mode 2 hides the coupon area after an
 * error. Other modes hide progress and send message 400 to the fragment's handler.
 */
package app.callback3;

import android.view.View;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.AuditionZeroDialog;
import com.android.yz.pyy.dialog.CustomMuteDialog;
import com.android.yz.pyy.fragment.MakeFragment;
import loading.LoadingDialog;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * MakeFragment
 */
public final class MakeFragmentCallback implements CustomMuteDialog.OnBottomClickListener, Consumer, AuditionZeroDialog.OnClickBottomListener {

    private final int mode;
    private final MakeFragment fragment;

    public MakeFragmentCallback(MakeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onBottomClick() {
        // Opens the VIP purchase screen from the fragment's activity, passing a source label for
        // the popup shown when the trial count runs out, and the value 1.
        OpenVipActivity.start9(fragment.mActivity, "制作页-非会员10次试听次数用完弹窗", 1);
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 1:

                MakeFragment mFragment1 = fragment;
                ResultV2 userInfo = (ResultV2) obj;

                LoadingDialog.dismissLoading();
                if (userInfo.getRc() == 0) {

                    List<?> data = (List<?>) userInfo.getModel();

                    // The check passes only when the model is a non-empty list. A null or empty
                    // list, or any non-zero rc, goes to handleCheckFailed, and the loading dialog
                    // is dismissed first in every case.
                    if (data != null && data.size() > 0) {
                        mFragment1.handleCheckPassed(mFragment1.pendingContent, "");
                    } else {
                        mFragment1.handleCheckFailed();
                    }
                } else {
                    mFragment1.handleCheckFailed();
                }

                break;
            case 2:

                MakeFragment mFragment2 = fragment;
                Throwable th2 = (Throwable) obj;

                th2.printStackTrace();
                mFragment2.clCoupon.setVisibility(View.GONE);

                break;
            default:

                MakeFragment mFragment = fragment;
                Throwable th = (Throwable) obj;

                mFragment.hideProgress();
                th.printStackTrace();
                mFragment.mHandler.sendEmptyMessage(400);

                break;
        }
    }
}
