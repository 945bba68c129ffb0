package d2;

import com.android.yz.pyy.activity.TextExampleActivity;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SampleTextErrorConsumer implements Consumer {
    public final TextExampleActivity activity;

    public SampleTextErrorConsumer(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        activity.dismissLoading();
        AppUtils2.showToast("查询失败，请稍后再试");
    }
}
