package listener;

import android.media.MediaPlayer;

import com.android.yz.pyy.fragment.homeFragment.SmartAnchorFragment;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;

import java.util.List;

public final class SpeakerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SmartAnchorFragment owner;

    public SpeakerCompletionListener(SmartAnchorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        List list = owner.searchMode ? owner.searchList : owner.speakerList;
        if (list == null || list.size() <= 0 || owner.playingIndex >= list.size() || owner.playingIndex == -1) {
            return;
        }
        ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) list.get(owner.playingIndex)).setPlayStatus(0);
        (owner.searchMode ? owner.searchAdapter : owner.speakerAdapter).notifyDataSetChanged();
    }
}
