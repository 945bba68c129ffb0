package com.android.yz.pyy.activity;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import java.io.IOException;

import app.network.ApiClient2;
import okhttp3.Response;

public final class UploadResponseCallback implements ApiClient2.ResponseCallback {
    public final FeedbackActivity activity;

    public UploadResponseCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleResponse(Response response) throws IOException {
        String json = response.body().string();
        if (!json.contains("rc")) {
            activity.handler.sendEmptyMessage(300);
            return;
        }
        ResultV2 result = new Gson().fromJson(json, ResultV2.class);
        if (result.getRc() == 0 && result.getModel() != null && !TextUtils.isEmpty(String.valueOf(result.getModel()))) {
            activity.picPaths.add(String.valueOf(result.getModel()));
            activity.handler.sendEmptyMessage(400);
        } else {
            activity.handler.sendEmptyMessage(300);
        }
    }

    @Override
    public final void handleFailure(IOException e) {
        e.printStackTrace();
        activity.handler.sendEmptyMessage(300);
    }
}
