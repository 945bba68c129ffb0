/*
 * Handles the delete-card response on the car list screen. When rc is 0 it shows a success toast
 * and reloads the list; otherwise it shows a retry message.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.CarMyListActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;

public final class DeleteResultHandler implements Consumer {
    public final CarMyListActivity activity;

    public DeleteResultHandler(CarMyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (!TextUtils.isEmpty("" + result.getRc()) && result.getRc() == 0) {
            AppUtils2.showToast("删除成功");
            // Reloading from the activity, rather than removing one row locally, keeps the list in
            // step with the server after a delete.
            this.activity.loadCardList();
            return;
        }
        AppUtils2.showToast("删除失败，请重试");
    }
}
