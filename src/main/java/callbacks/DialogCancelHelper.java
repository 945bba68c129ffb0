package callbacks;

import android.media.MediaPlayer;

import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;

/**
 * 在线背景音乐试听播放结束, 恢复列表的播放状态
 */
public final class DialogCancelHelper implements MediaPlayer.OnCompletionListener {
    public final OnlineMusicFragment fragment;

    public DialogCancelHelper(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        for (QryBgMusicResponse.ModelBean.BgmusicListBean bean : fragment.bgMusicList) {
            bean.setPlayStatus(0);
        }
        fragment.bgMusicAdapter.notifyDataSetChanged();
    }
}
