/*
 * Records the byte sizes of the activity's source and target files, then sends the activity's
 * image data to the OCR endpoint. The parameter map is wrapped by V2Request, serialized with Gson,
 * encoded by the shared ApiClient, and posted as the request body. The reply is mapped by
 * OcrResponseConverter on an IO thread and delivered on the main thread to an OcrResultCallback,
 * with an ImageCropCallback as the error consumer. Upstream errors are replaced by a new, empty
 * OcrResponse, so the result callback also runs after a failure.
 */
package com.android.yz.pyy.activity;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.OcrResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import app.callback2.ImageCropCallback;
import app.callback2.OcrResultCallback;
import app.network.ApiClient;
import app.network.OcrResponseConverter;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class OcrRequestTask implements Runnable {
    public final ImageCropActivity.ImageCropUploadTask host;

    @Override
    public final void run() {
        // Sizes are refreshed only for non-empty paths; for a path whose file does not exist,
        // File.length() gives 0.
        if (!TextUtils.isEmpty(host.activity.sourcePath)) {
            File file = new File(host.activity.sourcePath);
            host.activity.sourceSize = file.length();
        }
        if (!TextUtils.isEmpty(host.activity.targetPath)) {
            File file = new File(host.activity.targetPath);
            host.activity.targetSize = file.length();
        }
        ImageCropActivity activity = host.activity;
        ApiClient apiClient = ApiClient.getInstance();
        String imageData = activity.imageData;
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", imageData);
        params.put("vendor", "");
        params.put("type", 0);
        params.put("idCardSide", 0);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        String content = apiClient.encodeRequest(gson.toJson(request));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, content);
        Observable source = apiClient.service.ocr(body);
        OcrResponseConverter converter = new OcrResponseConverter(apiClient, gson);
        Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable observable = mapped.doOnError(new ud.a_2()).onErrorReturnItem(new OcrResponse());
        LambdaObserver observer = new LambdaObserver<>(new OcrResultCallback(activity), new ImageCropCallback(activity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        // The LambdaObserver is also a Disposable; keeping it on the activity gives the activity a
        // handle to dispose the pending request.
        activity.ocrObserver = observer;
    }

    public OcrRequestTask(ImageCropActivity.ImageCropUploadTask host) {
        this.host = host;
    }
}
