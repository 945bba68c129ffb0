package callback;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.DubbingPlayerActivity;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;

import java.util.List;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DubbingPlayerActivity owner;

    public MusicCompletionListener(DubbingPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        List list = owner.isSearching ? owner.searchResultList : owner.speakerList;
        if (list == null || list.size() <= 0 || owner.playingPosition >= list.size() || owner.playingPosition == -1) {
            return;
        }
        ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) list.get(owner.playingPosition)).setPlayStatus(0);
        (owner.isSearching ? owner.searchAdapter : owner.playerAdapter).notifyDataSetChanged();
    }
}
