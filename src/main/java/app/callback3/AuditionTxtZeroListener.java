/*
 * Handles the bottom button of the dialog shown when a regular member's free character allowance
 * is used up. It opens the VIP purchase screen from the making fragment's activity, then records
 * an analytics event tagged with the button label.
 */
package app.callback3;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.AuditionTxtZeroDialog;
import com.android.yz.pyy.fragment.MakeFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import ffmpeg.FFmpegRunner;

public final class AuditionTxtZeroListener implements AuditionTxtZeroDialog.OnClickBottomListener {
    public final MakeFragment makeFragment;

    public AuditionTxtZeroListener(MakeFragment makeFragment) {
        this.makeFragment = makeFragment;
    }

    @Override
    public void onBottomClick() {
        MakeFragment thiz = this.makeFragment;
        OpenVipActivity.launch(thiz.activity, "制作页-普通会员2000字用完弹窗", 1);

        HashMap<String, Object> params = new HashMap<>();
        params.put("btnName", "去开通");
        // The event is sent with the context held by FFmpegRunner rather than with the fragment's
        // activity.
        MobclickAgent.onEventObject(FFmpegRunner.context, "vip_words_use_up_dialog", params);
    }
}
