/*
 * Handles full screen video and load progress for the web page screen. Showing a custom view hides
 * the WebView and places the view in framelayout, and hiding it undoes that; both lock the
 * orientation to portrait. Progress below 100 shows and fills the progress bar, and 100 hides it.
 */
package app.callback2;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.android.yz.pyy.activity.WebviewActivity;

/**
 * WebView的WebChromeClient实现类 - 处理全屏视频、进度显示等
 */
public final class WebviewChromeClient extends WebChromeClient {
    public final WebviewActivity activity;

    public WebviewChromeClient(WebviewActivity activity) {
        this.activity = activity;
    }

    /**
     * 显示自定义View(全屏视频) - 隐藏WebView，显示全屏容器
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Portrait is requested on both show and hide, so entering or leaving full screen video
        // does not rotate the screen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.webview.setVisibility(View.GONE);
        activity.framelayout.setVisibility(View.VISIBLE);
        // The view stays in framelayout until onHideCustomView removes it.
        activity.framelayout.addView(view);
        super.onShowCustomView(view, callback);
    }

    /**
     * 隐藏自定义View - 恢复WebView显示，移除全屏容器
     */
    @Override
    public void onHideCustomView() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.webview.setVisibility(View.VISIBLE);
        activity.framelayout.setVisibility(View.GONE);
        // Clearing the container keeps the next onShowCustomView from stacking a second view over
        // the old one.
        activity.framelayout.removeAllViews();
        super.onHideCustomView();
    }

    /**
     * 页面加载进度回调 - 更新进度条显示
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 hides the bar; e.g. 40 shows it filled to 40, and a later 100 hides it.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
