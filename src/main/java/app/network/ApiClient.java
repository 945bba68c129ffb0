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
import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.bean.v2model.QsyResultBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.SpeakerResponse;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;
import com.android.yz.pyy.bean.v2model.UpdateInfoResponse;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import app.callback.CouponErrors;
import app.callback.UseCouponErrors;
import app.callback2.BodyParser;
import app.callback2.CancelOrderErrorHandler;
import app.callback2.TalkLogCallback;
import app.codec.Base64Codec;
import app.codec.KeyWrapper;
import app.crypto.AesUtils;
import app.misc.MissingIdErrors;
import app.util.AudioUtils;
import app.util.MapBuilder;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApiClient {
    public static String videoBaseUrl = "https://api-sv.videoparse.cn";
    public static String devBaseUrl = "http://10.9.9.128:20003";
    public static ApiClient instance;
    public final TrustAllTrustManager trustManager = new TrustAllTrustManager();
    public ApiService mainService;
    public ApiService videoService;
    public ApiService localService;
    public ApiService miService;
    public ApiService adsService;

    public static final MediaType formType = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient client = builder.connectTimeout(300L, unit).readTimeout(300L, unit).writeTimeout(300L, unit)
                .sslSocketFactory(createSslFactory(), trustManager).hostnameVerifier(new TrustAllHostnameVerifier()).build();
        // One builder is reused for every service; only the client and base url change
        ze.w_2.a_2 retrofitBuilder = new ze.w_2.a_2();
        retrofitBuilder.c(client);
        af.g_2 callAdapterFactory = new af.g_2();
        retrofitBuilder.e.add(callAdapterFactory);
        Gson gson = new Gson();
        bf.a_2 converterFactory = new bf.a_2(gson);
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.a("http://api.backend.example");
        mainService = (ApiService) retrofitBuilder.b().b();
        retrofitBuilder.a(videoBaseUrl);
        videoService = (ApiService) retrofitBuilder.b().b();
        retrofitBuilder.a(devBaseUrl);
        localService = (ApiService) retrofitBuilder.b().b();
        retrofitBuilder.c(new OkHttpClient.Builder().connectTimeout(300L, unit).readTimeout(300L, unit).writeTimeout(300L, unit)
                .sslSocketFactory(createSslFactory(), trustManager).hostnameVerifier(MiHostnameVerifier.INSTANCE).build());
        retrofitBuilder.a("http://trail.e.mi.com");
        miService = (ApiService) retrofitBuilder.b().b();
        retrofitBuilder.c(new OkHttpClient.Builder().connectTimeout(300L, unit).readTimeout(300L, unit).writeTimeout(300L, unit)
                .sslSocketFactory(createSslFactory(), trustManager).hostnameVerifier(new AllowAllHostnameVerifier())
                .addNetworkInterceptor(new HeaderInterceptor()).build());
        retrofitBuilder.a("https://api.ads.heytapmobi.com");
        adsService = (ApiService) retrofitBuilder.b().b();
    }

    public static ResultV2 parseResult(ApiClient client, Gson gson, ResponseBody body) {
        String json = client.decryptBody(body);
        return !json.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(json, new ResultToken().b);
    }

    public static XiaomiResponse parseXiaomiResult(ApiClient client, Gson gson, ResponseBody body) {
        String json;
        if (body != null) {
            try {
                json = body.string();
            } catch (Exception exception) {
                exception.printStackTrace();
                exception.getMessage();
                json = "";
            }
        } else {
            json = "";
        }
        return !json.contains("code") ? new XiaomiResponse() : (XiaomiResponse) gson.fromJson(json, new XiaomiResponseToken().b);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public final ja.d_2<ResultV2<QrySampleTonesResponse>> getSampleTones(int page, int rows) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getSampleTones(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SampleTonesToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        SampleTonesErrorHandler handler = new SampleTonesErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<WithdrawResponse>> getWithdrawList(int page, int rows, String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        map.put("status", status);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getWithdrawList(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new WithdrawListToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        WithdrawListErrorHandler handler = new WithdrawListErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<List<Integer>>> getIntegerList(String str) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("str", str);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getIntegerList(body);
        ResultMapper mapper = new ResultMapper(this, gson, 0);
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        IntegerListErrorHandler handler = new IntegerListErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<SpeakerResponse>> getSpeakerResponse() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getSpeakerResponse(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SpeakerResponseToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        SpeakerResponseErrorHandler handler = new SpeakerResponseErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<LoginWechatResponse>> getLoginUserInfo() {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            LoginUserInfoNoUserError noUser = new LoginUserInfoNoUserError();
            return new ta.c_2<>(noUser);
        }
        String active = SpUtils.getString(BaseApplication.appContext, "userActive", "1");
        HashMap<String, Object> map = new HashMap<>();
        map.put("active", active);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getLoginUserInfo(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new LoginUserInfoToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        LoginUserInfoErrorHandler handler = new LoginUserInfoErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<WorksBean>> getWorks(String wkid) {
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            WorksNoUserError noUser = new WorksNoUserError();
            return new ta.c_2<>(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("wkid", wkid);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getWorks(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new WorksToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        WorksErrorHandler handler = new WorksErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<WorksResponse>> getWorksPage(int page, int rows) {
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            WorksPageNoUserError noUser = new WorksPageNoUserError();
            return new ta.c_2<>(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getWorksPage(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new WorksPageToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        WorksPageErrorHandler handler = new WorksPageErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<WorksResponse>> searchWorks(int page, int rows, boolean multiple, String keyword, String higherup) {
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            MissingIdErrors noUser = MissingIdErrors.SEARCH_WORKS;
            return new ta.c_2<>(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        if (multiple) {
            map.put("multiple", "1");
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("higherup", higherup);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.searchWorks(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SearchWorksToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        SearchWorksErrorHandler handler = new SearchWorksErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<SpeakerResponse>> getDefaultSpeakers() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getDefaultSpeakers(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new DefaultSpeakersToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        DefaultSpeakersErrorHandler handler = new DefaultSpeakersErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<InviteResponse>> getInvites(int page, int rows, String sonType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(page));
        map.put("rows", Integer.valueOf(rows));
        map.put("sontype", sonType);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getInvites(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new InvitesToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        InvitesErrorHandler handler = new InvitesErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<List<CouponResponse>>> getCoupons(String ctime, String isVip) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            CouponErrors noUser = CouponErrors.COUPONS;
            return new ta.c_2<>(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("ctime", ctime);
        map.put("isvip", isVip);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getCoupons(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new CouponsToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        CouponsErrorHandler handler = new CouponsErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<List<CouponResponse>>> getCouponList() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getCouponList(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new CouponListToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        CouponListErrorHandler handler = new CouponListErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<List<FolderResponse>>> getFolders(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getFolders(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new FoldersToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        FoldersErrorHandler handler = new FoldersErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<List<Sensitive>>> checkSensitive(String text) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", text);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.checkSensitive(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SensitiveToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        SensitiveErrorHandler handler = new SensitiveErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    // Response format: "resp=<encrypted data>&sec=<wrapped key>"
    public final String decryptBody(ResponseBody responseBody) {
        try {
            String string1 = responseBody.string();
            if (!string1.contains("resp=")) {
                return "";
            }
            String encrypted = string1.substring(5, string1.indexOf("&"));
            String string2 = string1.substring(string1.indexOf("&") + 5, string1.length());
            String string3 = URLDecoder.decode(encrypted, "UTF-8");
            byte[] keyBytes = AudioUtils.unwrapPayload(Base64Codec.decode(URLDecoder.decode(string2, "UTF-8")));
            String key = new String(keyBytes);
            return AesUtils.decrypt(string3, key.substring(key.length() - 16));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            exception.getMessage();
            return "";
        }
    }

    public final ja.d_2<ResultV2<SyncTtsResponse>> syncTts(String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12) {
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
        if (AppUtils2.isSvipValid()) {
            String userrich = SpUtils.getString(BaseApplication.appContext, "userrich", "");
            LoginWechatResponse.UserrichBean bean;
            if (!TextUtils.isEmpty(userrich)
                    && (bean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.h(userrich,
                    LoginWechatResponse.UserrichBean.class)) != null && MiscUtils.isNotEmptyNonNull(bean.getSviptype())) {
                viptype = bean.getSviptype();
            } else {
                viptype = "0";
            }
        } else {
            String userrich;
            LoginWechatResponse.UserrichBean bean;
            if (AppUtils2.isVipValid() && !TextUtils.isEmpty(userrich = SpUtils.getString(BaseApplication.appContext, "userrich", ""))
                    && (bean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.h(userrich,
                    LoginWechatResponse.UserrichBean.class)) != null && MiscUtils.isNotEmptyNonNull(bean.getViptype())) {
                viptype = bean.getViptype();
            } else {
                viptype = "0";
            }
        }
        map.put("viptype", viptype);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.syncTts(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SyncTtsToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        SyncTtsErrorHandler handler = new SyncTtsErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2 convertToMp3(String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ossUrl", string);
        map.put("format", "mp3");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.convertToMp3(body);
        Mp3ConvertMapper mapper = new Mp3ConvertMapper(this, gson);
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        Mp3ConvertErrorHandler handler = new Mp3ConvertErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2 registerDevice(String string, String string2, String string3, String string4, String string5, String string6) {
        String string7 = Build.BRAND;
        String string8 = Build.MODEL;
        HashMap map = MapBuilder.of("getdid", "1", "mac", string);
        map.put("os", "1");
        map.put("net", string2);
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
        ja.d_2 source = this.mainService.registerDevice(body);
        RegisterDeviceMapper mapper = new RegisterDeviceMapper(this, gson);
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        RegisterDeviceErrorHandler handler = new RegisterDeviceErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<Object>> saveFolder(String string, String string2, String string3) {
        HashMap map = MapBuilder.of("folderid", string, "foldername", string2);
        map.put("folderids", string3);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.saveFolder(body);
        ResultMapper mapper = new ResultMapper(this, gson, 2);
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        SaveFolderErrorHandler handler = new SaveFolderErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<UploadMp3Response> uploadMp3File(String string) {
        File file = new File(string);
        RequestBody body = RequestBody.create(MediaType.parse("audio/mp3"), file);
        ja.d_2 source = this.mainService.uploadMp3File(body);
        Mp3UploadMapper mapper = new Mp3UploadMapper();
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        Mp3UploadErrorHandler handler = new Mp3UploadErrorHandler();
        return new ta.d_2<>(mapped, handler).e(new UploadMp3Response());
    }

    public final ja.d_2<ResultV2<String>> uploadImage(String string) {
        File file = new File(string);
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        ja.d_2 source = this.mainService.uploadImage(body);
        ImageUploadMapper mapper = new ImageUploadMapper();
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        ImageUploadErrorHandler handler = new ImageUploadErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<DelWorkResponse>> deleteWork(String string, String string2, String string3, String string4) {
        String object = SpUtils.getString(BaseApplication.appContext, "did", "");
        String object2 = SpUtils.getString(BaseApplication.appContext, "userId", "");
        if (TextUtils.isEmpty(object) && TextUtils.isEmpty(object2)) {
            DeleteWorkNoUserError noUser = new DeleteWorkNoUserError();
            return new ta.c_2<>(noUser);
        }
        HashMap map = MapBuilder.of("wkid", string, "wkname", string2);
        map.put("status", string3);
        map.put("wkids", string4);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.deleteWork(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new DeleteWorkToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        DeleteWorkErrorHandler handler = new DeleteWorkErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<Object>> moveWorks(String string, String string2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wkids", string);
        map.put("folderid", string2);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.moveWorks(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new MoveWorksToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        MoveWorksErrorHandler handler = new MoveWorksErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<BaseQueryOrderResponse2>> queryOrder(String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("crgid", string);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.queryOrder(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new QueryOrderToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        QueryOrderErrorHandler handler = new QueryOrderErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<BindParentBean>> bindParent(String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentid", string);
        map.put("agentmode", "1");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.bindParent(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new BindParentToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        BindParentErrorHandler handler = new BindParentErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<CashOrderResponse>> createCashOrder(String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "did", ""))) {
            MissingIdErrors noDevice = MissingIdErrors.CASH_ORDER;
            return new ta.c_2<>(noDevice);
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
        ja.d_2 source = this.mainService.createCashOrder(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new CashOrderToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        CashOrderErrorHandler handler = new CashOrderErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    // Request format: "req=<encrypted json>&sec=<wrapped key>"
    public final String encodeRequest(String string) {
        String result;
        try {
            String key = AesUtils.generateKey();
            String encrypted = AesUtils.encrypt(string, key);
            String secret = Base64Codec.encode(KeyWrapper.wrap(key.getBytes()));
            result = "req=" + URLEncoder.encode(encrypted, "UTF-8") + "&sec=" + URLEncoder.encode(secret, "UTF-8");
        }
        catch (Exception exception) {
            exception.printStackTrace();
            exception.getMessage();
            result = "";
        }
        return result;
    }

    public final ja.d_2<ResultV2<String>> getLiveInfo(String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("zbid", string);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getLiveInfo(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new LiveInfoToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        LiveInfoErrorHandler handler = new LiveInfoErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final SSLSocketFactory createSslFactory() {
        SSLSocketFactory factory = null;
        try {
            SSLContext sSLContext = SSLContext.getInstance("SSL");
            sSLContext.init(null, new TrustManager[]{new PlatformTrustManager()}, new SecureRandom());
            factory = sSLContext.getSocketFactory();
        } catch (Exception ignored) {
        }
        return factory;
    }

    public final ja.d_2 createFolder(String string, String string2) {
        HashMap map = MapBuilder.of("foldername", string, "higherup", "");
        map.put("type", string2);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.createFolder(body);
        BodyParser parser = new BodyParser(this, gson, 5);
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        CreateFolderErrorHandler handler = new CreateFolderErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<Boolean> verifyRequest(String string, String string2) {
        ja.d_2 source = this.mainService.verifyRequest(string);
        StreamSaver saver = new StreamSaver(string2);
        ja.d_2 mapped = new ta.j_2<>(source, saver).h(ya.a_2.a).d(ka.a_2.a());
        StreamSaveErrorHandler handler = new StreamSaveErrorHandler();
        return new ta.d_2<>(mapped, handler).e(Boolean.FALSE);
    }

    public final ja.d_2<ResultV2<List<BaoPinBean>>> getBaoPinList() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getBaoPinList(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new BaoPinListToken().b);
            }
        };
        return new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
    }

    public final ja.d_2<ResultV2<List<CouponResponse>>> useCoupon(String yhqid, String opertype) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            UseCouponErrors noUser = UseCouponErrors.NO_USER;
            return new ta.c_2<>(noUser);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("yhqid", yhqid);
        map.put("opertype", opertype);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.useCoupon(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new UseCouponToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        UseCouponErrorHandler handler = new UseCouponErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<NuiResponse>> getNuiConfig() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getNuiConfig(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new NuiConfigToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        NuiConfigErrorHandler handler = new NuiConfigErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<UpdateInfoResponse>> getUpdateInfo() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getUpdateInfo(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new UpdateInfoToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        UpdateInfoErrorHandler handler = new UpdateInfoErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<LoginWechatResponse.UserrichBean>> getUserRich() {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            UserRichNoUserError noUser = new UserRichNoUserError();
            return new ta.c_2<>(noUser);
        }
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getUserRich(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new UserRichToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        UserRichErrorHandler handler = new UserRichErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2> getKeyInfo(String keyno, String string2) {
        HashMap map = MapBuilder.of("id", string2, "keyno", keyno);
        map.put("keyOrigin", "1");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getKeyInfo(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new KeyInfoToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        KeyInfoErrorHandler handler = new KeyInfoErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<List<SpeakerBean>>> getSpeakerBeans() {
        HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getSpeakerBeans(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new SpeakerBeansToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        SpeakerBeansErrorHandler handler = new SpeakerBeansErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2 submitSourceAudio(String string) {
        HashMap map = MapBuilder.of("ossUrl", string, "format", "mp3");
        map.put("sourceType", "4");
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.submitSourceAudio(body);
        ResultV2Mapper mapper = new ResultV2Mapper(this, gson);
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        TalkLogCallback handler = new TalkLogCallback();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<CashOrderResponse>> createPayOrder(String string, String string2, String string3, String string4, String string5) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            PayOrderNoUserError noUser = new PayOrderNoUserError();
            return new ta.c_2<>(noUser);
        }
        HashMap map = MapBuilder.of("viptype", string, "paytype", string2);
        map.put("extdata", string3);
        map.put("sviptype", string4);
        map.put("time", string5);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.createPayOrder(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new PayOrderToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        PayOrderErrorHandler handler = new PayOrderErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    // Blocking call
    public final ResultV2<OssSignResponse> getOssSign(String constr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("constr", constr);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String req = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, req);
        ze.b_2<ResponseBody> call = this.mainService.getOssSign(body);
        try {
            String response = this.decryptBody((ResponseBody) call.execute().b);
            if (!response.contains("rc")) {
                return new ResultV2<>();
            }
            return (ResultV2) gson.fromJson(response, new OssSignToken().b);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final ja.d_2 cancelOrder(String crgid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", "20");
        map.put("crgid", crgid);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.cancelOrder(body);
        ResultBodyMapper mapper = new ResultBodyMapper(this, gson);
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        CancelOrderErrorHandler handler = new CancelOrderErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<VipPricesResponse>> getVipPrices(String ctime, String vipType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ctime", ctime);
        map.put("viptype", vipType);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String encoded = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, encoded);
        ja.d_2 source = this.mainService.getVipPrices(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new VipPricesToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        VipPricesErrorHandler handler = new VipPricesErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<ResultV2<IncomeResponse>> getIncome(int n, int n2, String string, String string2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", Integer.valueOf(n));
        map.put("rows", Integer.valueOf(n2));
        map.put("changtype", string);
        map.put("status", string2);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = this.encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.getIncome(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new IncomeToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        IncomeErrorHandler handler = new IncomeErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    public final ja.d_2<QsyResultBean> getQsyResult(String string, String string2, String string3) {
        HashMap map = MapBuilder.of("appid", string, "appsecret", string2);
        map.put("url", string3);
        Gson gson = new Gson();
        map.toString();
        ja.d_2 source = videoService.parseNormalVideo(map);
        QsyResultMapper mapper = new QsyResultMapper(gson);
        ja.d_2 mapped = new ta.j_2<>(source, mapper).h(ya.a_2.a).d(ka.a_2.a());
        QsyErrorHandler handler = new QsyErrorHandler();
        return new ta.d_2<>(mapped, handler).e(new QsyResultBean());
    }

    public final ja.d_2<ResultV2<AsyncProcessResponse>> queryAsync(String asyncs) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("asyncId", asyncs);
        HashMap<String, Object> wrap = V2Request.wrap(map);
        final Gson gson = new Gson();
        String json = encodeRequest(gson.toJson(wrap));
        RequestBody body = RequestBody.create(formType, json);
        ja.d_2 source = this.mainService.queryAsync(body);
        na.c_2 parser = new na.c_2() {
            @Override
            public final Object apply(Object object) {
                String response = ApiClient.this.decryptBody((ResponseBody) object);
                return !response.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(response, new AsyncProcessToken().b);
            }
        };
        ja.d_2 mapped = new ta.j_2<>(source, parser).h(ya.a_2.a).d(ka.a_2.a());
        AsyncProcessErrorHandler handler = new AsyncProcessErrorHandler();
        return android.support.v4.media.b_2.g(new ta.d_2<>(mapped, handler));
    }

    // Validates server certificates against the platform's default trust store
    public final class PlatformTrustManager implements X509TrustManager {
        private X509TrustManager platform() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            platform().checkClientTrusted(certificates, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            platform().checkServerTrusted(certificates, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
