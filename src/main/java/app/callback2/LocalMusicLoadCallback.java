/*
 * Handles the result of loading local music: it always hides the loading view and shows the search
 * bar, and on true it refreshes the adapter and copies musicList into allMusicList.
 */
package app.callback2;

import com.android.yz.pyy.activity.LocalMusicActivity;

import io.reactivex.functions.Consumer;

public final class LocalMusicLoadCallback implements Consumer {

    public final LocalMusicActivity activity;

    @Override
    public final void accept(Object it) {
        Boolean loaded = (Boolean) it;
        // 8 and 0 are the View.GONE and View.VISIBLE values; a null result would throw
        // NullPointerException when it is unboxed in the check below.
        this.activity.linearLoading.setVisibility(8);
        this.activity.linearSearch.setVisibility(0);
        if (loaded) {
            this.activity.adapter.notifyDataSetChanged();
            // Clearing before addAll makes allMusicList a copy of musicList instead of adding to
            // it on every load; a false result keeps the previous copy.
            this.activity.allMusicList.clear();
            this.activity.allMusicList.addAll(this.activity.musicList);
        }
    }

    public LocalMusicLoadCallback(LocalMusicActivity localMusicActivity) {
        this.activity = localMusicActivity;
    }
}
