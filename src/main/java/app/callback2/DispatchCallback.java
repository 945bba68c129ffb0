/*
 * One callback class that serves several screens: depending on where an instance is passed, it
 * acts as an emotion-dialog listener, an RxJava consumer, an Observable source or an FFmpeg
 * session-complete callback. The constructor stores a target screen, an extra argument and a mode,
 * and each interface method casts target and arg to the types it expects. Only accept branches on
 * mode: some modes report a failed request for a screen, and others handle the result of an
 * asynchronous subtitle-extraction job by polling again, downloading the finished .srt, or
 * reporting failure. subscribe renders the string argument as a QR code PNG, and apply moves
 * FFmpeg completion onto the UI thread.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.EmotionDialog;
import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import app.callback.ActionDispatcher;
import app.callback.EmptyConsumer;
import app.callback.ResponseRouter;
import app.callback.ResultHandler;
import app.callback3.SearchItemClickListener;
import app.network.ApiClient;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import app.util2.AppUtils2;
import app.util2.FileUtils2;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class DispatchCallback implements FFmpegSessionCompleteCallback, Consumer, ObservableOnSubscribe, EmotionDialog.OnEmotionDialogListener {
    /**
     * Second constructor argument. Its runtime type depends on the callback in use: a dialog, a
     * string passed on to the next poll, or the text to encode.
     */
    public final Object arg;
    /**
     * Read only by accept. The other interface methods ignore it.
     */
    public final int mode;
    /**
     * The owning activity or fragment. Each method casts it to the screen type it expects.
     */
    public final Object target;

    /**
     * Target must be a MakeFragment and arg an EmotionDialog. The dialog is closed first, then its
     * slider progress, the chosen value and name are copied into the fragment, and str3 is loaded
     * as the icon.
     */
    @Override
    public final void onSure(String str, String str2, String str3) {
        MakeFragment makeFragment = (MakeFragment) this.target;
        EmotionDialog emotionDialog = (EmotionDialog) this.arg;
        int i = MakeFragment.DEFAULT_POSITION;
        emotionDialog.dismiss();
        makeFragment.trackProgress = emotionDialog.progress;
        makeFragment.emotionValue = str2;
        makeFragment.emotionName = str;
        makeFragment.tvEmotion.setText(str);
        // The same drawable serves as placeholder and error image, so an empty or failing icon URL
        // still shows the default emotion icon.
        android.support.v4.media.a_2.g((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(makeFragment.context)
                .load(str3).centerCrop()).placeholder(R.drawable.icon_make_emotion)).error(R.drawable.icon_make_emotion)).into(makeFragment.ivEmotion);
    }

    /**
     * The type of obj depends on mode: a Throwable for 1, 5 and the default branch, and a ResultV2
     * for 2 and 6.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        Object arg = this.arg;
        switch (i) {
            // Request failure for EditExportActivity. The progress dialog in arg is dismissed, and
            // the toast appends the exception message.
            case 1:
                EditExportActivity editExportActivity = (EditExportActivity) obj2;
                CustomProgressDialog customProgressDialog = (CustomProgressDialog) arg;
                Throwable th = (Throwable) obj;
                int i2 = EditExportActivity.defaultId;
                th.printStackTrace();
                customProgressDialog.dismiss();
                editExportActivity.showToast("下载失败：" + th.getMessage());
                return;
            // Result of an async extraction query. str is handed unchanged to the follow-up poll.
            case 2:
                EditExportActivity editExportActivity2 = (EditExportActivity) obj2;
                String str = (String) arg;
                ResultV2 resultV2 = (ResultV2) obj;
                int i3 = EditExportActivity.defaultId;
                // Only rc 0 with a model goes on to inspect processState. Anything else falls
                // through to the generic failure below.
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    String processState = ((AsyncProcessResponse) resultV2.getModel()).getProcessState();
                    if ("0".equals(processState)) {
                        // still processing: poll again, at most 20 times
                        int i4 = editExportActivity2.retryCount;
                        if (i4 < 20) {
                            editExportActivity2.retryCount = i4 + 1;
                            // Subscribes on the io scheduler and observes on the main thread, so
                            // the follow-up handler may touch the UI.
                            Observable.create(EmptyConsumer.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatchCallback(editExportActivity2, str, 1));
                            return;
                        } else {
                            editExportActivity2.dismissProgressDialog();
                            editExportActivity2.showToast("提取字幕失败，音频文件太长，请更换文件");
                            return;
                        }
                    } else if ("2".equals(processState)) {
                        editExportActivity2.dismissProgressDialog();
                        String fileUrl = ((AsyncProcessResponse) resultV2.getModel()).getFileUrl();
                        // The previous dialog is closed and a new progress message is shown for
                        // the download phase.
                        editExportActivity2.showProgress("正在提取字幕，请稍后...");
                        String str2 = FileUtils2.srtDir;
                        // The subtitle directory is created if missing, before any file is written
                        // into it.
                        if (!FileUtils2.exists(str2)) {
                            FileUtils2.createDirectory(str2);
                        }
                        // audioPath receives the base name, built from the "字幕提取" prefix, the
                        // formatted current time, a dash and workTitle. videoPath receives the
                        // .srt path built from str2, that name and ".srt".
                        editExportActivity2.audioPath = android.support.v4.media.a_2.q("字幕提取").append(AppUtils2.formatTimeOfDay(System.currentTimeMillis())).append("-").append(editExportActivity2.workTitle).toString();
                        editExportActivity2.videoPath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(str2, "/"), editExportActivity2.audioPath, ".srt");
                        // An empty URL skips the download and shows the lost-link toast instead.
                        if (!TextUtils.isEmpty(fileUrl)) {
                            Observable download = ApiClient.getInstance().verifyRequest(fileUrl, editExportActivity2.videoPath);
                            ResultHandler resultHandler = new ResultHandler(editExportActivity2, 3);
                            ResponseRouter responseRouter = new ResponseRouter(editExportActivity2, 3);
                            // LambdaObserver takes onNext, onError, onComplete and onSubscribe in
                            // that order: ResultHandler mode 3 gets items and ResponseRouter mode
                            // 3 gets errors. Being a Disposable, it is kept in currentTask as a
                            // handle on the running request.
                            LambdaObserver subscription = new LambdaObserver<>(resultHandler, responseRouter, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            download.subscribe(subscription);
                            editExportActivity2.currentTask = subscription;
                            return;
                        }
                        editExportActivity2.dismissProgressDialog();
                        editExportActivity2.showToast("音频链接丢失，无法导出");
                        return;
                    } else {
                        editExportActivity2.dismissProgressDialog();
                        editExportActivity2.showToast("提取字幕失败，请稍后再试");
                        return;
                    }
                }
                editExportActivity2.dismissProgressDialog();
                editExportActivity2.showToast("提取字幕失败，请稍后再试");
                return;
            // Same as mode 1, but for SearchLeftFragment.
            case 5:
                SearchLeftFragment searchLeftFragment = (SearchLeftFragment) obj2;
                CustomProgressDialog customProgressDialog2 = (CustomProgressDialog) arg;
                Throwable th2 = (Throwable) obj;
                int i5 = SearchLeftFragment.DEFAULT_INDEX;
                th2.printStackTrace();
                customProgressDialog2.dismiss();
                searchLeftFragment.showToast("下载失败：" + th2.getMessage());
                return;
            // Mirrors mode 2 for SearchLeftFragment. The poll counter is the sortType field, the
            // dialog is closed through LoadingDialog, and the follow-up poll goes to
            // ResultCallback2 mode 5.
            case 6:
                SearchLeftFragment searchLeftFragment2 = (SearchLeftFragment) obj2;
                String str3 = (String) arg;
                ResultV2 resultV22 = (ResultV2) obj;
                int i6 = SearchLeftFragment.DEFAULT_INDEX;
                if (resultV22.getRc() == 0 && resultV22.getModel() != null) {
                    String processState2 = ((AsyncProcessResponse) resultV22.getModel()).getProcessState();
                    if ("0".equals(processState2)) {
                        // still processing: poll again, at most 20 times
                        int i7 = searchLeftFragment2.sortType;
                        if (i7 < 20) {
                            searchLeftFragment2.sortType = i7 + 1;
                            Observable.create(ActionDispatcher.INSTANCE_18).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback2(searchLeftFragment2, str3, 5));
                            return;
                        } else {
                            loading.LoadingDialog.hideLoading();
                            searchLeftFragment2.showToast("提取字幕失败，音频文件太长，请更换文件");
                            return;
                        }
                    } else if ("2".equals(processState2)) {
                        // Unlike mode 2, no progress dialog is shown during this download.
                        loading.LoadingDialog.hideLoading();
                        String fileUrl2 = ((AsyncProcessResponse) resultV22.getModel()).getFileUrl();
                        String str4 = FileUtils2.srtDir;
                        if (!FileUtils2.exists(str4)) {
                            FileUtils2.createDirectory(str4);
                        }
                        // tempFile holds the base name built from fileBaseName. tempName holds the
                        // .srt path under str4.
                        searchLeftFragment2.tempFile = android.support.v4.media.a_2.q("字幕提取").append(AppUtils2.formatTimeOfDay(System.currentTimeMillis())).append("-").append(searchLeftFragment2.fileBaseName).toString();
                        searchLeftFragment2.tempName = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(str4, "/"), searchLeftFragment2.tempFile, ".srt");
                        if (!TextUtils.isEmpty(fileUrl2)) {
                            Observable download2 = ApiClient.getInstance().verifyRequest(fileUrl2, searchLeftFragment2.tempName);
                            ResultHandler resultHandler2 = new ResultHandler(searchLeftFragment2, 18);
                            SearchItemClickListener searchItemClickListener = new SearchItemClickListener(searchLeftFragment2);
                            // Items go to ResultHandler mode 18 and errors to
                            // SearchItemClickListener. The observer is kept in requestDisposable.
                            LambdaObserver subscription2 = new LambdaObserver<>(resultHandler2, searchItemClickListener, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            download2.subscribe(subscription2);
                            searchLeftFragment2.requestDisposable = subscription2;
                            return;
                        }
                        loading.LoadingDialog.hideLoading();
                        searchLeftFragment2.showToast("音频链接丢失，无法导出");
                        return;
                    } else {
                        loading.LoadingDialog.hideLoading();
                        searchLeftFragment2.showToast("提取字幕失败，请稍后再试");
                        return;
                    }
                }
                loading.LoadingDialog.hideLoading();
                searchLeftFragment2.showToast("提取字幕失败，请稍后再试");
                return;
            // Any mode other than 1, 2, 5 or 6 lands here and expects a Throwable for a
            // WorksMakeFragment.
            default:
                WorksMakeFragment worksMakeFragment = (WorksMakeFragment) obj2;
                CustomProgressDialog customProgressDialog3 = (CustomProgressDialog) arg;
                Throwable th3 = (Throwable) obj;
                int i8 = WorksMakeFragment.defaultCode;
                th3.printStackTrace();
                customProgressDialog3.dismiss();
                worksMakeFragment.showToast("下载失败：" + th3.getMessage());
                return;
        }
    }

    /**
     * Encodes the string in arg as a QR code, writes it to the activity's cachedValue path as a
     * PNG, requests a media scan, then emits TRUE.
     */
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        Bitmap bitmap;
        PopularizeActivity popularizeActivity = (PopularizeActivity) this.target;
        String str = (String) this.arg;
        int i = PopularizeActivity.ZERO_VALUE;
        try {
            // UTF-8 lets non-ASCII text be encoded, level H is the highest QR error correction,
            // and the margin is a one-module quiet zone.
            Hashtable hashtable = new Hashtable();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 1);
            QRCodeWriter qRCodeWriter = new QRCodeWriter();
            // QRCodeWriter may return a matrix larger than the requested 500x500, so the real
            // width and height are read back below.
            BitMatrix encode = qRCodeWriter.encode(str, BarcodeFormat.QR_CODE, 500, 500, hashtable);
            int i2 = encode.getWidth();
            int i3 = encode.getHeight();
            // paint set modules black and the rest white
            int[] iArr = new int[i2 * i3];
            for (int i4 = 0; i4 < i3; i4++) {
                for (int i5 = 0; i5 < i2; i5++) {
                    if (encode.get(i5, i4)) {
                        iArr[(i4 * i2) + i5] = -16777216;
                    } else {
                        iArr[(i4 * i2) + i5] = -1;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride i2 copy the whole array into the bitmap.
            bitmap.setPixels(iArr, 0, i2, 0, 0, i2, i3);
        } catch (Exception unused) {
            bitmap = null;
        }
        // The stream is flushed and closed on success, on IOException, and before any other
        // Throwable is rethrown.
        BufferedOutputStream bufferedOutputStream = null;
        try {
            try {
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(popularizeActivity.cachedValue));
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } catch (Throwable th) {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
        // A media scan is requested only when the file exists, so the image can show up in the
        // gallery.
        if (FileUtils2.exists(popularizeActivity.cachedValue)) {
            FileUtils2.notifyMediaScan(popularizeActivity.activity, popularizeActivity.cachedValue);
        }
        // IOExceptions are only printed, so subscribers get TRUE whenever this method returns
        // normally.
        observableEmitter.onNext(Boolean.TRUE);
    }

    /**
     * FFmpegKit calls this after the session ends, not necessarily on the main thread. The session
     * and the dialog in arg are therefore handed to ActionRunnable mode 4 via runOnUiThread.
     */
    @Override
    public final void apply(FFmpegSession taskResult) {
        DialogueDetailsActivity dialogueDetailsActivity = (DialogueDetailsActivity) this.target;
        CustomProgressDialog customProgressDialog = (CustomProgressDialog) this.arg;
        int i = DialogueDetailsActivity.DEFAULT_POSITION;
        dialogueDetailsActivity.runOnUiThread(new ActionRunnable(dialogueDetailsActivity, customProgressDialog, taskResult, 4));
    }

    /**
     * Order is target, arg, mode. The types passed must match the interface method the instance is
     * used for.
     */
    public DispatchCallback(Object obj, Object obj2, int i) {
        this.mode = i;
        this.target = obj;
        this.arg = obj2;
    }
}
