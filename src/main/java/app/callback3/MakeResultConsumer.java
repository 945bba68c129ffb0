/*
 * Handles MakeFragment's network results, chosen by mode. Mode 0 reads a sensitive-word check and
 * either proceeds with synthesis or shows a tip. Mode 1 reports a failed download. Mode 2 loads
 * the speaker categories. Other modes print the error and close the loader.
 */
package app.callback3;

import com.android.yz.pyy.bean.SensitiveResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerResponse;
import com.android.yz.pyy.fragment.MakeFragment;

import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * 敏感词检测后合成（mode=0）| 下载失败（mode=1）| 主播列表加载（mode=2）| 错误处理（其他 mode）
 */
public final class MakeResultConsumer implements Consumer {
    public final int mode; public final MakeFragment fragment;
    public MakeResultConsumer(MakeFragment fragment, int mode) { this.mode = mode; this.fragment = fragment; }
    @Override public final void accept(Object param1) {
        switch (this.mode) {
            case 0: { MakeFragment m = this.fragment; ResultV2 s = (ResultV2) param1;
                LoadingDialog.dismiss(); int rc = s.getRc();
                // A non-zero rc or a null model still calls proceed, so only an explicit
                // suggestion other than "pass" blocks synthesis.
                if (rc == 0) { SensitiveResponse r = (SensitiveResponse) s.getModel();
                    if (r != null) { String suggestion = r.getSuggestion();
                        // The flagged label is shown together with the current inputText.
                        if ("pass".equals(suggestion)) m.proceed(); else { String label = r.getLabel(); m.showSensitiveTip(m.inputText, label); }
                    } else m.proceed();
                } else m.proceed(); return; }
            case 1: { MakeFragment m = this.fragment; Throwable err;
                int flag = MakeFragment.DEFAULT_CODE; Objects.requireNonNull(m);
                // Mode 1 receives a Throwable and shows a fixed download-failed toast.
                LoadingDialog.dismiss(); err = (Throwable) param1; err.printStackTrace(); m.showToast("下载失败，请稍后再试"); return; }
            case 2: { MakeFragment m = this.fragment; ResultV2 s = (ResultV2) param1;
                int rc = s.getRc(); SpeakerResponse spkRspData = (SpeakerResponse) s.getModel();
                // speakerClassifies is set even when it is null or empty; the view is refreshed
                // only when it has entries.
                if (rc == 0 && spkRspData != null) { m.speakerClassifies = spkRspData.getTtsZhuboAllList();
                    if (m.speakerClassifies != null && m.speakerClassifies.size() > 0) m.updateSpeakerView(); } return; }
            default: { MakeFragment m = this.fragment; Throwable err;
                int flag = MakeFragment.DEFAULT_CODE; Objects.requireNonNull(m);
                // Unlike case 0, this branch closes the loader after printing the stack trace.
                err = (Throwable) param1; err.printStackTrace(); LoadingDialog.dismiss(); return; }
        }
    }
}
