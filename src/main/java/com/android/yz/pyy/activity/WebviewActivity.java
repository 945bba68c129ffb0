/*
 * Shows a web page inside the app: launch packs a URL and a title into an Intent, onCreate reads
 * them back, binds the views with Butter Knife, configures the WebView and loads the page, and
 * onDestroy tears the WebView down. The field defaults survive only when getIntent returns null.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

import app.callback2.UrlOverrideWebViewClient;
import app.callback2.WebviewChromeClient;
import app.util2.StatusBarUtils;

/**
 * 浏览器Activity
 */
public class WebviewActivity extends AppCompatActivity {
    /**
     * Defaults used when getIntent returns null; otherwise onCreate overwrites both with the
     * launch extras.
     */
    public String url = "https://tutorial.example/newbie-guide";
    public String titleText = "新手教程";
    public static final int defaultInt = 0;

    /**
     * @param context 上下文
     * @param url 地址
     * @param titleText 标题
     */
    public static void launch(Context context, String url, String titleText) {
        // The extra keys here must match the ones onCreate reads.
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleText", titleText);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.framelayout)
    public FrameLayout framelayout;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation 1 is portrait and 2 is landscape: landscape hides the status bar for
        // full-screen viewing and portrait restores it; other values leave the window flags
        // unchanged. Android calls this only when the activity handles configuration changes
        // itself instead of being recreated.
        switch (newConfig.orientation) {
            case 1:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case 2:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must follow setContentView so the @BindView ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        //全面屏适配
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        StatusBarUtils.setStatusBarHeight(viewStatus);
        StatusBarUtils.setStatusBar(this);
        Intent intent = getIntent();
        if(intent!=null) {
            url = intent.getStringExtra("url");
            titleText = intent.getStringExtra("titleText");
        }
        title.setText(titleText);
        // The right-hand title button is hidden but keeps its space in the layout.
        tvRightBtn.setVisibility(View.INVISIBLE);
        WebSettings webSettings = webview.getSettings();
        //启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webview.setWebViewClient(new UrlOverrideWebViewClient());
        //增强webView
        webview.setWebChromeClient(new WebviewChromeClient(this));
        // Loading comes last so the first navigation already uses the clients and settings above.
        webview.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁Web视图以确保WebView不会泄漏。
        if (webview != null) {
            webview.destroy();
        }
    }
    @OnClick()
    public void onClick() {
        // Finishes the activity, returning to the screen that started it.
        finish();
    }
}
