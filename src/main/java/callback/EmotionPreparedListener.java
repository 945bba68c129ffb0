package callback;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.DubbingPlayerActivity;
import com.android.yz.pyy.bean.EmotionBean;

import java.util.List;

public final class EmotionPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DubbingPlayerActivity owner;

    public EmotionPreparedListener(DubbingPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        List list = owner.emotionList;
        if (list == null || list.size() <= 0 || owner.emotionPosition >= list.size() || owner.emotionPosition == -1) {
            return;
        }
        mediaPlayer.start();
        ((EmotionBean) list.get(owner.emotionPosition)).setPlayStatus(2);
        owner.emotionAdapter.notifyDataSetChanged();
    }
}
