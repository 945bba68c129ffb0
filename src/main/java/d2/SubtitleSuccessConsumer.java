package d2;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.ResultV2;
import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VedioSrtActivity;

import io.reactivex.functions.Consumer;

public final class SubtitleSuccessConsumer implements Consumer {
    public final VedioSrtActivity activity;

    public SubtitleSuccessConsumer(VedioSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result.getRc() != 0 || TextUtils.isEmpty((CharSequence) result.getModel())) {
            activity.dismissLoading();
            AppUtils2.showToast(TextUtils.isEmpty(result.getRd()) ? "提取字幕失败！" : result.getRd());
            return;
        }
        activity.pendingState = 0;
        VedioSrtActivity.queryAudioInfo(activity, (String) result.getModel());
    }
}
