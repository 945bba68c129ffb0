/*
 * Screen where the user pastes short-video share text and sends the link in it to a remote parse
 * request. On export it needs storage permission, non-empty input, the AppUtils2.isFreeOcr flag
 * and an active VIP or SVIP membership, checked in that order. It pulls the first URL out of the
 * text, reads the stored app id and secret, and subscribes VideoUrlParseCallback and
 * VideoParseErrorCallback to ApiClient's getQsyResult request. The subscription is kept in
 * exportTask so onDestroy can dispose it, and a clear button and a help screen complete the page.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.RemindDialog;

import app.callback2.ClearInputDialogListener;
import app.callback2.Md5VipToolCallback;
import app.callback2.VideoParseErrorCallback;
import app.callback2.VideoUrlParseCallback;

import app.network.ApiClient;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public class VideoUrlChangeMd5Activity extends BaseActivity {
    public static final int ZERO = 0;
    public String lastUrl, cachedAppId, cachedAppSecret, pendingUrl;
    /**
     * Pending parse request, disposed in onDestroy if still running.
     */
    public LambdaObserver exportTask;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.et_input)
    public EditText etInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_change_url);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("短视频链接修改Md5");
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.ll_back, R.id.tv_export, R.id.tv_clear, R.id.layout_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_tip:
                // Opens the help screen for this tool.
                Intent intent = new Intent(this, AudioChangeMd5TipActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_clear:
                // With nothing to clear, it returns without a prompt.
                if (TextUtils.isEmpty(etInput.getText().toString()))
                    return;

                RemindDialog clearInputDialog = new RemindDialog(this);
                clearInputDialog.title = "提示";
                clearInputDialog.message = "确定清空内容？";
                clearInputDialog.setOnClickBottomListener(
                        new ClearInputDialogListener(this, clearInputDialog));
                clearInputDialog.show();
                break;
            case R.id.tv_export:
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                } else {
                    String url = etInput.getText().toString();
                    if (TextUtils.isEmpty(url)) {
                        showToast("短视频分享链接不能为空");
                        return;
                    }
                    // When this flag is off, an upgrade notice is shown and no request is sent,
                    // whatever the membership.
                    if (AppUtils2.isFreeOcr()) {
                        if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                            CommonVipToolDialog vipToolDialog = new CommonVipToolDialog(activity);
                            vipToolDialog.setOnCommonVipClickListener(new Md5VipToolCallback(this));
                            vipToolDialog.show();
                        } else {
                            showProgress("正在解析并修改");

                            // Both credentials come from shared preferences and default to an
                            // empty string when not stored.
                            String appId = SpUtils.getString(BaseApplication.appContext, "K_Qsy_Appid", "");
                            String appSecret = SpUtils.getString(BaseApplication.appContext, "K_Qsy_Appsecret", "");

                            String videoUrl = "";
                            // Matches an optional http or https scheme, then ://, then URL
                            // characters; the last character may not be a period, comma,
                            // semicolon, colon, exclamation or question mark, so punctuation right
                            // after a link in the share text is left out.
                            Pattern pattern = Pattern
                                    .compile(
                                            "(https|http)?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
                            Matcher matcher = pattern.matcher(url);
                            // Only the first match is used; with no match videoUrl stays empty and
                            // the request is still made.
                            if (matcher.find()) {
                                videoUrl = matcher.group();
                            }
                            Observable originalImg =
                                    ApiClient.getInstance()
                                            .getQsyResult(appId, appSecret, videoUrl);
                            LambdaObserver parseObserver = new LambdaObserver<>(new VideoUrlParseCallback(this),
                                    new VideoParseErrorCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            // Both callbacks receive the activity, and the subscription is stored
                            // so onDestroy can stop it.
                            originalImg.subscribe(parseObserver);
                            exportTask = parseObserver;
                        }
                    } else
                        AppUtils2.showToast("该功能升级中");
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing drops a late parse result so its callback does not act on a finished screen.
        if (exportTask != null && !exportTask.isDisposed()) {
            DisposableHelper.dispose(exportTask);
        }
    }

}
