/*
 * Consumes the result of an asynchronous step for one of four kinds of target, picked by kind, and
 * reads its other two values from firstArg and secondArg. Kinds 0 and 1 take a Boolean download
 * result for a dialogue or folder screen, close the progress dialog, and then share the file,
 * convert it to MP4 or show its saved path. Kind 2 and every other kind take a ResultV2 speech
 * synthesis reply for a talk screen or a dub list adapter and either hand on the audio URL or open
 * the dialog matching the error code, reporting success or failure to StatReporter.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import app.listener.TalkDubAuditionListener;
import app.listener.TalkDubAuditionTxtListener;
import app.listener.TalkDubBuyListener;
import app.stats.StatReporter;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;
import com.android.yz.pyy.dialog.AuditionTxtZeroDialog;
import com.android.yz.pyy.dialog.AuditionZeroDialog;
import com.android.yz.pyy.dialog.BuyTextNumDialog;
import com.android.yz.pyy.dialog.CustomProgressDialog;

public final class DownloadSynthesisCallback implements Consumer {

    // 决定 onResult 处理哪种结果
    public final int kind;
    /**
     * Holds the screen or adapter the result is applied to; its cast depends on kind, so a target
     * of the wrong type for its kind throws ClassCastException.
     */
    public final Object target;
    /**
     * For kinds 0 and 1 the progress dialog to close; for the synthesis kinds the string passed
     * last to the success handler.
     */
    public final Object firstArg;
    /**
     * For kinds 0 and 1 the path of the downloaded file; for the synthesis kinds the string passed
     * second to the success handler, before the literal "fd".
     */
    public final Object secondArg;

    @Override
    public void accept(Object p0) {
        // Any kind other than 0, 1 or 2 falls to default, which treats target as a TalkDubAdapter.
        switch (kind) {
            case 0: {
                // Lcom/android/yz/pyy/activity/DialogueDetailsActivity;Lcom/android/yz/pyy/dialog/CustomProgressDialog;Ljava/lang/String;
                DialogueDetailsActivity activity = (DialogueDetailsActivity) target;
                CustomProgressDialog progressDialog = (CustomProgressDialog) firstArg;
                String filePath = (String) secondArg;
                Boolean success = (Boolean) p0;
                final CustomProgressDialog progressDialog2 = progressDialog;
                final String localPath = filePath;
                // The dialog closes before branching, so it is gone on both success and failure.
                progressDialog2.dismiss();
                if (success.booleanValue()) {
                    // Only a file that exists is passed to scanFile; the export steps below run
                    // either way.
                    if (FileUtils2.exists(localPath)) {
                        FileUtils2.scanFile(activity.activity, localPath);
                    }
                    // exportType picks the action: 0 and 1 share an MP3 with mode 0 or 2, any
                    // other value shows the saved path; for any format but "MP3", null included,
                    // every branch calls exportMp4 instead.
                    if (activity.exportType == 0) {
                        if ("MP3".equals(activity.exportFormat)) {
                            ShareUtils.shareFile(activity.activity, localPath, true, 0);
                        } else {
                            activity.exportMp4(localPath, activity.workName);
                        }
                    } else if (activity.exportType == 1) {
                        if ("MP3".equals(activity.exportFormat)) {
                            ShareUtils.shareFile(activity.activity, localPath, true, 2);
                        } else {
                            activity.exportMp4(localPath, activity.workName);
                        }
                    } else if ("MP3".equals(activity.exportFormat)) {
                        // The shown path is built from workName rather than localPath, e.g.
                        // workName "demo" gives a path ending in 0_peiyin_mp3/demo.mp3.
                        activity.showExportSuccess("文件路径：存储卡/Download/0_peiyin_mp3/" + activity.workName + ".mp3");
                    } else {
                        activity.exportMp4(localPath, activity.workName);
                    }
                } else {
                    // A false result skips scanning and export and only shows the retry toast.
                    activity.showToast("下载失败，请稍后再试");
                }
                break;
            }
            // Same flow as kind 0 for the folder screen, with fileName in place of workName in the
            // MP4 call and in the shown path.
            case 1: {
                // Lcom/android/yz/pyy/activity/FolderTalkActivity;Lcom/android/yz/pyy/dialog/CustomProgressDialog;Ljava/lang/String;
                FolderTalkActivity activity = (FolderTalkActivity) target;
                CustomProgressDialog progressDialog = (CustomProgressDialog) firstArg;
                String filePath = (String) secondArg;
                Boolean success = (Boolean) p0;
                progressDialog.dismiss();
                if (success.booleanValue()) {
                    if (FileUtils2.exists(filePath)) {
                        FileUtils2.scanFile(activity.activity, filePath);
                    }
                    if (activity.exportType == 0) {
                        if ("MP3".equals(activity.exportFormat)) {
                            ShareUtils.shareFile(activity.activity, filePath, true, 0);
                        } else {
                            activity.exportMp4(filePath, activity.fileName);
                        }
                    } else if (activity.exportType == 1) {
                        if ("MP3".equals(activity.exportFormat)) {
                            ShareUtils.shareFile(activity.activity, filePath, true, 2);
                        } else {
                            activity.exportMp4(filePath, activity.fileName);
                        }
                    } else if ("MP3".equals(activity.exportFormat)) {
                        activity.showExportSuccess("文件路径：存储卡/Download/0_peiyin_mp3/" + activity.fileName + ".mp3");
                    } else {
                        activity.exportMp4(filePath, activity.fileName);
                    }
                } else {
                    activity.showToast("下载失败，请稍后再试");
                }
                break;
            }
            // str1 comes from secondArg and str2 from firstArg, matching how the String
            // constructor stores its arguments.
            case 2: {
                // Lcom/android/yz/pyy/activity/TalkMakeActivity;Ljava/lang/String;Ljava/lang/String;
                TalkMakeActivity activity = (TalkMakeActivity) target;
                String str1 = (String) secondArg;
                String str2 = (String) firstArg;
                // Unchecked cast: p0 must be a ResultV2 whose model is a SyncTtsResponse, or
                // reading the model fails.
                ResultV2<SyncTtsResponse> result = (ResultV2<SyncTtsResponse>) p0;
                int rc = result.getRc();
                SyncTtsResponse model = result.getModel();
                // Success needs both rc 0 and a model; rc 0 with a null model matches no error
                // code below and ends in the failure toast.
                if (rc == 0 && model != null) {
                    // The audio URL is handed to the activity with str1, the literal "fd" and str2
                    // in that order, and success is reported only after that call returns.
                    activity.onSynthesisSuccess(model.getAudiourl(), str1, "fd", str2);
                    StatReporter.report("成功");
                } else if (rc == 1701) {
                    StatReporter.report("失败");
                    // The dialog instance is passed to its own listener along with the activity,
                    // so the listener works on this same dialog.
                    final BuyTextNumDialog dialog = new BuyTextNumDialog(activity.activity);
                    dialog.setOnClickBottomListener(new BuyTextNumDialogListener(activity, dialog));
                    dialog.show();
                } else if (rc == 1704) {
                    StatReporter.report("失败");
                    final CommonDialog dialog2 = new CommonDialog(activity.activity);
                    // title and content are set as fields before show, so the dialog is built with
                    // this text.
                    dialog2.title = "提示";
                    dialog2.content = "后台异常或文本有问题\n请检查文本或联系客服";
                    dialog2.setOnClickBottomListener(new NoOpDialogListener());
                    dialog2.show();
                } else if (rc == 1705 || rc == 1706) {
                    StatReporter.report("失败");
                    final AuditionZeroDialog dialog3 = new AuditionZeroDialog(activity.activity);
                    dialog3.setOnClickBottomListener(new TalkMakeListener(activity));
                    dialog3.show();
                } else if (rc == 1707) {
                    StatReporter.report("失败");
                    final AuditionTxtZeroDialog dialog4 = new AuditionTxtZeroDialog(activity.activity);
                    dialog4.setOnClickBottomListener(new TalkMakeCallback3(activity));
                    dialog4.show();
                } else if (rc == 1201) {
                    StatReporter.report("失败");
                    LoginActivity.start8(activity.activity);
                } else {
                    // Any rc not listed above, and rc 0 without a model, shows this toast through
                    // the activity before reporting failure.
                    activity.showToast("合成失败，请重试！");
                    StatReporter.report("失败");
                }
                break;
            }
            // Mirrors kind 2 for the dub list adapter: dialogs are built on adapter.mContext,
            // success calls verifyAndDownload, and the error dialogs get listeners bound to the
            // adapter.
            default: {
                // Lcom/android/yz/pyy/adapter/TalkDubAdapter;Ljava/lang/String;Ljava/lang/String;
                TalkDubAdapter adapter = (TalkDubAdapter) target;
                String str1 = (String) secondArg;
                String str2 = (String) firstArg;
                ResultV2<SyncTtsResponse> result = (ResultV2<SyncTtsResponse>) p0;
                int rc = result.getRc();
                SyncTtsResponse model = result.getModel();
                if (rc == 0 && model != null) {
                    // Same argument order as kind 2: audio URL, str1, "fd", str2.
                    adapter.verifyAndDownload(model.getAudiourl(), str1, "fd", str2);
                    StatReporter.report("成功");
                } else if (rc == 1701) {
                    StatReporter.report("失败");
                    final BuyTextNumDialog dialog = new BuyTextNumDialog(adapter.mContext);
                    dialog.setOnClickBottomListener(new TalkDubBuyListener(adapter, dialog));
                    dialog.show();
                } else if (rc == 1704) {
                    StatReporter.report("失败");
                    final CommonDialog dialog2 = new CommonDialog(adapter.mContext);
                    dialog2.title = "提示";
                    dialog2.content = "后台异常或文本有问题\n请检查文本或联系客服";
                    dialog2.setOnClickBottomListener(new EmptyDialogListener());
                    dialog2.show();
                } else if (rc == 1705 || rc == 1706) {
                    StatReporter.report("失败");
                    final AuditionZeroDialog dialog3 = new AuditionZeroDialog(adapter.mContext);
                    dialog3.setOnClickBottomListener(new TalkDubAuditionListener(adapter));
                    dialog3.show();
                } else if (rc == 1707) {
                    StatReporter.report("失败");
                    final AuditionTxtZeroDialog dialog4 = new AuditionTxtZeroDialog(adapter.mContext);
                    dialog4.setOnClickBottomListener(new TalkDubAuditionTxtListener(adapter));
                    dialog4.show();
                } else if (rc == 1201) {
                    StatReporter.report("失败");
                    LoginActivity.start8(adapter.mContext);
                } else {
                    // With no activity here, the fallback toast goes through AppUtils2 instead of
                    // a screen method.
                    AppUtils2.showToast("合成失败，请重试！");
                    StatReporter.report("失败");
                }
                break;
            }
        }
    }

    /**
     * With a progress dialog and a path, as kinds 0 and 1 pass, this overload stores the second
     * argument in firstArg and the third in secondArg.
     */
    public DownloadSynthesisCallback(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // 字符串参数的顺序与上一个构造函数相反
    public DownloadSynthesisCallback(Object target, String secondArg, String firstArg, int kind) {
        // When both middle arguments are statically typed String, Java picks this more specific
        // overload, so the second argument lands in secondArg; passing them typed as Object would
        // select the other constructor and swap str1 and str2.
        this.kind = kind;
        this.target = target;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

}
