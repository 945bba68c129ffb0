package com.android.yz.pyy.activity;

import android.os.Message;

import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.google.gson.Gson;

import java.io.IOException;

import app.network.ApiClient2;
import okhttp3.Response;

public final class UploadResultCallback implements ApiClient2.ResponseCallback {
    public final AudioShortenMuteActivity activity;

    public UploadResultCallback(AudioShortenMuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleResponse(Response response) throws IOException {
        String json = response.body().string();
        if (!json.contains("rc")) {
            activity.resultHandler.sendEmptyMessage(300);
            return;
        }
        UploadMp3Response uploadMp3Response = new Gson().fromJson(json, UploadMp3Response.class);
        if ("0".equals(uploadMp3Response.getRc()) && uploadMp3Response.getModel() != null) {
            Message message = Message.obtain();
            message.what = 500;
            message.obj = uploadMp3Response;
            activity.resultHandler.sendMessage(message);
        } else {
            activity.resultHandler.sendEmptyMessage(300);
        }
    }

    @Override
    public final void handleFailure(IOException e) {
        e.printStackTrace();
        activity.resultHandler.sendEmptyMessage(300);
    }
}
