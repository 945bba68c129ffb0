package callbacks;

import android.os.Environment;

import com.android.yz.pyy.fragment.makes.LocalMusicFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 在后台扫描存储卡上的 mp3 文件
 */
public final class LocalScanSource implements ObservableOnSubscribe {
    public final LocalMusicFragment fragment;

    public LocalScanSource(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        fragment.musicList.clear();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            fragment.scanFiles(Environment.getExternalStorageDirectory().listFiles());
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
