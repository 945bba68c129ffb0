/*
 * Creates an Observable source that copies one file into the app directory and emits the copy
 * result as a Boolean through onNext. The three mode branches differ only in which activity
 * constant they read into a local that nothing uses, so all three copy the same way. The target
 * name is dirName and fileName joined with no separator added. The copy runs on whatever scheduler
 * the subscriber picks for subscription.
 */
package app.callback2;

import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.activity.VideoToAudioActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.util2.FileUtils2;

public final class FileCopyEmitter implements ObservableOnSubscribe {
    public final int mode;
    public final String srcPath;
    public final String dirName;
    public final String fileName;

    public FileCopyEmitter(String srcPath, String dirName, String fileName, int mode) {
        this.mode = mode;
        this.srcPath = srcPath;
        this.dirName = dirName;
        this.fileName = fileName;
    }

    @Override
    public final void subscribe(ObservableEmitter streamEmitter) {
        switch (this.mode) {
            case 0:
                ;
                String srcPath = this.srcPath;
                String dirName = this.dirName;
                String fileName = this.fileName;
                int i = ImportAudioActivity.DEFAULT_CODE5;
                // No separator is inserted: dirName "music/" with fileName "a.mp3" gives
                // "music/a.mp3", but dirName "music" would give "musica.mp3". Callers must
                // therefore supply the trailing separator in dirName.
                Boolean status = FileUtils2.copyFile(srcPath, FileUtils2.appDir, dirName + fileName);
                ObservableEmitter resultEmitter = streamEmitter;
                resultEmitter.onNext(status);
                return;
            case 1:
                ;
                String srcPath1 = this.srcPath;
                String dirName1 = this.dirName;
                String fileName1 = this.fileName;
                int i1 = VideoSrtActivity.NO_FLAG;
                Boolean status1 = FileUtils2.copyFile(srcPath1, FileUtils2.appDir, dirName1 + fileName1);
                ObservableEmitter resultEmitter1 = streamEmitter;
                resultEmitter1.onNext(status1);
                return;
            default:
                ;
                String srcPath2 = this.srcPath;
                String dirName2 = this.dirName;
                String fileName2 = this.fileName;
                int i2 = VideoToAudioActivity.ZERO;
                Boolean status2 = FileUtils2.copyFile(srcPath2, FileUtils2.appDir, dirName2 + fileName2);
                ObservableEmitter resultEmitter2 = streamEmitter;
                resultEmitter2.onNext(status2);
                return;
        }
    }
}
