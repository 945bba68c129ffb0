package d2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VedioSrtActivity;

import io.reactivex.functions.Consumer;

public final class MergeErrorConsumer implements Consumer {
    public final VedioSrtActivity activity;

    public MergeErrorConsumer(VedioSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        activity.dismissLoading();
        AppUtils2.showToast("导出失败，请稍后再试");
    }
}
