/*
 * Lets the user check text for sensitive words through a server call and marks each word it
 * reports in red inside the input box. Text can arrive through the "txtContent" extra, and then it
 * is checked at once. The detect button checks the trimmed box text. The save button returns the
 * box text to the caller under the same key with result code 501. The subscription of the latest
 * check is kept so onDestroy can dispose it and stop a late reply from touching views.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.Sensitive;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.StatusBarUtils;
import codec2.MiscUtils;
import android.support.v4.media.TextHelper;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.List;
import io.reactivex.internal.functions.Functions;

/**
 * Describe: 敏感词检测
 */
public class SensitiveWordDetectionActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.et_input)
    public EditText etInput;

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.relative_bottom)
    public LinearLayout relative_bottom;
    @BindView(R.id.tv_detection_result)
    public TextView tv_detection_result;

    /**
     * Holds the subscription of the most recent check so that onDestroy can dispose it.
     */
    public LambdaObserver request;
    public String textContent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensitive_word_detection);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("敏感词检测");
        tvRightBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        if (intent!=null){
            // With no "txtContent" extra, textContent stays null and the check below is skipped.
            textContent= intent.getStringExtra("txtContent");
        }

        if (MiscUtils.isNotEmptyNonNull(textContent)) {
            etInput.setText(textContent);
            // No progress dialog is shown on this path, unlike the button path, but the handlers
            // still call dismissProgressDialog when the reply arrives.
            detectSensitiveWords(textContent);//进入立即检测
        }
    }


    @OnClick({R.id.ll_back,R.id.layout_save, R.id.layout_detection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_detection:
                // Input that is empty or only whitespace is rejected before any request is sent.
                if (MiscUtils.isEmptyOrNull(etInput.getText().toString().trim())) {
                    AppUtils2.showToast("文案为空哦");
                    return;
                }
                showProgress("检测中");
                detectSensitiveWords(etInput.getText().toString().trim());//点击检测按钮
                break;
            case R.id.layout_save:
                if (MiscUtils.isEmptyOrNull(etInput.getText().toString().trim())) {
                    AppUtils2.showToast("文案为空哦");
                    return;
                }
                Intent intent = new Intent();
                // The text is returned untrimmed, under the same key this screen reads on entry,
                // so the caller can get back the edited copy.
                intent.putExtra("txtContent", etInput.getText().toString());
                setResult(501,intent);
                finish();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops the success and failure handlers from touching destroyed views if the
        // reply comes late.
        if (request != null && !request.isDisposed())
            DisposableHelper.dispose(request);
    }

    /**
     * 检测敏感词
     */
    public final void detectSensitiveWords(final String text) {
        Observable<ResultV2<List<Sensitive>>> observable = ApiClient.getInstance().checkSensitive(text);
        Consumer<ResultV2<List<Sensitive>>> onSuccess = new Consumer<ResultV2<List<Sensitive>>>() {
            @Override
            public void accept(ResultV2<List<Sensitive>> result) {
                // Appending "" to a number never gives an empty string, so only rc == 0 decides
                // the success branch.
                if (!TextUtils.isEmpty(result.getRc() + "") && result.getRc() == 0) {
                    List<Sensitive> sensitiveList = result.getModel();
                    if (sensitiveList != null && sensitiveList.size() > 0) {
                        // The reported offsets are applied to the text that was sent, which on the
                        // button path is the trimmed text, and that text then replaces the box
                        // content.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        for (int i = 0; i < sensitiveList.size(); i++) {
                            Sensitive sensitive = sensitiveList.get(i);
                            // Each item's end is treated as inclusive, and setSpan's end is
                            // exclusive, hence the +1; start 2 and end 4 color characters 2, 3 and
                            // 4. EXCLUSIVE_INCLUSIVE lets text typed right after a span turn red
                            // too.
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), sensitive.getStart(), sensitive.getEnd() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        etInput.setText(spannableStringBuilder);
                        AppUtils2.showToast("检测出"+sensitiveList.size()+"处敏感词");

                        // With 3 items the label reads 有3处敏感词.
                        StringBuilder tempSensitive = TextHelper.fromText("有").append(sensitiveList.size()).append("处敏感词");
                        tv_detection_result.setText(tempSensitive.toString());

                    } else {
                        AppUtils2.showToast("没有敏感词");
                        tv_detection_result.setText("没有敏感词");
                        // Setting a plain trimmed string removes the red spans left by any earlier
                        // check.
                        etInput.setText(etInput.getText().toString().trim());
                    }
                } else {
                    AppUtils2.showToast("检测失败");
                }
                // The dialog is closed whether the result code meant success or failure.
                dismissProgressDialog();
            }
        };

        Consumer<Throwable> onFailure = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                e.printStackTrace();
                // A network or parse error is shown to the user as the exception's own text.
                AppUtils2.showToast(e.toString());
                dismissProgressDialog();
            }
        };
        // Only the success and error handlers do anything; completion and subscription use the
        // library's no-op defaults.
        LambdaObserver req = new LambdaObserver<>(onSuccess, onFailure, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        observable.subscribe(req);
        request = req;
    }
}
