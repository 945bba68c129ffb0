/*
 * Rescans external storage into the activity's music list and emits one Boolean: true if the list
 * ends non-empty, otherwise false. Only onNext is called, so subscribers get a value but no
 * completion signal.
 */
package app.callback2;

import android.os.Environment;

import com.android.yz.pyy.activity.LocalMusicActivity;

import java.io.File;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LocalMusicScanner implements ObservableOnSubscribe<Boolean> {

    public final LocalMusicActivity activity;

    public LocalMusicScanner(LocalMusicActivity localMusicActivity) {
        this.activity = localMusicActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        try {
            if (Environment.getExternalStorageState().equals("mounted")) {
                // Clearing first keeps earlier results out of this scan's count.
                this.activity.musicList.clear();
                File[] listFiles = Environment.getExternalStorageDirectory().listFiles();
                LocalMusicActivity localMusicActivity = this.activity;
                localMusicActivity.scanMusicFiles(listFiles);
                localMusicActivity.musicList.size();
            }
            // If storage is not mounted, the list is left untouched, so earlier results can still
            // yield true.
            if (this.activity.musicList.size() > 0) {
                emitter.onNext(Boolean.TRUE);
            } else {
                emitter.onNext(Boolean.FALSE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            // A failure reports false instead of calling onError.
            emitter.onNext(Boolean.FALSE);
        }
    }
}
