package app.network;

import android.content.Context;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 类 描 述：OKHttp表单提交与文件上传
 */
public final class ApiClient2 {
    public static final MediaType FORM_MEDIA_TYPE = HttpCallClient.FORM_MEDIA_TYPE;
    public static ApiClient2 instance;
    public final OkHttpClient client;
    public final OkHttpClient httpClient;

    public ApiClient2() {
        TimeUnit unit = TimeUnit.SECONDS;
        client = new OkHttpClient.Builder().readTimeout(200L, unit).connectTimeout(200L, unit).writeTimeout(200L, unit)
                .addInterceptor(ApiClient.BASE_URL_INTERCEPTOR).build();
        httpClient = client;
    }

    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    // 报文加密后以表单提交："req=<加密数据>&sec=<加密密钥>"
    public final void postForm(Context context, String url, String data, ResponseCallback callback) {
        CustomProgressDialog progressDialog = new CustomProgressDialog(context);
        progressDialog.message = "请求中...";
        progressDialog.show();
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, ApiClient.getInstance().encodeRequest(data));
        Request request = new Request.Builder().post(requestBody).url(url).build();
        client.newCall(request).enqueue(new ProgressDismissCallback(callback, progressDialog));
        progressDialog.setOnCancelListener(new RequestCancelListener(this, request, progressDialog));
    }

    // 不显示进度框的表单提交
    public final void post(String url, String data, ResponseCallback callback) {
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, ApiClient.getInstance().encodeRequest(data));
        client.newCall(new Request.Builder().post(requestBody).url(url).build()).enqueue(new CallbackAdapter(callback));
    }

    public final void uploadAudio(Context context, File file, ResponseCallback callback) {
        CustomProgressDialog progressDialog = new CustomProgressDialog(context);
        progressDialog.message = "上传中...";
        progressDialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mp3"), file);
        Request request = new Request.Builder().post(requestBody).url("http://upload.example/v2base/common/uploadmp3").build();
        client.newCall(request).enqueue(new ProgressDismissCallback(callback, progressDialog));
        progressDialog.setOnCancelListener(new DialogCancelListener(this, request, progressDialog));
    }

    // Implementers override either handleResponse/handleFailure or onResponse/onFailure
    public interface ResponseCallback extends HttpCallClient.ResponseCallback {
        @Override
        default void handleResponse(Response response) throws IOException {
            onResponse(response);
        }

        @Override
        default void handleFailure(IOException e) {
            onFailure(e);
        }

        default void onResponse(Response response) throws IOException {
            handleResponse(response);
        }

        default void onFailure(IOException e) {
            handleFailure(e);
        }
    }
}
