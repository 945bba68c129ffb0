package app.callback2;

import android.os.Environment;

import com.android.yz.pyy.activity.LocalMusicActivity;

import java.io.File;

public final class LocalMusicScanner implements ja.f_2<Boolean> {

    public final LocalMusicActivity activity;

    public LocalMusicScanner(LocalMusicActivity localMusicActivity) {
        this.activity = localMusicActivity;
    }

    @Override
    public final void d(ja.e_2<Boolean> emitter) {
        try {
            if (Environment.getExternalStorageState().equals("mounted")) {
                this.activity.musicList.clear();
                File[] listFiles = Environment.getExternalStorageDirectory().listFiles();
                LocalMusicActivity localMusicActivity = this.activity;
                localMusicActivity.scanMusicFiles(listFiles);
                localMusicActivity.musicList.size();
            }
            if (this.activity.musicList.size() > 0) {
                ((ta.c_2.a_2) emitter).d(Boolean.TRUE);
            } else {
                ((ta.c_2.a_2) emitter).d(Boolean.FALSE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        ((ta.c_2.a_2) emitter).d(Boolean.FALSE);
    }
}
