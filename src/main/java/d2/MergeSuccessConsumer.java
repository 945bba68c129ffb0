package d2;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VedioSrtActivity;

import io.reactivex.functions.Consumer;

public final class MergeSuccessConsumer implements Consumer {
    public final VedioSrtActivity activity;

    public MergeSuccessConsumer(VedioSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        activity.dismissLoading();
        if (!((Boolean) obj)) {
            AppUtils2.showToast("导出失败，请稍后再试");
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.srtPath))));
        VedioSrtActivity.showExportSuccess(activity, "文件路径：存储卡/Download/0_peiyin_srt/" + activity.fileName + ".srt");
    }
}
