package listener;

import android.media.MediaPlayer;

import com.android.yz.pyy.fragment.homeFragment.SmartAnchorFragment;
import com.android.yz.pyy.bean.EmotionBean;

import java.util.List;

public final class EmotionCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SmartAnchorFragment owner;

    public EmotionCompletionListener(SmartAnchorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        List list = owner.emotionList;
        if (list == null || list.size() <= 0 || owner.playingEmotionIndex >= list.size() || owner.playingEmotionIndex == -1) {
            return;
        }
        ((EmotionBean) list.get(owner.playingEmotionIndex)).setPlayStatus(0);
        owner.emotionAdapter.notifyDataSetChanged();
    }
}
