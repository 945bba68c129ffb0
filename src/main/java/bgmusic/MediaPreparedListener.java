package bgmusic;

import android.media.MediaPlayer;

import com.android.yz.pyy.fragment.makes.BgMusicFragment;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BgMusicFragment fragment;

    public MediaPreparedListener(BgMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        BgMusicFragment bgMusicFragment = this.fragment;
        if (bgMusicFragment.bgMusicList == null || bgMusicFragment.playingPosition < 0 || bgMusicFragment.playingPosition >= bgMusicFragment.bgMusicList.size()) {
            return;
        }
        mediaPlayer.start();
        bgMusicFragment.bgMusicList.get(bgMusicFragment.playingPosition).setPlayStatus(2);
        bgMusicFragment.adapter.notifyDataSetChanged();
    }
}
