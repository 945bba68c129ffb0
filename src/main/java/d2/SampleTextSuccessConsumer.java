package d2;

import com.android.yz.pyy.activity.TextExampleActivity;
import com.android.yz.pyy.bean.v2model.QrySampleTextResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SampleTextSuccessConsumer implements Consumer {
    public final TextExampleActivity activity;

    public SampleTextSuccessConsumer(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        activity.dismissLoading();
        Object model = obj instanceof ResultV2 ? ((ResultV2) obj).getModel() : obj;
        if (!(model instanceof QrySampleTextResponse) || ((QrySampleTextResponse) model).getAllSampleTextList() == null) {
            AppUtils2.showToast("查询失败，请稍后再试");
            return;
        }
        activity.tabList.clear();
        activity.tabList.addAll(((QrySampleTextResponse) model).getAllSampleTextList());
        int position = activity.savedPosition;
        if (position < 0 || position >= activity.tabList.size()) {
            position = 0;
        }
        activity.tabAdapter.notifyDataSetChanged();
        activity.filterSampleTexts(position);
    }
}
