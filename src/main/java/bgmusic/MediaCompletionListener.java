package bgmusic;

import android.media.MediaPlayer;

import com.android.yz.pyy.fragment.makes.BgMusicFragment;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BgMusicFragment fragment;

    public MediaCompletionListener(BgMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BgMusicFragment bgMusicFragment = this.fragment;
        if (bgMusicFragment.bgMusicList == null || bgMusicFragment.playingPosition < 0 || bgMusicFragment.playingPosition >= bgMusicFragment.bgMusicList.size()) {
            return;
        }
        bgMusicFragment.bgMusicList.get(bgMusicFragment.playingPosition).setPlayStatus(0);
        bgMusicFragment.adapter.notifyDataSetChanged();
    }
}
