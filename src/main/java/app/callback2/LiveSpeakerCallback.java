/*
 * Checks whether the currently shown speaker appears in the live list returned by the server.
 * isInLiveList is set to true on the first matching speakerid and is never set back to false here.
 * finishLoad runs in every case, including a non-zero rc or a null list.
 */
package app.callback2;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class LiveSpeakerCallback implements Consumer {
    public final LiveSpeakerDetailActivity activity;

    public LiveSpeakerCallback(LiveSpeakerDetailActivity liveSpeakerDetailActivity) {
        this.activity = liveSpeakerDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 resultV2 = (ResultV2) obj;
        int rc = resultV2.getRc();
        List model = (List) resultV2.getModel();
        if (rc == 0 && model != null) {
            int i9 = 0;
            while (true) {
                // Linear scan that stops at the first match; with an empty list the loop exits at
                // once and the flag stays unchanged.
                if (i9 >= model.size()) {
                    break;
                } else if (((RealPersonLabelBean.LivelistBean) model.get(i9)).getSpeakerid().equals(this.activity.currentSpeaker.getSpeakerid())) {
                    this.activity.isInLiveList = true;
                    break;
                } else {
                    i9++;
                }
            }
        }
        // Called outside the success check so loading ends even when the request reports failure.
        LiveSpeakerDetailActivity.finishLoad(this.activity);
    }
}
