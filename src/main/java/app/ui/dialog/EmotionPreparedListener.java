/*
 * Once the media player is prepared, this starts playback, sets the current emotion item's play
 * status to 2 and refreshes the adapter. EmotionCompletionListener later sets the status back to
 * 0.
 */
package app.ui.dialog;

import android.media.MediaPlayer;

import com.android.yz.pyy.bean.EmotionListBean;
import com.android.yz.pyy.dialog.EmotionDialog;

public final class EmotionPreparedListener implements MediaPlayer.OnPreparedListener {
    public final EmotionDialog dialog;

    public EmotionPreparedListener(EmotionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // These are the same range checks as on completion. When any of them fails, the prepared
        // player is not started at all.
        if(dialog.emotionList==null || dialog.emotionList.size()<=0){
            return;
        }
        if(dialog.currentPosition>=dialog.emotionList.size()){
            return;
        }
        if(dialog.currentPosition==-1){
            return;
        }
        mp.start();
        ((EmotionListBean) dialog.emotionList.get(dialog.currentPosition)).setPlayStatus(2);
        dialog.emotionAdapter.notifyDataSetChanged();

    }
}
