/*
 * Decodes a response body into CashRecordResponse2, not a ResultV2. ApiClient.decryptBody supplies
 * the text and Gson parses it with CashRecordType.
 */
package app.network;

import com.android.yz.pyy.bean.CashRecordResponse2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class CashRecordConverter implements Function {
    public final ApiClient service;
    public final Gson gson;

    public CashRecordConverter(ApiClient service, Gson gson) {
        this.service = service;
        this.gson = gson;
    }

    @Override
    public final Object apply(Object o) {
        ResponseBody body = (ResponseBody) o;
        String responseBody = this.service.decryptBody(body);
        // Without "rc" anywhere in the text, an empty CashRecordResponse2 comes back. Any
        // occurrence, even inside another word, sends the text on to Gson.
        if (!responseBody.contains("rc")) {
            return new CashRecordResponse2();
        } else {
            return (CashRecordResponse2) this.gson.fromJson(responseBody, new CashRecordType().getType());
        }
    }

}
