package app.callback2;

import android.support.v4.media.Helpers;

import com.android.yz.pyy.activity.CarMyListActivity;
import com.android.yz.pyy.bean.CarMyBean;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.RemindDialog;
import com.google.gson.Gson;

import java.util.HashMap;

import mainthread.UiSchedulers;
import app.network.ApiClient;
import network.ResponseMapper;
import observers.ConsumerObserver;
import okhttp3.RequestBody;
import operators.CallbackStream;
import operators.MapStream;
import reactive.Stream;
import schedulers.BackgroundSchedulers;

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
        if (activity.cardList != null && activity.cardList.size() > position) {
            String keyno = ((CarMyBean) activity.cardList.get(position)).getKeyno();
            ApiClient client = ApiClient.getInstance();
            HashMap<String, Object> params = new HashMap<>();
            params.put("keynos", keyno);
            HashMap<String, Object> request = V2Request.wrap(params);
            Gson gson = new Gson();
            String encoded = client.encodeParams(gson.toJson(request));
            RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE_JSON, encoded);
            Stream call = client.api.deleteCardLogin(body);
            Stream mapped = new MapStream<>(call, new ResponseMapper(client, gson))
                    .subscribeOn(BackgroundSchedulers.DEFAULT).observeOn(UiSchedulers.main());
            Stream stream = Helpers.withDefaults(new CallbackStream<>(mapped, new ExtractCallback()));
            ConsumerObserver observer = new ConsumerObserver<>(new DeleteResultHandler(activity), new TalkMakeDubCallback());
            stream.subscribe(observer);
            activity.deleteObserver = observer;
        }
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
