/*
 * Turns the result of a feedback HTTP call into a message code on the activity's handler. It sends
 * 100 when the JSON body parses to a PublicResponse whose rc is "0". It sends 200 on a network
 * failure, on a body without "rc", or on any other rc.
 */
package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.v2model.PublicResponse;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Response;

import app.network.ApiClient2;

public final class FeedbackResponseCallback implements ApiClient2.ResponseCallback {
    public final FeedbackActivity feedbackActivity;
    public final Gson gson;

    @Override
    public final void handleFailure(IOException e) {
        feedbackActivity.handler.sendEmptyMessage(200);
    }

    @Override
    public final void handleResponse(Response response) throws IOException {
        String json = response.body().string();
        // A plain substring test, so a body lacking "rc" anywhere is treated as failure without
        // attempting a Gson parse.
        if (!json.contains("rc")) {
            feedbackActivity.handler.sendEmptyMessage(200);
            return;
        }
        PublicResponse res = gson.fromJson(json, PublicResponse.class);
        if ("0".equals(res.getRc())) {
            feedbackActivity.handler.sendEmptyMessage(100);
        } else {
            feedbackActivity.handler.sendEmptyMessage(200);
        }
    }

    public FeedbackResponseCallback(FeedbackActivity feedbackActivity, Gson gson) {
        this.feedbackActivity = feedbackActivity;
        this.gson = gson;
    }
}
