package callbacks;

import android.view.View;

import com.android.yz.pyy.fragment.makes.LocalMusicFragment;

import io.reactivex.functions.Consumer;

public final class LocalScanConsumer implements Consumer {
    public final LocalMusicFragment fragment;

    public LocalScanConsumer(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        LocalMusicFragment localMusicFragment = this.fragment;
        localMusicFragment.linearLoading.setVisibility(View.GONE);
        localMusicFragment.linearSearch.setVisibility(View.VISIBLE);
        localMusicFragment.allMusicList.clear();
        localMusicFragment.allMusicList.addAll(localMusicFragment.musicList);
        localMusicFragment.adapter.notifyDataSetChanged();
    }
}
