/*
 * Handles the synthesis response for a work saved into a folder. On rc 0 with a model, it passes
 * the audio URL to handleAudio, tagged "fd" together with workId, folderId and remark, and reports
 * success. Each error code maps to the same dialog as in MakeFragmentCallback2's synthesis branch,
 * after onSynthesisFailed and a failure report. Unlike that branch, this handler never closes the
 * loading dialog itself.
 */
package app.callback3;

import loading.LoadingDialog;
import ffmpeg.FFmpegRunner;
import app.ui.dialog.CommonDialog;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;
import com.android.yz.pyy.dialog.AuditionTxtZeroDialog;
import com.android.yz.pyy.dialog.AuditionZeroDialog;
import com.android.yz.pyy.dialog.BuyTextNumDialog;
import com.android.yz.pyy.fragment.MakeFragment;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class MakeSyncCallback implements Consumer {
    /**
     * workId, folderId and remark are captured at construction and passed unchanged to
     * handleAudio.
     */
    public final String workId;
    public final String remark;
    public final MakeFragment fragment;
    public final String folderId;


    public MakeSyncCallback(MakeFragment fragment, String str, String folderId, String str2) {
        this.fragment = fragment;
        this.workId = str;
        this.folderId = folderId;
        this.remark = str2;
    }

    @Override
    public final void accept(Object obj) {
        MakeFragment makeFragment = this.fragment;
        String str = this.workId;
        String str2 = this.folderId;
        String str3 = this.remark;
        ResultV2<SyncTtsResponse> resultV2 = (ResultV2) obj;
        // Throws NullPointerException before any UI work if the fragment is null.
        Objects.requireNonNull(makeFragment);
        int valueCheck;


        valueCheck = resultV2.getRc();
        SyncTtsResponse syncTtsResponse = (SyncTtsResponse) resultV2.getModel();
        if (valueCheck == 0 ) {

            // A successful rc with no model is still a failure: onEmptyResult runs after the
            // failure is reported.
            if (syncTtsResponse != null) {
                makeFragment.handleAudio(syncTtsResponse.getAudiourl(), str, "fd", str2, str3);

                FFmpegRunner.report("成功");
            }
            else {
                makeFragment.onSynthesisFailed();
                FFmpegRunner.report("失败");
                makeFragment.onEmptyResult();
            }

        } else if (valueCheck == 1701) {
            // 1701 opens BuyTextNumDialog, with a BuyTextNumListener that holds both the fragment
            // and the dialog.
            makeFragment.onSynthesisFailed();
            FFmpegRunner.report("失败");
            BuyTextNumDialog buyTextNumDialog = new BuyTextNumDialog(makeFragment.activity);
            buyTextNumDialog.setOnClickBottomListener(new BuyTextNumListener(
                        makeFragment, buyTextNumDialog)
        );
            buyTextNumDialog.show();
        } else if (valueCheck == 1704) {
            makeFragment.onSynthesisFailed();

            FFmpegRunner.report("失败");
            // 1704 shows a fixed prompt, with NoOpDialogAction as its button listener.
            CommonDialog dialog = new CommonDialog(makeFragment.activity);
            dialog.title = "提示";
            dialog.content = "后台异常或文本有问题\n请检查文本或联系客服";
            dialog.setOnClickBottomListener(new NoOpDialogAction());
            dialog.show();
        } else if (valueCheck == 1705 || valueCheck == 1706) {
            makeFragment.onSynthesisFailed();

            FFmpegRunner.report("失败");
            // 1705 and 1706 share AuditionZeroDialog, whose button is handled by
            // MakeFragmentCallback with type 4.
            AuditionZeroDialog auditionZeroDialog = new AuditionZeroDialog(makeFragment.activity);
            auditionZeroDialog.setOnClickBottomListener(new MakeFragmentCallback(makeFragment, 4));
            auditionZeroDialog.show();
        }else if (valueCheck == 1707) {


            makeFragment.onSynthesisFailed();
            FFmpegRunner.report("失败");
            AuditionTxtZeroDialog auditionTxtZeroDialog = new AuditionTxtZeroDialog(makeFragment.activity);
            auditionTxtZeroDialog.setOnClickBottomListener(new AuditionTxtZeroListener(
                    makeFragment)
            );
            auditionTxtZeroDialog.show();
        }
        else if (valueCheck == 1201) {
            makeFragment.onSynthesisFailed();
            FFmpegRunner.report("失败");

            // 1201 opens the login screen without showing a toast.
            LoginActivity.start(makeFragment.activity);

        } else {
            // Any rc not matched above ends in a retry toast.
            makeFragment.onSynthesisFailed();
            makeFragment.showToast("合成失败，请重试！");
            FFmpegRunner.report("失败");
        }
    }

}
