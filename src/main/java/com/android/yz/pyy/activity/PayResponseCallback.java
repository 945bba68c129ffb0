/*
 * Decrypts a payment-order reply and reports it to the pay activity's handler. The body is split
 * at the first "&" into a data part and a key part, and both are URL-decoded. The key is
 * Base64-decoded and unwrapped by KeyWrapper, and its last 16 characters become the AES key used
 * to decrypt the data into JSON. When rc is "0", the parsed CashOrderTempResponse is sent with
 * what 100 for pay type "1" or what 500 for "2", and type "0" sends an empty 200. A body without
 * "resp=" or decrypted JSON without "rc" sends 300.
 */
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

public final class PayResponseCallback implements ApiClient2.ResponseCallback {
    public final PayActivity payActivity;
    public final Gson gson;
    public final String payType;

    @Override
    public final void handleResponse(Response response) throws IOException {
        String data = response.body().string();
        if (!data.contains("resp=")) {
            payActivity.payHandler.sendEmptyMessage(300);
            return;
        }
        // skip the leading "resp=" and the five characters starting at "&"
        String respData = data.substring(5, data.indexOf("&"));
        // The key starts five characters past the first "&" and runs to the end; for
        // "resp=abc&key=def", "&" is at index 8, so respData is "abc" (indexes 5 to 7) and respKey
        // starts at 13, giving "def".
        String respKey = data.substring(data.indexOf("&") + 5, data.length());
        respData = URLDecoder.decode(respData, "UTF-8");
        respKey = URLDecoder.decode(respKey, "UTF-8");
        try {
            byte[] keyBytes = KeyWrapper.unwrap(Base64Codec.decode(respKey));
            String keyText = new String(keyBytes);
            // the last 16 characters of the decoded key text are the AES key
            String json = AesUtils.decrypt(respData, keyText.substring(keyText.length() - 16));
            if (!json.contains("rc")) {
                payActivity.payHandler.sendEmptyMessage(300);
                return;
            }
            CashOrderTempResponse m = gson.fromJson(json, CashOrderTempResponse.class);
            // An rc other than "0", or rc "0" with a payType other than "0", "1" or "2", posts no
            // message at all.
            if ("0".equals(m.getRc())) {
                if ("1".equals(payType)) {
                    Message message = Message.obtain();
                    message.what = 100;
                    message.obj = m;
                    payActivity.payHandler.sendMessage(message);
                } else if ("2".equals(payType)) {
                    Message message = Message.obtain();
                    message.what = 500;
                    message.obj = m;
                    payActivity.payHandler.sendMessage(message);
                } else {
                    if ("0".equals(payType)) {
                        payActivity.payHandler.sendEmptyMessage(200);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    public PayResponseCallback(PayActivity payActivity, Gson gson, String payType) {
        this.payActivity = payActivity;
        this.gson = gson;
        this.payType = payType;
    }

    @Override
    public final void handleFailure(IOException e) {
        // A network failure posts no message to the handler.
        e.getMessage();
    }
}
