package callback;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.DubbingPlayerActivity;
import com.android.yz.pyy.bean.EmotionBean;

import java.util.List;

public final class EmotionCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DubbingPlayerActivity owner;

    public EmotionCompletionListener(DubbingPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        List list = owner.emotionList;
        if (list == null || list.size() <= 0 || owner.emotionPosition >= list.size() || owner.emotionPosition == -1) {
            return;
        }
        ((EmotionBean) list.get(owner.emotionPosition)).setPlayStatus(0);
        owner.emotionAdapter.notifyDataSetChanged();
    }
}
