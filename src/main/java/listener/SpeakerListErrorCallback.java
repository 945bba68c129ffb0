package listener;

import com.android.yz.pyy.fragment.homeFragment.SmartAnchorFragment;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SpeakerListErrorCallback implements Consumer {
    public final SmartAnchorFragment owner;

    public SpeakerListErrorCallback(SmartAnchorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        AppUtils2.showToast("查询失败，请稍后再试");
    }
}
