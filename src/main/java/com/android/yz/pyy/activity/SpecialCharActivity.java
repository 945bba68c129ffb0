package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.callback2.ResultCallback2;
import app.callback2.ValueCallbackDispatcher;
import app.network.ApiClient;
import com.android.yz.pyy.bean.v2model.V2Request;
import app.util2.StatusBarUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.List;

/**
 * 特殊字符检测页面
 */
public class SpecialCharActivity extends BaseActivity implements View.OnClickListener {
    public EditText etInput;
    public TextView tvResult;
    public String textContent;
    public LambdaObserver request;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensitive_word_detection);
        StatusBarUtils.setStatusBarHeight(findViewById(R.id.view_status));
        ((TextView) findViewById(R.id.title)).setText("特殊字符检测");
        findViewById(R.id.tv_right_btn).setVisibility(View.INVISIBLE);
        etInput = findViewById(R.id.et_input);
        tvResult = findViewById(R.id.tv_detection_result);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.layout_detection).setOnClickListener(this);
        findViewById(R.id.layout_save).setOnClickListener(this);

        textContent = getIntent().getStringExtra("txtContent");
        if (!TextUtils.isEmpty(textContent)) {
            etInput.setText(textContent);
            showLoading("检测中");
            checkSpecialChar(textContent);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.layout_detection) {
            String text = etInput.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                showToast("文案为空哦");
                return;
            }
            showLoading("检测中");
            checkSpecialChar(text);
        } else if (id == R.id.layout_save) {
            String text = etInput.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                showToast("文案为空哦");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("txtContent", text);
            setResult(601, intent);
            finish();
        }
    }

    //检测特殊字符，返回特殊字符所在位置
    public final void checkSpecialChar(String text) {
        LambdaObserver observer = new LambdaObserver<>(new ResultCallback2(this, text, 2), new ValueCallbackDispatcher(this, 11), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        checkRequest(text).subscribe(observer);
        request = observer;
    }

    public static Observable<ResultV2<List<Integer>>> checkRequest(String text) {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", text);
        Gson gson = new Gson();
        String json = apiClient.encodeRequest(gson.toJson(V2Request.wrap(map)));
        Observable<ResponseBody> source = apiClient.mainService.checkSpecialChar(RequestBody.create(ApiClient.formType, json));
        return source.map(body -> {
            String response = apiClient.decryptBody(body);
            return !response.contains("rc") ? new ResultV2<List<Integer>>() : gson.<ResultV2<List<Integer>>>fromJson(response, new TypeToken<ResultV2<List<Integer>>>() {
            }.getType());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final void onDestroy() {
        if (request != null && !request.isDisposed()) {
            DisposableHelper.dispose(request);
        }
        super.onDestroy();
    }
}
