package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.PolyphonicCheckBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.callback2.PronunciationErrorHandler;
import app.network.ApiClient;
import app.util2.StatusBarUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发音纠正：点击多音字选择读音，结果以“字#读音#”写回文本
 */
public class PronunciationCorrectionActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.layout_text)
    public com.google.android.flexbox.FlexboxLayout layout_text;//逐字排列，排满一行后换行
    @BindView(R.id.relative_bottom)
    public LinearLayout relative_bottom;
    @BindView(R.id.view_status)
    public View viewStatus;

    public String text = "0";//是否开启儿化音
    public String txtContent;//原文本
    public List<WordMark> parts = new ArrayList<>();//原文本中已标注的读音
    public List<PolyphonicCheckBean> words = new ArrayList<>();//逐字检测结果
    public List<PolyphonicCheckBean> wordList = words;
    public List<PolyphonicCheckBean> polyphonicList = words;
    public List<PolyphonicCheckBean> textList = words;
    public int selectedIndex;//点击的多音字位置
    public int selectIndex;
    public int currentIndex;
    public LambdaObserver checkSubscription;
    public LambdaObserver uploadSubscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronunciation_correction);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("发音纠正");
        tvRightBtn.setVisibility(View.INVISIBLE);

        txtContent = getIntent().getStringExtra("txtContent");
        String erhuayin = getIntent().getStringExtra("erhuayin");
        if (!TextUtils.isEmpty(erhuayin)) {
            text = erhuayin;
        }
        if (TextUtils.isEmpty(txtContent)) {
            return;
        }
        //去掉已有的“#读音#”标注，记录其位置
        StringBuilder plain = new StringBuilder();
        int i = 0;
        while (i < txtContent.length()) {
            char c = txtContent.charAt(i);
            int end = c == '#' ? txtContent.indexOf('#', i + 1) : -1;
            if (end > i && plain.length() > 0) {
                parts.add(new WordMark(plain.length() - 1, txtContent.substring(i, end + 1)));
                i = end + 1;
            } else {
                plain.append(c);
                i++;
            }
        }
        checkPolyphonic(plain.toString());
    }

    //逐字检测多音字
    public final void checkPolyphonic(String content) {
        showProgress("检测中");
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", content);
        Gson gson = new Gson();
        String encoded = apiClient.encodeParams(gson.toJson(V2Request.wrap(params)));
        Observable<ResultV2<List<PolyphonicCheckBean>>> request = apiClient.apiService.getIntegerList(RequestBody.create(ApiClient.MEDIA_TYPE_JSON, encoded)).map(body -> {
            String response = apiClient.decryptBody(body);
            return !response.contains("rc") ? new ResultV2<List<PolyphonicCheckBean>>() : gson.<ResultV2<List<PolyphonicCheckBean>>>fromJson(response, new TypeToken<ResultV2<List<PolyphonicCheckBean>>>() {
            }.getType());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(new PronunciationResultListener(this), new PronunciationErrorHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        checkSubscription = observer;
    }

    //请求结束时同步检测结果与选中位置
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (words == null) {
            words = new ArrayList<>();
        }
        wordList = words;
        polyphonicList = words;
        textList = words;
        selectIndex = selectedIndex;
        currentIndex = selectedIndex;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back || id == R.id.layout_back) {
            finish();
        } else if (id == R.id.layout_sure) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < layout_text.getChildCount(); i++) {
                builder.append(((TextView) layout_text.getChildAt(i)).getText());
            }
            if (builder.length() == 0) {
                showToast("文本为空");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("txtContent", builder.toString());
            setResult(401, intent);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        if (checkSubscription != null && !checkSubscription.isDisposed()) {
            DisposableHelper.dispose(checkSubscription);
        }
        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            DisposableHelper.dispose(uploadSubscription);
        }
        super.onDestroy();
    }

    //文本中某个字后面的读音标注
    public static final class WordMark {
        public final int index;
        public final String text;

        public WordMark(int index, String text) {
            this.index = index;
            this.text = text;
        }
    }
}
