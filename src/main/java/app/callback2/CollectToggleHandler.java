/*
 * Consumes the server reply to a collect/uncollect request on the live speaker detail screen. It
 * updates the activity's collected flag, refreshes its collect view and broadcasts a
 * CollectLiveEvent on the default EventBus.
 */
package app.callback2;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.bean.event.CollectLiveEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import codec2.MiscUtils;
import app.util2.AppUtils2;

public final class CollectToggleHandler implements Consumer {
    public final LiveSpeakerDetailActivity activity;

    public CollectToggleHandler(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 data = (ResultV2) obj;
        // Any non-zero rc only shows the failure toast; the flag and the event are left untouched.
        if (data.getRc() == 0) {
            String type = (String) data.getModel();
            // A null or empty model returns silently, with no toast and no event.
            if (MiscUtils.isNotEmptyNonNull(type)) {
                // "0" means the item is now collected and "1" means it was removed. Any other
                // non-empty value skips both branches but still posts the event.
                if ("0".equals(type)) {
                    AppUtils2.showToast("收藏成功");
                    this.activity.collected = true;
                    LiveSpeakerDetailActivity.refreshCollectState(this.activity);
                } else if ("1".equals(type)) {
                    AppUtils2.showToast("取消收藏成功");
                    this.activity.collected = false;
                    LiveSpeakerDetailActivity.refreshCollectState(this.activity);
                }
                EventBus.getDefault().post(new CollectLiveEvent());
                return;
            }
            return;
        }
        AppUtils2.showToast("操作失败");
    }
}
