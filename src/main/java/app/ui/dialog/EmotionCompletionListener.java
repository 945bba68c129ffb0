/*
 * When an emotion sample finishes playing, this resets the current list item's play status to 0
 * and refreshes the dialog's adapter.
 */
package app.ui.dialog;

import android.media.MediaPlayer;

import com.android.yz.pyy.bean.EmotionListBean;
import com.android.yz.pyy.dialog.EmotionDialog;

public final class EmotionCompletionListener implements MediaPlayer.OnCompletionListener {
    public final EmotionDialog dialog;

    public EmotionCompletionListener(EmotionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A null or empty list, a position past the end, or position -1 each skip the update, so
        // the list get below is never called out of range for those cases.
        if(dialog.emotionList==null || dialog.emotionList.size()<=0){
            return;
        }
        if(dialog.currentPosition>=dialog.emotionList.size()){
            return;
        }
        if(dialog.currentPosition==-1){
            return;
        }
        ((EmotionListBean) dialog.emotionList.get(dialog.currentPosition)).setPlayStatus(0);
        dialog.emotionAdapter.notifyDataSetChanged();
    }
}
