/*
 * Consumer for ImportAudioActivity's audio import. Kind 0 receives the upload response and, when
 * it carries an mp3 URL, chains a convertToMp3 request, while any other kind reports an error. The
 * chained request's results go to ImportResultCallback (kind 1) and its errors to SwitchCallback
 * (kind 4), and its subscription is kept on the activity.
 */
package app.callback2;

import android.text.TextUtils;

import app.callback.SwitchCallback;
import app.network.ApiClient;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.Objects;
import io.reactivex.internal.functions.Functions;

public final class ImportAudioCallback implements Consumer {
    public final ImportAudioActivity importActivity;
    public final int kind;

    public ImportAudioCallback(ImportAudioActivity importAudioActivity, int i) {
        this.kind = i;
        this.importActivity = importAudioActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ImportAudioActivity importAudioActivity = this.importActivity;
                UploadMp3Response uploadMp3Response = (UploadMp3Response) obj;
                int i = ImportAudioActivity.DEFAULT_CODE5;
                // The upload dialog is closed first and reopened with a recognition message only
                // if the follow-up request is made.
                importAudioActivity.dismissProgressDialog();
                String rc = uploadMp3Response.getRc();
                UploadMp3Response.ModelBean model = uploadMp3Response.getModel();
                // rc is compared as a string with "0"; a failing rc, a null model or an empty
                // mp3url ends here with no toast.
                if ("0".equals(rc) && model != null) {
                    String mp3url = model.getMp3url();
                    if (!TextUtils.isEmpty(mp3url)) {
                        importAudioActivity.showProgress("文字识别中...");
                        Observable convertToMp3 = ApiClient.getInstance().convertToMp3(mp3url);
                        // The observer gets no-op completion and subscribe handlers, so only the
                        // result and error consumers act.
                        LambdaObserver subscription = new LambdaObserver<>(new ImportResultCallback(importAudioActivity, 1), new SwitchCallback(importAudioActivity, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        convertToMp3.subscribe(subscription);
                        // Keeping the observer, which is a Disposable, gives the activity a handle
                        // to cancel the pending request.
                        importAudioActivity.importSubscription = subscription;
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0 treats obj as a Throwable: the trace is printed, a generic
            // failure toast shown and the dialog closed.
            default:
                ImportAudioActivity importAudioActivity2 = this.importActivity;
                Throwable th = (Throwable) obj;
                int i2 = ImportAudioActivity.DEFAULT_CODE5;
                Objects.requireNonNull(importAudioActivity2);
                th.printStackTrace();
                importAudioActivity2.showToast("文案提取异常，请稍后再试");
                importAudioActivity2.dismissProgressDialog();
                return;
        }
    }
}
