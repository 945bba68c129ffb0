/*
 * Keeps links inside the same WebView by loading the URL itself and returning true, so the
 * navigation is not handed to another app.
 */
package app.callback2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
