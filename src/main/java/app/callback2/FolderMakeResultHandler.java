/*
 * RxJava consumer that handles results and errors of requests made from the folder work screen,
 * with kind choosing its role. Kind 0 treats the value as a Throwable from subtitle extraction and
 * shows an error toast. Kind 1 treats it as a ResultV2 holding a WorksBean. Any other kind treats
 * it as a Throwable and only closes the progress dialog. For kind 1, the work's id, type and audio
 * path are copied onto the activity. For type "1" works, pricing fields are also filled in, and
 * the activity's current workStatus then decides whether to open the detail screen, edit the work,
 * or show the export dialog.
 */
package app.callback2;

import android.content.Intent;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class FolderMakeResultHandler implements Consumer {

    /**
     * Fixes the value's expected type: 0 and the default expect a Throwable, and 1 expects a
     * ResultV2. A mismatch throws ClassCastException in accept.
     */
    public final int kind;
    public final FolderMakeActivity activity;

    public FolderMakeResultHandler(FolderMakeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                BaseActivity subtitleActivity = this.activity;
                Throwable subtitleError = (Throwable) value;
                int subtitleFlag = FolderMakeActivity.FLAG_NONE;
                Objects.requireNonNull(subtitleActivity);
                subtitleError.printStackTrace();
                subtitleActivity.dismissProgressDialog();
                subtitleActivity.showToast("提取字幕失败！");
                return;
            case 1:
                FolderMakeActivity makeActivity = this.activity;
                ResultV2 result = (ResultV2) value;
                int makeFlag = FolderMakeActivity.FLAG_NONE;
                Objects.requireNonNull(makeActivity);
                int rc = result.getRc();
                WorksBean working = (WorksBean) result.getModel();
                // Nothing further happens unless the response code is 0 and a model is present;
                // any other response leaves the activity's fields untouched.
                if (rc == 0 && working != null) {
                    makeActivity.workId = working.getWkid();
                    makeActivity.vipState = working.getWktype();
                    makeActivity.audioUrl = working.getMusicpath();
                    // Only type "1" works go on to pricing and the workStatus dispatch; other
                    // types just keep the copied id, type and audio path.
                    if ("1".equals(makeActivity.vipState)) {
                        makeActivity.payProductId = working.getVoicetext();
                        makeActivity.payFlag = working.getCrgstatus();
                        // getChargeRmb is given the character count of the voice text just stored
                        // in payProductId, and its string result is compared against "0" below.
                        makeActivity.payPrice = AppUtils2.getChargeRmb(makeActivity.payProductId.length());
                        // workStatus is read from the activity rather than the response: 1 opens
                        // the detail screen, 2 edits with an empty id, 3 shows the export format
                        // dialog, and 5 edits with this work's id.
                        if ("1".equals(makeActivity.workStatus)) {
                            String showText;
                            // A price of "0" gets the label for free export under ten characters;
                            // any other price gets the already-paid label.
                            if ("0".equals(makeActivity.payPrice)) {
                                showText = "10字以内，免费导出";
                            } else {
                                showText = "已付费，免费导出";
                            }
                            // The detail screen receives the work's fields, the computed price and
                            // label, and a fixed source page marker naming the works page.
                            Intent intent = new Intent(makeActivity.activity, VoiceDetailActivity.class);
                            intent.putExtra("title", working.getWkname());
                            intent.putExtra("headUrl", working.getHeadpath());
                            intent.putExtra("name", working.getVoiceauthor());
                            intent.putExtra("musicLrc", "");
                            intent.putExtra("musicPath", working.getMusicpath());
                            intent.putExtra("content", working.getVoicetext());
                            intent.putExtra("speakerCode", working.getSpeakercode());
                            intent.putExtra("speechRate", working.getSpeechrate());
                            intent.putExtra("intonation", working.getIntonation());
                            intent.putExtra("bgMusicName", working.getBgname());
                            intent.putExtra("bgMusicUrl", working.getBgmusic());
                            // Double.valueOf converts both volumes, so these two extras are stored
                            // as Double objects.
                            intent.putExtra("textVolume", Double.valueOf(working.getTextvolume()));
                            intent.putExtra("bgVolume", Double.valueOf(working.getBgvolume()));
                            intent.putExtra("textDelayTime", working.getTextdelaytime());
                            intent.putExtra("bgDelayTime", working.getBgdelaytime());
                            intent.putExtra("shareUrl", working.getShareurl());
                            intent.putExtra("payMoney", makeActivity.payPrice);
                            intent.putExtra("showText", showText);
                            intent.putExtra("crgstatus", working.getCrgstatus());
                            intent.putExtra("exttype", working.getExttype());
                            intent.putExtra("wkid", working.getWkid());
                            intent.putExtra("sourcePage", "作品页面");
                            intent.putExtra("audioutime", working.getAudioutime());
                            makeActivity.startActivity(intent);
                        } else if ("2".equals(makeActivity.workStatus)) {
                            makeActivity.editWorks(working, "");
                        } else if ("3".equals(makeActivity.workStatus)) {
                            makeActivity.showExportFormatDialog();
                        } else if ("4".equals(makeActivity.workStatus)) {

                        } else if ("5".equals(makeActivity.workStatus)) {
                            makeActivity.editWorks(working, makeActivity.workId);
                        }
                    }
                }
                return;
            // Any other kind logs the error and closes the progress dialog without showing a
            // message.
            default:
                BaseActivity failedActivity = this.activity;
                Throwable error = (Throwable) value;
                int flag = FolderMakeActivity.FLAG_NONE;
                Objects.requireNonNull(failedActivity);
                error.printStackTrace();
                failedActivity.dismissProgressDialog();
                return;
        }
    }
}
