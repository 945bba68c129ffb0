package listener;

import android.media.MediaPlayer;

import com.android.yz.pyy.fragment.homeFragment.SmartAnchorFragment;
import com.android.yz.pyy.bean.EmotionBean;

import java.util.List;

public final class EmotionPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SmartAnchorFragment owner;

    public EmotionPreparedListener(SmartAnchorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        List list = owner.emotionList;
        if (list == null || list.size() <= 0 || owner.playingEmotionIndex >= list.size() || owner.playingEmotionIndex == -1) {
            return;
        }
        mediaPlayer.start();
        ((EmotionBean) list.get(owner.playingEmotionIndex)).setPlayStatus(2);
        owner.emotionAdapter.notifyDataSetChanged();
    }
}
