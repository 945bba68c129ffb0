package callbacks;

import android.media.MediaPlayer;

import com.android.yz.pyy.fragment.makes.LocalMusicFragment;

public final class LocalPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalMusicFragment fragment;

    public LocalPreparedListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        LocalMusicFragment localMusicFragment = this.fragment;
        if (localMusicFragment.playingPosition < 0 || localMusicFragment.playingPosition >= localMusicFragment.musicList.size()) {
            return;
        }
        mediaPlayer.start();
        localMusicFragment.musicList.get(localMusicFragment.playingPosition).setPlayStatus(2);
        localMusicFragment.adapter.notifyDataSetChanged();
    }
}
