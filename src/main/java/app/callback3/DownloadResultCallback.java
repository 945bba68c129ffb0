/*
 * Finishes a work export on the works screen once a download reports success or failure. It closes
 * the progress dialog and registers the saved file with the media scanner. Then, depending on the
 * fragment's exportType and exportFormat, it shares the MP3, builds an MP4 from the file, or shows
 * the saved path.
 */
package app.callback3;

import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.util2.FileUtils2;
import app.util2.ShareUtils;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class DownloadResultCallback implements Consumer {
    public final WorksTalkFragment fragment;
    public final CustomProgressDialog dialog;
    /**
     * Path of the downloaded file. It is scanned, shared or passed to generateMp4 along with the
     * fragment's fileName.
     */
    public final String filePath;

    public DownloadResultCallback(WorksTalkFragment fragment, CustomProgressDialog dialog, String filePath) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.filePath = filePath;
    }

    @Override
    public void accept(Object o) {
        Boolean success = (Boolean) o;
        WorksTalkFragment fragment = this.fragment;
        BaseDialog dialog = this.dialog;
        String filePath = this.filePath;
        int zeroCode = WorksTalkFragment.zeroCode;
        Objects.requireNonNull(fragment);
        // The progress dialog closes before the result is read, so it also goes away on failure.
        dialog.dismiss();
        if (success) {
            // The media scan runs only when the file is present on disk.
            if (FileUtils2.exists(filePath)) {
                FileUtils2.scanFile(fragment.activity, filePath);
            }
            // exportType 0 and 1 both share MP3 files and differ only in the last argument to
            // shareFile (0 versus 2). Any other type shows a dialog with the download folder path
            // plus fileName and ".mp3". In every branch, a format other than MP3 goes to
            // generateMp4.
            if (fragment.exportType == 0) {
                if ("MP3".equals(fragment.exportFormat)) {
                    ShareUtils.shareFile(fragment.activity, filePath, true, 0);
                } else {
                    fragment.generateMp4(filePath, fragment.fileName);
                }
            } else if (fragment.exportType == 1) {
                if ("MP3".equals(fragment.exportFormat)) {
                    ShareUtils.shareFile(fragment.activity, filePath, true, 2);
                } else {
                    fragment.generateMp4(filePath, fragment.fileName);
                }
            } else {
                if ("MP3".equals(fragment.exportFormat)) {
                    fragment.showExportSuccessDialog(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp3/")
                            .append(fragment.fileName).append(".mp3").toString());
                } else {
                    fragment.generateMp4(filePath, fragment.fileName);
                }
            }
        } else {
            // A false result only shows a retry-later toast and leaves the file untouched.
            fragment.showToast("下载失败，请稍后再试");
        }
    }
}
