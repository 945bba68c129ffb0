package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.v2model.PublicResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Response;

import app.network.ApiClient2;
import app.codec.KeyWrapper;
import app.codec.Base64Codec;
import app.crypto.AesUtils;

public final class CashMoneyCallback implements ApiClient2.ResponseCallback {
    public final ReflectActivity activity;
    public final Gson gson;

    public CashMoneyCallback(ReflectActivity activity, Gson gson) {
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public final void handleResponse(Response response) throws IOException {
        String data = response.body().string();
        String json = data;
        if (data.contains("resp=")) {
            String respData = URLDecoder.decode(data.substring(5, data.indexOf("&")), "UTF-8");
            String respKey = URLDecoder.decode(data.substring(data.indexOf("&") + 5), "UTF-8");
            try {
                String keyText = new String(KeyWrapper.unwrap(Base64Codec.decode(respKey)));
                json = AesUtils.decrypt(respData, keyText.substring(keyText.length() - 16));
            } catch (Exception e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(400);
                return;
            }
        }
        if (!json.contains("rc")) {
            activity.handler.sendEmptyMessage(400);
            return;
        }
        PublicResponse result = gson.fromJson(json, PublicResponse.class);
        if ("0".equals(result.getRc())) {
            activity.handler.sendEmptyMessage(500);
        } else {
            activity.handler.sendEmptyMessage(400);
        }
    }

    @Override
    public final void handleFailure(IOException e) {
        e.printStackTrace();
        activity.handler.sendEmptyMessage(400);
    }
}
