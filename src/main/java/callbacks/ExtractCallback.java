package callbacks;

import android.media.MediaPlayer;

import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;

public final class ExtractCallback implements MediaPlayer.OnPreparedListener {
    public final OnlineMusicFragment fragment;

    public ExtractCallback(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        for (QryBgMusicResponse.ModelBean.BgmusicListBean bean : fragment.bgMusicList) {
            if (bean.getPlayStatus() == 1) {
                bean.setPlayStatus(2);
            }
        }
        fragment.bgMusicAdapter.notifyDataSetChanged();
    }
}
