/*
 * When a word is clicked on the pronunciation correction screen, records which word was chosen and
 * requests its alternative readings from the server. The request body is a map holding the word,
 * wrapped by V2Request, serialized with Gson and passed through ApiClient's encoder. It is sent as
 * JSON, and the response is converted by ResultV2ConverterL. Results go to PolyphonicCheckCallback
 * with the word, and errors go to PronunciationCorrectionCallback.
 */
package app.callback2;

import android.view.View;

import com.android.yz.pyy.activity.PronunciationCorrectionActivity;
import com.android.yz.pyy.activity.PronunciationResultListener;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;

import app.network.ApiClient;
import app.network.ResultV2ConverterL;
import app.network.ThrowableLogHandlerD;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class WordClickListener implements View.OnClickListener {
    public final PronunciationResultListener host;
    public final int position;

    public WordClickListener(PronunciationResultListener pronunciationResultListener, int i9) {
        this.host = pronunciationResultListener;
        this.position = i9;
    }

    @Override
    public final void onClick(View view) {
        PronunciationCorrectionActivity pronunciationCorrectionActivity = this.host.activity;
        int i9 = this.position;
        // Set before the request is sent, so the activity already holds this position when the
        // response arrives.
        pronunciationCorrectionActivity.selectedIndex = i9;
        // position must be a valid index into wordList, or get throws IndexOutOfBoundsException.
        String word = pronunciationCorrectionActivity.wordList.get(i9).getWord();
        ApiClient apiClient = ApiClient.getInstance();
        Objects.requireNonNull(apiClient);
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", word);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        // The same Gson instance is later given to the converter that reads the response.
        String encoded = apiClient.encodeParams(gson.toJson(request));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE_JSON, encoded);
        Observable source = apiClient.apiService.getDuoyinzis(body);
        ResultV2ConverterL converter = new ResultV2ConverterL(apiClient, gson);
        Objects.requireNonNull(source);
        // query on the io scheduler, deliver on the main thread
        Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Errors are logged on the way through and still reach the error callback.
        ThrowableLogHandlerD errorLogger = new ThrowableLogHandlerD();
        Observable observable = android.support.v4.media.b_2.g(mapped.doOnError(errorLogger));
        // The word is passed along so the result handler knows which word the readings belong to.
        PolyphonicCheckCallback resultCallback = new PolyphonicCheckCallback(pronunciationCorrectionActivity, word);
        PronunciationCorrectionCallback errorCallback = new PronunciationCorrectionCallback(pronunciationCorrectionActivity);
        LambdaObserver subscriber = new LambdaObserver<>(resultCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscriber);
        // Overwrites any earlier subscription reference without disposing it.
        pronunciationCorrectionActivity.uploadSubscription = subscriber;
    }
}
