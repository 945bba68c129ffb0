/*
 * Runs when the user confirms deleting a saved card on the car list screen. It looks up the card's
 * keyno, posts an encoded delete request and routes the reply to DeleteResultHandler. The dialog
 * closes in both the confirm and the cancel case.
 */
package app.callback2;

import android.support.v4.media.Helpers;

import com.android.yz.pyy.activity.CarMyListActivity;
import com.android.yz.pyy.bean.CarMyBean;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.RemindDialog;
import com.google.gson.Gson;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import app.callback2.ResponseMapper;
import io.reactivex.internal.observers.LambdaObserver;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;

public final class RemindDeleteListener implements RemindDialog.RemindListener {
    public final CarMyListActivity activity;
    public final int position;
    public final RemindDialog dialog;

    public RemindDeleteListener(CarMyListActivity activity, int position, RemindDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onSureClick() {
        // Any position that is negative or past the end, or a null list, skips the request but
        // still closes the dialog below.
        if (position >= 0 && activity.cardList != null && activity.cardList.size() > position) {
            String keyno = ((CarMyBean) activity.cardList.get(position)).getKeyno();
            ApiClient client = ApiClient.getInstance();
            HashMap<String, Object> params = new HashMap<>();
            params.put("keynos", keyno);
            // The request is built in layers: the keyno goes under "keynos", V2Request wraps that
            // map, Gson turns it into JSON, and the client encodes the JSON before it becomes a
            // JSON-typed request body.
            HashMap<String, Object> request = V2Request.wrap(params);
            Gson gson = new Gson();
            String encoded = client.encodeParams(gson.toJson(request));
            RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE_JSON, encoded);
            Observable call = client.api.deleteCardLogin(body);
            // The network call and ResponseMapper run on the io scheduler, while results and
            // errors are delivered on the main thread, where the handlers show toasts and reload
            // the list.
            Observable mapped = call.map(new ResponseMapper(client, gson))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Observable stream = Helpers.withDefaults(mapped.doOnError(new ExtractCallback()));
            // Success goes to DeleteResultHandler and errors to TalkMakeDubCallback; completion
            // and subscription need no action.
            LambdaObserver observer = new LambdaObserver<>(new DeleteResultHandler(activity), new TalkMakeDubCallback(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            stream.subscribe(observer);
            // The observer is kept on the activity so the activity holds a handle to the running
            // request.
            activity.deleteObserver = observer;
        }
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
