package d2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VedioSrtActivity;

import io.reactivex.functions.Consumer;

public final class AudioInfoErrorConsumer implements Consumer {
    public final VedioSrtActivity activity;

    public AudioInfoErrorConsumer(VedioSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        activity.dismissLoading();
        AppUtils2.showToast("提取字幕异常，请稍后再试");
    }
}
