package callback;

import com.android.yz.pyy.activity.DubbingPlayerActivity;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SearchErrorAction implements Consumer {
    public final DubbingPlayerActivity owner;

    public SearchErrorAction(DubbingPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        owner.hideLoading();
        AppUtils2.showToast("查询失败，请稍后再试");
    }
}
