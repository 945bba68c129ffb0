package callbacks;

import android.media.MediaPlayer;

import com.android.yz.pyy.fragment.makes.LocalMusicFragment;

public final class LocalCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicFragment fragment;

    public LocalCompletionListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        LocalMusicFragment localMusicFragment = this.fragment;
        if (localMusicFragment.playingPosition < 0 || localMusicFragment.playingPosition >= localMusicFragment.musicList.size()) {
            return;
        }
        localMusicFragment.musicList.get(localMusicFragment.playingPosition).setPlayStatus(0);
        localMusicFragment.adapter.notifyDataSetChanged();
    }
}
