/*
 * Consumes the save response on the dialogue dubbing screen. On success it opens the saved work's
 * detail screen and posts a WorksTalkEvent so that other listeners refresh.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.bean.MoreTtsMakeUpload;
import com.android.yz.pyy.bean.event.WorksTalkEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.EffectDialogFragment;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

public final class TalkDubSaveListener implements EffectDialogFragment.EffectSelectListener, Consumer {
    public final TalkDubActivity activity;

    public TalkDubSaveListener(TalkDubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        TalkDubActivity activity = this.activity;
        ResultV2 result = (ResultV2) o;
        int i = TalkDubActivity.DEFAULT_CODE;
        int rc = result.getRc();
        MoreTtsMakeUpload model = (MoreTtsMakeUpload) result.getModel();
        // Both rc 0 and a non-null MoreTtsMakeUpload are needed for the success path; anything
        // else shows the failure toast.
        if (rc == 0 && model != null) {
            String wkid = model.getWkid();
            // An empty wkid after a successful rc does nothing at all, with neither a success nor
            // a failure toast, because no work can be opened without its id.
            if (!TextUtils.isEmpty(wkid)) {
                activity.showToast("保存成功");
                // The new work's id and the activity's sourceType are passed to the detail screen,
                // and the final false is forwarded as given.
                DialogueDetailsActivity.start(activity.activity, wkid, activity.sourceType, false);
                EventBus.getDefault().post(new WorksTalkEvent(true));
            }
        } else {
            activity.showToast("保存失败");
        }
    }
}
