/*
 * OkHttp interceptor that rebuilds each outgoing request with extra headers before passing it down
 * the chain.
 */
package app.network;

import app.util2.SpUtils;

import com.android.yz.pyy.base.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// Adds the stored signature and timestamp headers to every request.
public final class HeaderInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      // Both values are read from SpUtils on every request, falling back to an empty value when
      // nothing is stored. header() replaces any existing header of the same name, and a JSON
      // Content-Type is set as well.
      return chain.proceed(chain.request().newBuilder().header("signature", SpUtils.get(BaseApplication.appContext, "oppo_header", "")).header("timestamp", SpUtils.get(BaseApplication.appContext, "oppo_timestamp", "")).header("Content-Type", "application/json").build());
   }
}
