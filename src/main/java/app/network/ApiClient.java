/*
 * Wraps each of the app's server endpoints in a method that encrypts the request, sends it through
 * a Retrofit service and turns the reply back into a typed result. Most methods put their
 * arguments into a map, pass it through V2Request.wrap, serialize it with Gson and make a form
 * body with encodeRequest. decryptBody reverses this on the reply, which is parsed into a ResultV2
 * only when the decrypted text contains "rc". Work is subscribed on the io scheduler and delivered
 * on the Android main thread, with an error handler attached to each call. The services live in
 * the singleton from getInstance, and every host can be redirected through the pyy.baseUrl system
 * property.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;

import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.BaoPinBean;
import com.android.yz.pyy.bean.BindParentBean;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.IncomeResponse;
import com.android.yz.pyy.bean.InviteResponse;
import com.android.yz.pyy.bean.NuiResponse;
import com.android.yz.pyy.bean.Sensitive;
import com.android.yz.pyy.bean.VipPricesResponse;
import com.android.yz.pyy.bean.WithdrawResponse;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.XiaomiResponse;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.DelWorkResponse;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.OssSignResponse;
import com.android.yz.pyy.bean.v2model.QryCouponResponse;
import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;
import com.android.yz.pyy.bean.v2model.QsyResultBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.SpeakerResponse;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;
import com.android.yz.pyy.bean.v2model.UpdateInfoResponse;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.callback.CouponErrors;
import app.callback.UseCouponErrors;
import app.codec.Base64Codec;
import app.codec.KeyWrapper;
import app.crypto.AesUtils;
import collections.MapBuilder;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import codec2.MiscUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * One shared instance comes from getInstance; the constructor builds every client and service up
 * front, and the endpoint methods reuse them without further setup.
 */
public final class ApiClient {
    /**
     * Computed once when the class is initialised, so pyy.baseUrl must already be set when
     * ApiClient is first loaded; setting the property later does not move this host.
     */
    public static String videoBaseUrl = baseUrl("https://api-sv.videoparse.cn");
    /**
     * Also fixed at class load; localService is the only service built on this base.
     */
    public static String devBaseUrl = baseUrl("http://10.9.9.128:20003");
    /**
     * Filled lazily by getInstance; no other code in this class assigns it.
     */
    public static ApiClient instance;
    /**
     * Given to every OkHttp builder together with a socket factory from createSslFactory, whose
     * SSLContext is initialised with PlatformTrustManager rather than with this object.
     */
    public final TrustAllTrustManager trustManager = new TrustAllTrustManager();
    /**
     * Backs nearly every endpoint method below; it shares the first client, and with it
     * BASE_URL_INTERCEPTOR, with videoService and localService.
     */
    public ApiService mainService;
    /**
     * Used by getQsyResult, which posts a plain map instead of an encrypted form body.
     */
    public ApiService videoService;
    public ApiService localService;
    /**
     * Built on a second client with the same timeouts and TLS settings but without
     * BASE_URL_INTERCEPTOR, so only its base URL goes through baseUrl; whole URLs passed to its
     * methods are not rewritten.
     */
    public ApiService miService;
    /**
     * Built on a third client that adds HeaderInterceptor as a network interceptor, so that
     * interceptor sees each request as it is written to the connection.
     */
    public ApiService adsService;
    /**
     * Aliases set in the constructor: api, apiService and service hold mainService, xiaomiService
     * holds miService and oppoService holds adsService; reassigning one field later leaves its
     * aliases pointing at the old object.
     */
    public ApiService api, apiService, service, xiaomiService, oppoService;

    /**
     * Every encrypted call posts its "req=...&sec=..." string under this form type.
     */
    public static final MediaType formType = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
    /**
     * All three names are the same form-urlencoded type, including the two whose names say JSON.
     */
    public static final MediaType MEDIA_TYPE = formType, MEDIA_TYPE_JSON = formType, JSON_MEDIA_TYPE = formType;

    // -Dpyy.baseUrl=http://127.0.0.1:<port> sends every host the app names to that one server instead
    public static String baseUrl(String url) {
        // The property is read on every call; when it is null no redirect applies and the URL
        // comes back untouched.
        String server = System.getProperty("pyy.baseUrl");
        return server == null ? url : server + url.replaceFirst("^[a-z]+://[^/]+", "");
    }

    // OkHttp clients that take whole URLs send them through baseUrl as well
    public static final Interceptor BASE_URL_INTERCEPTOR = chain -> chain.proceed(
            chain.request().newBuilder().url(baseUrl(chain.request().url().toString())).build());

    /**
     * Builds three OkHttp clients and five Retrofit services from one reused Retrofit.Builder; the
     * order of the steps decides which client and base URL each service receives.
     */
    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // mainService's base URL has already been through baseUrl, so this interceptor usually
        // applies it a second time; stripping the server's own scheme and host and prepending the
        // same server gives back the same URL, so the double rewrite changes nothing while the
        // property holds only scheme, host and port.
        builder.addInterceptor(BASE_URL_INTERCEPTOR);
        // Connect, read and write each allow 300 seconds, so a stalled call can wait that long in
        // each phase before it fails with a timeout.
        OkHttpClient client = builder.connectTimeout(300L, unit).readTimeout(300L, unit).writeTimeout(300L, unit)
                .sslSocketFactory(createSslFactory(), trustManager).hostnameVerifier(new TrustAllHostnameVerifier()).build();
        // One builder is reused for every service; only the client and base url change
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit.Builder keeps its settings between build() calls, so each build captures the
        // client and base URL set at that moment, and services built earlier keep theirs when
        // client or baseUrl is changed further down.
        retrofitBuilder.client(client);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        // Call adapter and converter factories are added once and carried into every later build,
        // so all five services return RxJava 2 types and read bodies with the same Gson converter.
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        // The main host goes through baseUrl too, so pyy.baseUrl redirects it along with the
        // others.
        retrofitBuilder.baseUrl(baseUrl("http://api.backend.example"));
        mainService = retrofitBuilder.build().create(ApiService.class);
        // Chained assignment: all three aliases end up holding the same object as mainService.
        api = apiService = service = mainService;
        // Only the base URL changes here; videoService and localService still use the first client
        // with its interceptor.
        retrofitBuilder.baseUrl(videoBaseUrl);
        videoService = retrofitBuilder.build().create(ApiService.class);
        retrofitBuilder.baseUrl(devBaseUrl);
        localService = retrofitBuilder.build().create(ApiService.class);
        // From here on builds use a client without BASE_URL_INTERCEPTOR; the three services
        // already built are unaffected.
        retrofitBuilder.client(new OkHttpClient.Builder().connectTimeout(300L, unit).readTimeout(300L, unit).writeTimeout(300L, unit)
                .sslSocketFactory(createSslFactory(), trustManager).hostnameVerifier(TrustAllHostnameVerifier.INSTANCE).build());
        retrofitBuilder.baseUrl(baseUrl("http://trail.e.mi.com"));
        miService = retrofitBuilder.build().create(ApiService.class);
        // xiaomiService is the same object as miService.
        xiaomiService = miService;
        // The last build gets a third client that adds HeaderInterceptor at network level, leaving
        // miService on the second client.
        retrofitBuilder.client(new OkHttpClient.Builder().connectTimeout(300L, unit).readTimeout(300L, unit).writeTimeout(300L, unit)
                .sslSocketFactory(createSslFactory(), trustManager).hostnameVerifier(new HttpCallClient.AllowAllHostnameVerifier())
                .addNetworkInterceptor(new HeaderInterceptor()).build());
        retrofitBuilder.baseUrl(baseUrl("https://api.ads.heytapmobi.com"));
        adsService = retrofitBuilder.build().create(ApiService.class);
        // oppoService is the same object as adsService.
        oppoService = adsService;
    }

    /**
     * Static version of the parse rule the inline mappers use: decrypt the body, then parse it as
     * a raw ResultV2 if it holds "rc".
     */
    public static ResultV2 parseResult(ApiClient client, Gson gson, ResponseBody body) {
        String json = client.decryptBody(body);
        // contains("rc") is a plain substring test: the empty string from a failed decrypt gives a
        // fresh ResultV2, while any text holding those two letters, even inside another word, is
        // handed to Gson.
        return !json.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(json, new RawResultV2Token3().getType());
    }

    /**
     * Unlike parseResult, reads the body as plain text with no decryption step.
     */
    public static XiaomiResponse parseXiaomiResult(ApiClient client, Gson gson, ResponseBody body) {
        String json;
        if (body != null) {
            try {
                // string() reads the whole body and closes it, so it cannot be read twice; a read
                // failure is printed and then treated as an empty reply.
                json = body.string();
            } catch (Exception exception) {
                exception.printStackTrace();
                exception.getMessage();
                json = "";
            }
        } else {
            json = "";
        }
        // A reply without the substring "code" yields an empty XiaomiResponse instead of a parse
        // attempt.
        return !json.contains("code") ? new XiaomiResponse() : (XiaomiResponse) gson.fromJson(json, new XiaomiResponseToken().getType());
    }

    /**
     * Creates the shared instance on first use, so the first caller pays for building every client
     * and service.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // Checked again under the class lock so that threads which all passed the first
                // check construct only one ApiClient between them.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the path most endpoint methods follow: parameters go into a map, V2Request.wrap adds
     * to it, Gson serializes the result, encodeRequest encrypts it into a form body, mainService
     * sends it, and the mapper decrypts and parses the reply into the ResultV2 type named by the
     * token.
     */
    public final Observable<ResultV2<QrySampleTonesResponse>> getSampleTones(int page, int rows) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        // The map returned by V2Request.wrap, not the parameter map itself, is what gets
        // serialized.
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        // If encryption throws, encodeRequest returns an empty string and the request is still
        // sent with an empty body.
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        // Retrofit observables are cold: nothing is sent until the returned observable is
        // subscribed, and each new subscription sends a fresh request with this same encrypted
        // body.
        Observable source = this.mainService.getSampleTones(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                // The mapper runs on the io thread, so decryptBody's blocking read of the body
                // happens off the main thread.
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // A reply whose decrypted text lacks "rc", including every failed decryption,
                // becomes an empty ResultV2 rather than an error; otherwise Gson builds
                // ResultV2<QrySampleTonesResponse> from the token's type.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SampleTonesResultTypeToken().getType());
            }
        };
        // observeOn comes after map, so decryption and parsing stay on io and only delivery to the
        // subscriber moves to the main thread.
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // doOnError only runs the handler; the error still travels on to the subscriber.
        ErrorLogHandler1 handler = new ErrorLogHandler1();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Same encrypt, send, decrypt and parse path as getSampleTones, with a status filter added to
     * page and rows.
     */
    public final Observable<ResultV2<WithdrawResponse>> getWithdrawList(int page, int rows, String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        map.put("status", status);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getWithdrawList(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with WithdrawResultToken into ResultV2<WithdrawResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new WithdrawResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler2 handler = new ErrorLogHandler2();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Sends a single "str" value and parses with the shared ResultV2Mapper instead of an inline
     * parser.
     */
    public final Observable<ResultV2<List<Integer>>> getIntegerList(String str) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("str", str);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getIntegerList(body);
        // The trailing 0 selects the mapper's behaviour; saveFolder builds the same class with 2.
        ResultV2Mapper mapper = new ResultV2Mapper(this, gson, 0);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler3 handler = new ErrorLogHandler3();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Sends an empty parameter map; qryTtsZhubo posts to this same endpoint but parses the reply
     * into a different type.
     */
    public final Observable<ResultV2<SpeakerResponse>> getSpeakerResponse() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getSpeakerResponse(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with SpeakerResultTypeToken into ResultV2<SpeakerResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SpeakerResultTypeToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler4 handler = new ErrorLogHandler4();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    // 主播列表与收藏的主播, 按智能主播页的数据结构解析
    public final Single<ResultV2<QryTtsZhuboResponse>> qryTtsZhubo() {
        // Same endpoint as getSpeakerResponse, reached through v2Query, so the caller gets a
        // Single with no logging handler and no b_2.g step.
        return v2Query(mainService::getSpeakerResponse, new TypeToken<ResultV2<QryTtsZhuboResponse>>() {
        }.getType());
    }

    /**
     * Posts to the getSpeakerBeans endpoint but reads the reply as a list of ZhuboListBean instead
     * of SpeakerBean.
     */
    public final Single<ResultV2<List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean>>> qryCollectZhubo() {
        return v2Query(mainService::getSpeakerBeans, new TypeToken<ResultV2<List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean>>>() {
        }.getType());
    }

    // 可用优惠券, 按会员购买页的数据结构解析
    public final Single<QryCouponResponse> queryCoupons() {
        // Posts to the endpoint getCouponList uses, but the decrypted JSON is parsed straight into
        // QryCouponResponse rather than into a ResultV2 wrapper.
        return v2Query(mainService::getCouponList, QryCouponResponse.class);
    }

    /**
     * Shared body for the parameterless Single queries: the caller supplies the service method to
     * call and the Gson type to parse into.
     */
    private <T> Single<T> v2Query(java.util.function.Function<RequestBody, Observable<ResponseBody>> call, Type type) {
        Gson gson = new Gson();
        // The parameter map is always empty, so only endpoints that take no arguments fit this
        // helper.
        RequestBody body = RequestBody.create(formType, encodeRequest(gson.toJson(V2Request.wrap(new HashMap<>()))));
        // The one-item Retrofit observable becomes a Single through singleOrError further down, so
        // a failed request or parse fails the Single directly.
        return call.apply(body).map(response -> {
            String text = decryptBody(response);
            // Without "rc" the text is replaced by "{}", so Gson returns an object with default
            // fields instead of null or an error.
            return gson.<T>fromJson(text.contains("rc") ? text : "{}", type);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).singleOrError();
    }

    /**
     * Fetches the logged-in user's profile, sending the stored active flag.
     */
    public final Observable<ResultV2<LoginWechatResponse>> getLoginUserInfo() {
        // Without a stored userId no request is made; the observable built from
        // LoginWechatSubscriber is returned in its place.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            LoginWechatSubscriber noUser = new LoginWechatSubscriber();
            return Observable.create(noUser);
        }
        // userActive falls back to "1" when nothing has been stored.
        String active = SpUtils.getString(BaseApplication.appContext, "userActive", "1");
        HashMap<String, Object> map = new HashMap<>();
        map.put("active", active);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getLoginUserInfo(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with LoginWechatResultToken into ResultV2<LoginWechatResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new LoginWechatResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler5 handler = new ErrorLogHandler5();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Fetches a single work by its wkid.
     */
    public final Observable<ResultV2<WorksBean>> getWorks(String wkid) {
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        // The request goes out when either did or userId is stored; only when both are empty does
        // WorksBeanSubscriber provide the result.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            WorksBeanSubscriber noUser = new WorksBeanSubscriber();
            return Observable.create(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("wkid", wkid);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getWorks(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with WorksBeanType into ResultV2<WorksBean>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new WorksBeanType().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler6 handler = new ErrorLogHandler6();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Pages through works with the same did-or-userId guard as getWorks.
     */
    public final Observable<ResultV2<WorksResponse>> getWorksPage(int page, int rows) {
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        // With neither id stored, WorksResponseSubscriber supplies the result and no request is
        // made.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            WorksResponseSubscriber noUser = new WorksResponseSubscriber();
            return Observable.create(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getWorksPage(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new WorksType().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler7 handler = new ErrorLogHandler7();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Paged search over works, guarded like getWorksPage; optional keys are only added when they
     * carry a value.
     */
    public final Observable<ResultV2<WorksResponse>> searchWorks(int page, int rows, boolean multiple, String keyword, String higherup) {
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            WorksResponseSubscriber noUser = new WorksResponseSubscriber();
            return Observable.create(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        // multiple is sent as "1" only when true; false leaves the key out rather than sending a
        // false value.
        if (multiple) {
            map.put("multiple", "1");
        }
        // keyword is omitted when null or empty, so a blank search goes out without that key.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // higherup is put on every call, whatever its value.
        map.put("higherup", higherup);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.searchWorks(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with WorksTypeB, giving the same ResultV2<WorksResponse> shape as
                // getWorksPage.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new WorksTypeB().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler8 handler = new ErrorLogHandler8();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Same shape as getSpeakerResponse on a different endpoint, with its own type token but the
     * same ResultV2<SpeakerResponse> result.
     */
    public final Observable<ResultV2<SpeakerResponse>> getDefaultSpeakers() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getDefaultSpeakers(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SpeakerResultTypeTokenTwo().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler9 handler = new ErrorLogHandler9();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Pages through invites; the sonType argument goes out under the key "sontype".
     */
    public final Observable<ResultV2<InviteResponse>> getInvites(int page, int rows, String sonType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        map.put("sontype", sonType);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getInvites(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with InviteResultToken into ResultV2<InviteResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new InviteResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler10 handler = new ErrorLogHandler10();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Fetches coupons for the given ctime and isVip values.
     */
    public final Observable<ResultV2<List<CouponResponse>>> getCoupons(String ctime, String isVip) {
        // A missing userId returns an observable built from CouponErrors.COUPONS instead of
        // contacting the server.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            CouponErrors noUser = CouponErrors.COUPONS;
            return Observable.create(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("ctime", ctime);
        // isVip goes out under the lowercase key "isvip".
        map.put("isvip", isVip);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getCoupons(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new CouponListTypeToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler11 handler = new ErrorLogHandler11();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Empty-map request to the endpoint queryCoupons also uses, here parsed into ResultV2 of a
     * coupon list.
     */
    public final Observable<ResultV2<List<CouponResponse>>> getCouponList() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getCouponList(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new CouponListTypeTokenAlt().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler12 handler = new ErrorLogHandler12();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Lists folders of the given type, parsed with FolderListResultTypeToken.
     */
    public final Observable<ResultV2<List<FolderResponse>>> getFolders(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getFolders(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new FolderListResultTypeToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler13 handler = new ErrorLogHandler13();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Sends the text to be checked and parses the reply into a list of Sensitive entries.
     */
    public final Observable<ResultV2<List<Sensitive>>> checkSensitive(String text) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", text);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.checkSensitive(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SensitiveListResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler14 handler = new ErrorLogHandler14();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    // Response format: "resp=<encrypted data>&sec=<wrapped key>"
    public final String decryptBody(ResponseBody responseBody) {
        // Reverses encodeRequest for replies: split the body, URL-decode both halves, unwrap the
        // key and AES-decrypt. Every failure, a null body included, returns "" instead of
        // throwing, and callers read that as a reply without "rc".
        try {
            // string() consumes the body, so a given ResponseBody can go through decryptBody only
            // once.
            String string1 = responseBody.string();
            // A body without "resp=" is not treated as an error; it simply yields "".
            if (!string1.contains("resp=")) {
                return "";
            }
            // Assumes the body starts with "resp=" (5 characters) and that the first "&" splits
            // the halves, which URL-encoding keeps true. Example: "resp=AB%2B&sec=K%3D" gives
            // "AB%2B" here and "K%3D" on the next line.
            String encrypted = string1.substring(5, string1.indexOf("&"));
            // indexOf("&") + 5 skips the five characters of "&sec=" and keeps the rest as the key
            // half.
            String string2 = string1.substring(string1.indexOf("&") + 5, string1.length());
            // Undoes the URL-encoding from encodeRequest, e.g. "AB%2B" becomes "AB+".
            String string3 = URLDecoder.decode(encrypted, "UTF-8");
            // The key half is URL-decoded, Base64-decoded and unwrapped by KeyWrapper, the reverse
            // of the wrap and encode steps in encodeRequest.
            byte[] keyBytes = KeyWrapper.unwrap(Base64Codec.decode(URLDecoder.decode(string2, "UTF-8")));
            // new String uses the platform default charset, matching the getBytes call in
            // encodeRequest.
            String key = new String(keyBytes);
            // Only the last 16 characters of the unwrapped key are used; a key shorter than 16
            // makes substring throw, which ends up as "".
            return AesUtils.decrypt(string3, key.substring(key.length() - 16));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            exception.getMessage();
            return "";
        }
    }

    /**
     * Requests synthesis of the given text; the twelve arguments are sent in order as text, zbid,
     * volume, speed, pitch, samplerate, audiotype, isurl, emotion, emotiondegree, syncttsid and
     * jytext.
     */
    public final Observable<ResultV2<SyncTtsResponse>> syncTts(String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12) {
        HashMap map = MapBuilder.of("text", string, "zbid", string2);
        map.put("volume", string3);
        map.put("speed", string4);
        map.put("pitch", string5);
        map.put("samplerate", string6);
        map.put("audiotype", string7);
        map.put("isurl", string8);
        map.put("emotion", string9);
        map.put("emotiondegree", string10);
        map.put("syncttsid", string11);
        map.put("jytext", string12);
        String viptype;
        // viptype is chosen from the stored userrich record: an active svip sends sviptype,
        // otherwise an active vip sends viptype, and every other case sends "0".
        if (AppUtils2.isSvipValid()) {
            String userrich = SpUtils.getString(BaseApplication.appContext, "userrich", "");
            LoginWechatResponse.UserrichBean bean;
            // The stored record is converted through b_2.h; an empty string, a null result or an
            // empty sviptype all give "0".
            if (!TextUtils.isEmpty(userrich)
                    && (bean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.h(userrich,
                    LoginWechatResponse.UserrichBean.class)) != null && MiscUtils.isNotEmptyNonNull(bean.getSviptype())) {
                viptype = bean.getSviptype();
            } else {
                // An active svip without a usable sviptype gets "0" here and does not fall back to
                // the vip branch.
                viptype = "0";
            }
        } else {
            String userrich;
            LoginWechatResponse.UserrichBean bean;
            // Evaluated left to right, so userrich is read and converted only when isVipValid is
            // true.
            if (AppUtils2.isVipValid() && !TextUtils.isEmpty(userrich = SpUtils.getString(BaseApplication.appContext, "userrich", ""))
                    && (bean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.h(userrich,
                    LoginWechatResponse.UserrichBean.class)) != null && MiscUtils.isNotEmptyNonNull(bean.getViptype())) {
                viptype = bean.getViptype();
            } else {
                viptype = "0";
            }
        }
        // viptype is the only key added from stored state; the rest come from the arguments.
        map.put("viptype", viptype);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.syncTts(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with SyncTtsToken into ResultV2<SyncTtsResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SyncTtsToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler15 handler = new ErrorLogHandler15();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Asks the server to convert the file at the given ossUrl, always requesting mp3 as the
     * format.
     */
    public final Observable convertToMp3(String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ossUrl", string);
        map.put("format", "mp3");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.convertToMp3(body);
        // StringResultConverter receives this client and the Gson instance to turn the reply into
        // the emitted value.
        StringResultConverter mapper = new StringResultConverter(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler16 handler = new ErrorLogHandler16();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Registers the device; the six arguments are sent as mac, net, newver, oaid, adrdid and v6ip.
     */
    public final Observable registerDevice(String string, String string2, String string3, String string4, String string5, String string6) {
        // Brand and model come from the running device, not from the caller.
        String string7 = Build.BRAND;
        String string8 = Build.MODEL;
        HashMap map = MapBuilder.of("getdid", "1", "mac", string);
        // os and getdid are fixed at "1" on every call.
        map.put("os", "1");
        map.put("net", string2);
        // These identifiers are always sent as empty strings so the keys are present with no
        // value.
        map.put("imsi", "");
        map.put("ua", "");
        map.put("fcttype", string7);
        map.put("fctno", string8);
        map.put("newver", string3);
        map.put("gtid", "");
        map.put("jgid", "");
        map.put("vvid", "");
        map.put("opid", "");
        map.put("xmid", "");
        map.put("hwid", "");
        map.put("oaid", string4);
        map.put("adrdid", string5);
        map.put("v6ip", string6);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.registerDevice(body);
        // RawResultConverterB decrypts and parses the reply using this client and Gson.
        RawResultConverterB mapper = new RawResultConverterB(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler17 handler = new ErrorLogHandler17();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Saves a folder; the arguments go out as folderid, foldername and folderids.
     */
    public final Observable<ResultV2<Object>> saveFolder(String string, String string2, String string3) {
        HashMap map = MapBuilder.of("folderid", string, "foldername", string2);
        map.put("folderids", string3);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.saveFolder(body);
        // Same ResultV2Mapper class as getIntegerList, selected with 2.
        ResultV2Mapper mapper = new ResultV2Mapper(this, gson, 2);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler18 handler = new ErrorLogHandler18();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Uploads the file at the given path as a raw audio/mp3 body, with no encryption step.
     */
    public final Observable<UploadMp3Response> uploadMp3File(String string) {
        File file = new File(string);
        // OkHttp reads the file only while writing the request, so a missing or unreadable file
        // surfaces as an error in the stream, not here.
        RequestBody body = RequestBody.create(MediaType.parse("audio/mp3"), file);
        Observable source = this.mainService.uploadMp3File(body);
        UploadMp3Mapper mapper = new UploadMp3Mapper();
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler19 handler = new ErrorLogHandler19();
        // Errors are logged and then swapped for an empty UploadMp3Response, so subscribers never
        // receive onError from this call.
        return mapped.doOnError(handler).onErrorReturnItem(new UploadMp3Response());
    }

    /**
     * Uploads the file at the given path as a raw image/png body; unlike uploadMp3File, errors
     * still reach the subscriber.
     */
    public final Observable<ResultV2<String>> uploadImage(String string) {
        File file = new File(string);
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        Observable source = this.mainService.uploadImage(body);
        ResultV2ParsingMapper mapper = new ResultV2ParsingMapper();
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler20 handler = new ErrorLogHandler20();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Deletes works; the arguments go out as wkid, wkname, status and wkids.
     */
    public final Observable<ResultV2<DelWorkResponse>> deleteWork(String string, String string2, String string3, String string4) {
        String object = SpUtils.getString(BaseApplication.appContext, "did", "");
        String object2 = SpUtils.getString(BaseApplication.appContext, "userId", "");
        // Same did-or-userId guard as getWorks; with neither stored, DelWorkSubscriber supplies
        // the result.
        if (TextUtils.isEmpty(object) && TextUtils.isEmpty(object2)) {
            DelWorkSubscriber noUser = new DelWorkSubscriber();
            return Observable.create(noUser);
        }
        HashMap map = MapBuilder.of("wkid", string, "wkname", string2);
        map.put("status", string3);
        map.put("wkids", string4);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.deleteWork(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with DelWorkResultTypeToken into ResultV2<DelWorkResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new DelWorkResultTypeToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler21 handler = new ErrorLogHandler21();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Moves the works listed in the first argument into the folder given by the second.
     */
    public final Observable<ResultV2<Object>> moveWorks(String string, String string2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wkids", string);
        map.put("folderid", string2);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.moveWorks(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new ResultV2ObjectToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler22 handler = new ErrorLogHandler22();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Looks up an order by its crgid.
     */
    public final Observable<ResultV2<BaseQueryOrderResponse2>> queryOrder(String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("crgid", string);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.queryOrder(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with BaseQueryOrderResultTypeToken into
                // ResultV2<BaseQueryOrderResponse2>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new BaseQueryOrderResultTypeToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler23 handler = new ErrorLogHandler23();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Binds the current user to the given parentid.
     */
    public final Observable<ResultV2<BindParentBean>> bindParent(String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentid", string);
        // agentmode is always sent as "1".
        map.put("agentmode", "1");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.bindParent(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new BindParentType().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler24 handler = new ErrorLogHandler24();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Creates an order; the eight arguments go out as crgtype, paytype, jb, rmb, orderid,
     * ordername, extdata and ordertype.
     */
    public final Observable<ResultV2<CashOrderResponse>> createCashOrder(String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8) {
        // Only the device id is required here, unlike createPayOrder, which checks userId.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "did", ""))) {
            CashOrderSubscriber noDevice = new CashOrderSubscriber();
            return Observable.create(noDevice);
        }
        HashMap map = MapBuilder.of("crgtype", string, "paytype", string2);
        map.put("jb", string3);
        map.put("rmb", string4);
        map.put("orderid", string5);
        map.put("ordername", string6);
        map.put("extdata", string7);
        map.put("ordertype", string8);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.createCashOrder(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with CashOrderResultToken, the same token createPayOrder uses.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new CashOrderResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler25 handler = new ErrorLogHandler25();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Pass-through to encodeRequest; encodeParams, encodeBody and encrypt below do the same.
     */
    public final String encode(String json) {
        return encodeRequest(json);
    }

    public final String encodeParams(String json) {
        return encodeRequest(json);
    }

    public final String encodeBody(String json) {
        return encodeRequest(json);
    }

    public final String encrypt(String json) {
        return encodeRequest(json);
    }

    /**
     * Pass-through to decryptBody, so the body is consumed and "" is returned on any failure.
     */
    public final String bodyToString(ResponseBody responseBody) {
        return decryptBody(responseBody);
    }

    /**
     * Same shared instance as getInstance.
     */
    public static ApiClient getService() {
        return getInstance();
    }

    // Request format: "req=<encrypted json>&sec=<wrapped key>"
    public final String encodeRequest(String string) {
        // Builds the "req=<encrypted json>&sec=<wrapped key>" form string that decryptBody's reply
        // format mirrors.
        String result;
        try {
            // A fresh key is generated for every request, and its wrapped form travels with the
            // request in the sec field.
            String key = AesUtils.generateKey();
            String encrypted = AesUtils.encrypt(string, key);
            // The key's bytes come from the platform default charset, are wrapped by KeyWrapper
            // and then Base64-encoded.
            String secret = Base64Codec.encode(KeyWrapper.wrap(key.getBytes()));
            // Both parts are URL-encoded because Base64 output can hold "+", "/" and "=", which
            // form decoding would otherwise change or split on.
            result = "req=" + URLEncoder.encode(encrypted, "UTF-8") + "&sec=" + URLEncoder.encode(secret, "UTF-8");
        }
        catch (Exception exception) {
            exception.printStackTrace();
            exception.getMessage();
            // On any failure the result is an empty string, which callers still send as the body.
            result = "";
        }
        return result;
    }

    /**
     * Sends a zbid and parses the reply as ResultV2<String>.
     */
    public final Observable<ResultV2<String>> getLiveInfo(String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("zbid", string);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getLiveInfo(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new StringResultTypeToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler26 handler = new ErrorLogHandler26();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Builds the socket factory handed to every OkHttp client.
     */
    public final SSLSocketFactory createSslFactory() {
        SSLSocketFactory factory = null;
        try {
            SSLContext sSLContext = SSLContext.getInstance("SSL");
            // No key managers are given, so no client certificate is offered; server certificates
            // are checked by PlatformTrustManager.
            sSLContext.init(null, new TrustManager[]{new PlatformTrustManager()}, new SecureRandom());
            factory = sSLContext.getSocketFactory();
        } catch (Exception ignored) {
        }
        // If context setup throws, the exception is dropped and null is returned.
        return factory;
    }

    /**
     * Creates a folder of the given type with the given name; higherup is always sent empty.
     */
    public final Observable createFolder(String string, String string2) {
        HashMap map = MapBuilder.of("foldername", string, "higherup", "");
        map.put("type", string2);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.createFolder(body);
        // RawResultConverterC decrypts and parses the reply using this client and Gson.
        RawResultConverterC parser = new RawResultConverterC(this, gson);
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler27 handler = new ErrorLogHandler27();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Calls mainService with the first argument as is, without any encryption, and StreamSaver
     * maps the reply to a Boolean using the second argument.
     */
    public final Observable<Boolean> verifyRequest(String string, String string2) {
        Observable source = this.mainService.verifyRequest(string);
        StreamSaver saver = new StreamSaver(string2);
        Observable mapped = source.map(saver).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler28 handler = new ErrorLogHandler28();
        // Errors are logged and then replaced by false, so subscribers never receive onError from
        // this call.
        return mapped.doOnError(handler).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Fetches the BaoPin list with an empty parameter map.
     */
    public final Observable<ResultV2<List<BaoPinBean>>> getBaoPinList() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getBaoPinList(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new BaoPinListResultTypeToken().getType());
            }
        };
        // Unlike its neighbours, no error handler and no b_2.g step are attached; errors reach the
        // subscriber unlogged.
        return source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies a coupon with the given yhqid and operation type.
     */
    public final Observable<ResultV2<List<CouponResponse>>> useCoupon(String yhqid, String opertype) {
        // A missing userId returns an observable built from UseCouponErrors.NO_USER without
        // contacting the server.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            UseCouponErrors noUser = UseCouponErrors.NO_USER;
            return Observable.create(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("yhqid", yhqid);
        map.put("opertype", opertype);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.useCoupon(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Reply parsed as ResultV2 of a coupon list, the same shape getCoupons returns.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new CouponListTypeTokenSecond().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler29 handler = new ErrorLogHandler29();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Reads a config value from the getConfigValue endpoint; type is always "1".
     */
    public final Observable<ResultV2<NuiResponse>> getNuiConfig() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getConfigValue(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with NuiResultToken into ResultV2<NuiResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new NuiResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler30 handler = new ErrorLogHandler30();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Fetches update information with an empty parameter map.
     */
    public final Observable<ResultV2<UpdateInfoResponse>> getUpdateInfo() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getUpdateInfo(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new UpdateInfoToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler31 handler = new ErrorLogHandler31();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Fetches the user's userrich record, the same type syncTts reads back from storage.
     */
    public final Observable<ResultV2<LoginWechatResponse.UserrichBean>> getUserRich() {
        // A missing userId returns an observable built from LoginWechatUserrichSubscriber instead
        // of calling the server.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            LoginWechatUserrichSubscriber noUser = new LoginWechatUserrichSubscriber();
            return Observable.create(noUser);
        }
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getUserRich(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new UserRichType().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler32 handler = new ErrorLogHandler32();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * The second argument goes out as id and the first as keyno, in the reverse of their order in
     * the signature.
     */
    public final Observable<ResultV2> getKeyInfo(String keyno, String string2) {
        HashMap map = MapBuilder.of("id", string2, "keyno", keyno);
        // keyOrigin is always "1".
        map.put("keyOrigin", "1");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getKeyInfo(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with RawResultTypeE into a raw ResultV2 without a declared model type.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new RawResultTypeE().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler33 handler = new ErrorLogHandler33();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Fetches the speaker list parsed into ResultV2<List<SpeakerBean>>; qryCollectZhubo posts to
     * the same endpoint with a different target type.
     */
    public final Observable<ResultV2<List<SpeakerBean>>> getSpeakerBeans() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getSpeakerBeans(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SpeakerListToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler34 handler = new ErrorLogHandler34();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Submits the audio at the given ossUrl with format "mp3" and sourceType "4" as fixed values.
     */
    public final Observable submitSourceAudio(String string) {
        HashMap map = MapBuilder.of("ossUrl", string, "format", "mp3");
        map.put("sourceType", "4");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.submitSourceAudio(body);
        // ResultV2ConverterK decrypts and parses the reply using this client and Gson.
        ResultV2ConverterK mapper = new ResultV2ConverterK(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ThrowableConsumerFive handler = new ThrowableConsumerFive();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Creates an order from viptype, paytype, extdata, sviptype and time, in argument order.
     */
    public final Observable<ResultV2<CashOrderResponse>> createPayOrder(String string, String string2, String string3, String string4, String string5) {
        // Requires a stored userId and otherwise returns the same CashOrderSubscriber fallback
        // createCashOrder uses.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            CashOrderSubscriber noUser = new CashOrderSubscriber();
            return Observable.create(noUser);
        }
        HashMap map = MapBuilder.of("viptype", string, "paytype", string2);
        map.put("extdata", string3);
        map.put("sviptype", string4);
        map.put("time", string5);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.createPayOrder(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new CashOrderResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler36 handler = new ErrorLogHandler36();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    // Blocking call
    public final ResultV2<OssSignResponse> getOssSign(String constr) {
        // Runs on the calling thread through call.execute(), so it must be called off the Android
        // main thread.
        HashMap<String, Object> map = new HashMap<>();
        map.put("constr", constr);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String req = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, req);
        Call<ResponseBody> call = this.mainService.getOssSign(body);
        try {
            // body() is null for an unsuccessful HTTP status; decryptBody then catches the failure
            // and returns "", so the caller gets an empty ResultV2.
            String response = this.decryptBody((ResponseBody) call.execute().body());
            if (!response.contains("rc")) {
                return new ResultV2<>();
            }
            // Parsed with OssSignResponseToken into ResultV2<OssSignResponse>.
            return (ResultV2) gson.fromJson(response, new OssSignResponseToken().getType());
        } catch (IOException e) {
            e.printStackTrace();
            // A network failure returns null, so callers must handle three outcomes: a parsed
            // result, an empty ResultV2, or null.
            return null;
        }
    }

    /**
     * Sends the given crgid with status fixed at "20"; updatePayStatus uses the same endpoint with
     * a caller-chosen status.
     */
    public final Observable cancelOrder(String crgid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", "20");
        map.put("crgid", crgid);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.cancelOrder(body);
        // ResultBodyMapper decrypts and parses the reply using this client and Gson.
        ResultBodyMapper mapper = new ResultBodyMapper(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogHandler37 handler = new ErrorLogHandler37();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Fetches prices for the given ctime and viptype.
     */
    public final Observable<ResultV2<VipPricesResponse>> getVipPrices(String ctime, String vipType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ctime", ctime);
        map.put("viptype", vipType);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String encoded = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, encoded);
        Observable source = this.mainService.getVipPrices(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with VipPricesResultToken into ResultV2<VipPricesResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new VipPricesResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ThrowableLoggerA handler = new ThrowableLoggerA();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Pages through income entries; the third and fourth arguments go out as changtype and status.
     */
    public final Observable<ResultV2<IncomeResponse>> getIncome(int n, int n2, String string, String string2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(n));
        map.put("rows", Integer.valueOf(n2));
        map.put("changtype", string);
        map.put("status", string2);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.getIncome(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with IncomeResultToken into ResultV2<IncomeResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new IncomeResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ThrowableLoggerB handler = new ThrowableLoggerB();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Reuses getIncome and converts its model into EnterAccountResponse, returning a Single.
     */
    public final io.reactivex.Single<com.android.yz.pyy.bean.EnterAccountResponse> getEnterAccount(int page, int rows, String changType, String status) {
        final Gson gson = new Gson();
        // getIncome already moved delivery to the main thread, so this map runs on the main
        // thread.
        return getIncome(page, rows, changType, status).map(result -> {
            // A non-zero rc or a missing model, such as the empty ResultV2 given for a reply
            // without "rc", fails the Single with IllegalStateException.
            if (result.getRc() != 0 || result.getModel() == null) {
                throw new IllegalStateException("income rc=" + result.getRc());
            }
            // The model is serialized back to a JSON tree and read again as EnterAccountResponse,
            // so fields carry over by their JSON names.
            return gson.fromJson(gson.toJsonTree(result.getModel()), com.android.yz.pyy.bean.EnterAccountResponse.class);
        }).singleOrError();
    }

    /**
     * Sends appid, appsecret and url as a plain map through videoService, without the encryption
     * every mainService call uses.
     */
    public final Observable<QsyResultBean> getQsyResult(String string, String string2, String string3) {
        HashMap map = MapBuilder.of("appid", string, "appsecret", string2);
        map.put("url", string3);
        Gson gson = new Gson();
        map.toString();
        Observable source = videoService.parseNormalVideo(map);
        // QsyResultMapper turns the reply into a QsyResultBean using the given Gson.
        QsyResultMapper mapper = new QsyResultMapper(gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ThrowableLoggerC handler = new ThrowableLoggerC();
        // Errors are logged and replaced by an empty QsyResultBean, so subscribers never receive
        // onError.
        return mapped.doOnError(handler).onErrorReturnItem(new QsyResultBean());
    }

    /**
     * Polls an asynchronous job; the argument goes out under the key "asyncId".
     */
    public final Observable<ResultV2<AsyncProcessResponse>> queryAsync(String asyncs) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("asyncId", asyncs);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.queryAsync(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                // Parsed with AsyncProcessResultToken into ResultV2<AsyncProcessResponse>.
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new AsyncProcessResultToken().getType());
            }
        };
        Observable mapped = source.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ThrowableLoggerD handler = new ThrowableLoggerD();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Sends a zbid to the collectZb endpoint.
     */
    public final Observable collectZhubo(String zbid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("zbid", zbid);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.collectZb(body);
        // RawResultConverterD decrypts and parses the reply using this client and Gson.
        RawResultConverterD mapper = new RawResultConverterD(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ThrowableLoggerE handler = new ThrowableLoggerE();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Sends an empty map to the consumeNums endpoint.
     */
    public final Observable querySvipTextNum() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.consumeNums(body);
        // ResultV2ConverterR decrypts and parses the reply using this client and Gson.
        ResultV2ConverterR mapper = new ResultV2ConverterR(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ThrowableLoggerF handler = new ThrowableLoggerF();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Sends an empty map to the userInit endpoint.
     */
    public final Observable getAppConfig() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.userInit(body);
        ResultV2ConverterI mapper = new ResultV2ConverterI(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Uses ErrorToastHandler1 rather than one of the logging handlers the other calls attach.
        ErrorToastHandler1 handler = new ErrorToastHandler1();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Reports a payment with its paytype and orderid.
     */
    public final Observable reportPayResult(String payType, String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paytype", payType);
        map.put("orderid", orderId);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.report(body);
        // ResultV2ConverterD decrypts and parses the reply using this client and Gson.
        ResultV2ConverterD mapper = new ResultV2ConverterD(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorToastHandler2 handler = new ErrorToastHandler2();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    /**
     * Posts to the same endpoint as cancelOrder, but the status comes from the caller instead of
     * being fixed.
     */
    public final Observable updatePayStatus(String status, String crgid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("crgid", crgid);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        Observable source = this.mainService.cancelOrder(body);
        // ResultV2ConverterJ decrypts and parses the reply using this client and Gson.
        ResultV2ConverterJ mapper = new ResultV2ConverterJ(this, gson);
        Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorToastHandler3 handler = new ErrorToastHandler3();
        return android.support.v4.media.b_2.g(mapped.doOnError(handler));
    }

    // Validates server certificates against the platform's default trust store
    public final class PlatformTrustManager implements X509TrustManager {
        /**
         * Looks up the platform's default X509TrustManager anew on each call, building a
         * TrustManagerFactory every time.
         */
        private X509TrustManager platform() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates.
                factory.init((KeyStore) null);
                // The first X509TrustManager found is used; any other kinds of trust manager are
                // skipped.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Setup errors are rethrown as CertificateException, so the check, and with it the
                // handshake, fails.
                throw new CertificateException(e);
            }
            // Reached only when the factory returns no X509TrustManager, which also fails the
            // check.
            throw new CertificateException("No X509TrustManager available");
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            // Delegates straight to the platform manager, so client certificates are judged by the
            // default trust store.
            platform().checkClientTrusted(certificates, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            // Delegates straight to the platform manager; a throw here aborts the TLS handshake
            // for that connection.
            platform().checkServerTrusted(certificates, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
