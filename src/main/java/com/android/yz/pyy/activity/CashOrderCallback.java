package com.android.yz.pyy.activity;

import android.os.Message;

import com.android.yz.pyy.bean.v2model.CashOrderTempResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Response;

import app.network.ApiClient2;
import app.codec.KeyWrapper;
import app.codec.Base64Codec;
import app.crypto.AesUtils;

public final class CashOrderCallback implements ApiClient2.ResponseCallback {
    public final BuyingGoldActivity activity;
    public final Gson gson;
    public final String payType;

    public CashOrderCallback(BuyingGoldActivity activity, Gson gson, String payType) {
        this.activity = activity;
        this.gson = gson;
        this.payType = payType;
    }

    @Override
    public final void handleResponse(Response response) throws IOException {
        String data = response.body().string();
        if (!data.contains("resp=")) {
            activity.mPayHandler.sendEmptyMessage(600);
            return;
        }
        // skip the leading "resp=" and the five characters starting at "&"
        String respData = URLDecoder.decode(data.substring(5, data.indexOf("&")), "UTF-8");
        String respKey = URLDecoder.decode(data.substring(data.indexOf("&") + 5), "UTF-8");
        try {
            String keyText = new String(KeyWrapper.unwrap(Base64Codec.decode(respKey)));
            // the last 16 characters of the decoded key text are the AES key
            String json = AesUtils.decrypt(respData, keyText.substring(keyText.length() - 16));
            if (!json.contains("rc")) {
                activity.mPayHandler.sendEmptyMessage(600);
                return;
            }
            CashOrderTempResponse order = gson.fromJson(json, CashOrderTempResponse.class);
            if (!"0".equals(order.getRc())) {
                activity.mPayHandler.sendEmptyMessage(400);
                return;
            }
            Message message = Message.obtain();
            message.what = "1".equals(payType) ? 100 : 500;
            message.obj = order;
            activity.mPayHandler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            activity.mPayHandler.sendEmptyMessage(600);
        }
    }

    @Override
    public final void handleFailure(IOException e) {
        e.printStackTrace();
        activity.mPayHandler.sendEmptyMessage(600);
    }
}
