/*
 * Handles the server reply to a collect or uncollect request on the speaker screen. The progress
 * dialog closes, the selected speaker's collected flag is set from the reply, the row at position
 * is redrawn in whichever adapter is showing, and the collected list is reloaded.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;

public final class FavoriteResultHandler implements Consumer {

    public FavoriteResultHandler(SpeakerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public final SpeakerActivity activity;
    public final int position;

    @Override
    public final void accept(Object result) {
        SpeakerActivity activity = this.activity;
        int position = this.position;
        ResultV2 resultV2 = (ResultV2) result;
        int i = SpeakerActivity.DEFAULT_INDEX;
        activity.dismissProgressDialog();
        int rc = resultV2.getRc();
        String data = (String) resultV2.getModel();
        if (rc == 0 && !TextUtils.isEmpty(data)) {
            // A model of "0" marks the speaker collected and "1" not collected; any other
            // non-empty value changes no flag but still triggers the reload.
            if ("0".equals(data)) {
                // isSearching picks searchAdapter over bottomAdapter, so position must index the
                // list that is currently on screen.
                if (!activity.isSearching) {
                    activity.selectedSpeaker.setCollected(true);
                    activity.bottomAdapter.notifyItemChanged(position);
                } else {
                    activity.selectedSpeaker.setCollected(true);
                    activity.searchAdapter.notifyItemChanged(position);
                }
            } else if ("1".equals(data)) {
                if (!activity.isSearching) {
                    activity.selectedSpeaker.setCollected(false);
                    activity.bottomAdapter.notifyItemChanged(position);
                } else {
                    activity.selectedSpeaker.setCollected(false);
                    activity.searchAdapter.notifyItemChanged(position);
                }
            }
            activity.loadSpeakerList(false);
        }
    }
}
