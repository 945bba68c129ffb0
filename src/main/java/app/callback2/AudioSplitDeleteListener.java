/*
 * Confirms deletion of one split audio item: the sure button closes the dialog and removes the row
 * at the stored position from the activity's list and adapter, while cancel only closes the
 * dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.dialog.RemindDialog;

/**
 * 分割音频删除确认监听器
 */
public final class AudioSplitDeleteListener implements RemindDialog.RemindListener {
    public final AudioSplitActivity activity;
    public final RemindDialog dialog;
    public final int position;

    public AudioSplitDeleteListener(AudioSplitActivity activity, RemindDialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onSureClick() {
        dialog.dismiss();
        // position was fixed when the listener was built, so it must still index the same item in
        // audioModels when the user confirms.
        activity.audioModels.remove(position);
        activity.audioAdapter.notifyItemRemoved(position);
        // Rebinds the rows from position onward so their shown indexes shift down by one after the
        // removal.
        activity.audioAdapter.notifyItemRangeChanged(position, activity.audioModels.size());
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }
}
