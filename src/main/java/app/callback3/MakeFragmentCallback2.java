/*
 * Handles four kinds of asynchronous results for the make screen, chosen by the type given at
 * construction: the special-character check (0), its error (1), a text-to-speech synthesis
 * response (2), and for any other type a Boolean download result. The check either opens a dialog
 * for the current text or goes straight to startSynthesis. The synthesis branch either downloads
 * the audio, or queues a timer task and hands the audio to handleAudio, or maps error codes to
 * dialogs. Every synthesis outcome is reported through FFmpegRunner.report as a success or a
 * failure.
 */
package app.callback3;

import android.os.Bundle;
import android.text.TextUtils;

import base.BaseFragment;
import loading.LoadingDialog;
import ffmpeg.FFmpegRunner;
import app.ui.dialog.CommonDialog;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;
import com.android.yz.pyy.dialog.AuditionTxtZeroDialog;
import com.android.yz.pyy.dialog.AuditionZeroDialog;
import com.android.yz.pyy.dialog.BuyTextNumDialog;
import com.android.yz.pyy.dialog.SpecialCharFragment;
import com.android.yz.pyy.fragment.MakeFragment;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Executors;

public final class MakeFragmentCallback2 implements Consumer {
    /**
     * Takes the values 0, 1, 2 or anything else. It fixes how accept casts its argument, so an
     * argument of the wrong kind fails with ClassCastException.
     */
    public final int type;
    public final MakeFragment fragment;

    public MakeFragmentCallback2(MakeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // type selects which request result this instance handles
        switch (this.type) {
            case 0:
                MakeFragment makeFragment = (MakeFragment) this.fragment;
                ResultV2 resultV2 = (ResultV2) obj;
                LoadingDialog.dismissLoading();
                if (resultV2.getRc() == 0) {
                    List list = (List) resultV2.getModel();
                    // A non-empty model list opens SpecialCharFragment and leaves the next step to
                    // SpecialCharListener with the current text. A null or empty list, or any
                    // non-zero rc, starts synthesis at once.
                    if (list != null && list.size() > 0) {

                        String writeContent = makeFragment.textContent;
                        SpecialCharFragment specialCharFragment = new SpecialCharFragment();

                        Bundle bundle = new Bundle();
                        // The arguments bundle is empty; the current text is passed to
                        // SpecialCharListener instead.
                        specialCharFragment.setArguments(bundle);

                        specialCharFragment.setOnSpecialCharClickListener(new SpecialCharListener(makeFragment, writeContent));

                        specialCharFragment.show(makeFragment.getFragmentManager(), "SpecialCharFragment");
                    } else {
                        makeFragment.startSynthesis();
                    }
                } else {
                    makeFragment.startSynthesis();
                }
                return;
            case 1:

        MakeFragment makeFragment12 = (MakeFragment) this.fragment;
        Throwable th = (Throwable) obj;

        th.printStackTrace();
        LoadingDialog.dismissLoading();
        makeFragment12.onSpecialCharCheckError();
                return;
            case 2:

                        MakeFragment makeFragment2 = (MakeFragment) this.fragment;
                        ResultV2<SyncTtsResponse> resultV22 = (ResultV2) obj;
                        int valueCheck2;
                        valueCheck2 = resultV22.getRc();

                        SyncTtsResponse syncTtsResponse = resultV22.getModel();
                        // An rc of 0 with a null model still counts as a failure. The listed
                        // non-zero codes each pick their own dialog or screen, and any other code
                        // falls back to a retry toast.
                        if (valueCheck2 == 0 ) {

                            if (syncTtsResponse == null) {
                                LoadingDialog.dismissLoading();
                                makeFragment2.onSynthesisFailed();
                                FFmpegRunner.report("失败");
                                makeFragment2.onEmptyResult();
                            }
                            else {
                                int mode = makeFragment2.synthesisType;

                                // Only modes 0, 2 and 3 with saveMode "1" take this path: the
                                // audio URL is downloaded directly when it is non-empty, and the
                                // loading dialog closes here. For example, mode 1 with saveMode
                                // "1" goes to the else branch.
                                if ((mode == 0 || mode == 2 || mode == 3) && "1".equals(makeFragment2.saveMode) ) {

                                    makeFragment2.audioUrl = syncTtsResponse.getAudiourl();
                                    if (!TextUtils.isEmpty(makeFragment2.audioUrl)) {
                                        makeFragment2.downloadAudio(makeFragment2.audioUrl);
                                    }
                                    LoadingDialog.dismissLoading();

                                } else {
                                    makeFragment2.ttsTime = syncTtsResponse.getTtstime();
                                    Thread updateAllTimerCur1 = new Thread(new TaskRunnable(makeFragment2, 0));

                                    // The executor is created lazily and recreated after a
                                    // shutdown, so successive timer tasks share one single-thread
                                    // executor and run one after another.
                                    if (makeFragment2.executorService == null || makeFragment2.executorService.isShutdown()) {
                                        makeFragment2.executorService = Executors.newSingleThreadExecutor();
                                    }
                                    makeFragment2.executorService.execute(updateAllTimerCur1);

                                    makeFragment2.audioUrl = syncTtsResponse.getAudiourl();
                                    // Passes the fragment's workId with the tag "zt" and two empty
                                    // strings; MakeSyncCallback calls the same method with "fd",
                                    // its folderId and its remark.
                                    makeFragment2.handleAudio(makeFragment2.audioUrl, makeFragment2.workId, "zt", "", "");
                                }
                                FFmpegRunner.report("成功");

                            }

                        } else if (valueCheck2 == 1701) {
                            // Each error branch first closes the loading dialog, marks the
                            // synthesis as failed and reports the failure before it shows its own
                            // UI.
                            LoadingDialog.dismissLoading();
                            makeFragment2.onSynthesisFailed();
                            FFmpegRunner.report("失败");
                            // 1701 opens BuyTextNumDialog, and BuyTextNumListener receives both
                            // the fragment and the dialog instance.
                            BuyTextNumDialog buyTextNumDialog = new BuyTextNumDialog(makeFragment2.activity);
                            buyTextNumDialog.setOnClickBottomListener(new BuyTextNumListener(
                                            makeFragment2, buyTextNumDialog)
                            );
                            buyTextNumDialog.show();
                        } else if (valueCheck2 == 1704) {
                            LoadingDialog.dismissLoading();
                            makeFragment2.onSynthesisFailed();
                            FFmpegRunner.report("失败");
                            // 1704 shows a fixed prompt telling the user to check the text or
                            // contact support.
                            CommonDialog dialog = new CommonDialog(makeFragment2.activity);
                            dialog.title = "提示";
                            dialog.content = "后台异常或文本有问题\n请检查文本或联系客服";
                            dialog.setOnClickBottomListener(new NoOpDialogListener());
                            dialog.show();
                        } else if (valueCheck2 == 1705 || valueCheck2 == 1706) {
                            LoadingDialog.dismissLoading();
                            makeFragment2.onSynthesisFailed();
                            FFmpegRunner.report("失败");
                            // 1705 and 1706 share one dialog, whose button is handled by
                            // MakeFragmentCallback with type 4.
                            AuditionZeroDialog auditionZeroDialog = new AuditionZeroDialog(makeFragment2.activity);
                            auditionZeroDialog.setOnClickBottomListener(new MakeFragmentCallback(makeFragment2, 4));
                            auditionZeroDialog.show();
                        }   else if (valueCheck2 == 1707) {


                            LoadingDialog.dismissLoading();
                            makeFragment2.onSynthesisFailed();
                            FFmpegRunner.report("失败");
                            // 1707 uses a separate dialog, handled by AuditionTxtZeroListener.
                            AuditionTxtZeroDialog auditionTxtZeroDialog = new AuditionTxtZeroDialog(makeFragment2.activity);
                            auditionTxtZeroDialog.setOnClickBottomListener(new AuditionTxtZeroListener(
                                    makeFragment2)
                            );
                            auditionTxtZeroDialog.show();
                        }

                        else if (valueCheck2 == 1201) {
                            LoadingDialog.dismissLoading();
                            makeFragment2.onSynthesisFailed();
                            FFmpegRunner.report("失败");

                            // 1201 sends the user to the login screen without showing a toast.
                            LoginActivity.start(makeFragment2.activity);

                        } else {
                            LoadingDialog.dismissLoading();
                            makeFragment2.onSynthesisFailed();
                            makeFragment2.showToast("合成失败，请重试！");
                            FFmpegRunner.report("失败");
                        }

                return;
            default:

                // Any type other than 0 to 2 treats the value as a Boolean download result. Only
                // false shows a toast, and the loading dialog closes either way.
                BaseFragment chatFragment = (BaseFragment) this.fragment;
                Boolean isSuccess = (Boolean) obj;

                LoadingDialog.dismissLoading();
                if (!isSuccess) {
                    chatFragment.showToast("下载失败，请稍后再试");
                }

                return;
        }
    }

}
