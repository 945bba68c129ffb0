/*
 * Hosts the app's five-page bottom-tab screen and, when it is created, starts the network and
 * reporting work the rest of the app relies on. onCreate binds views, registers with EventBus and
 * builds the fragment pager and its tabs. It then fires RxJava requests for user info, parent
 * binding, device registration or user init, app config, notices and an "urgentrmb" config value,
 * and stores a shared OSSClient on BaseApplication. Each request's LambdaObserver is kept in a
 * field so onDestroy can dispose it. User and device data pass through SpUtils preferences that
 * later steps read back; for example, K_imei and OAID feed reportOppo and reportXiaomi. EventBus
 * subscribers switch pages, toggle the bottom bar, refresh user info and trigger market reports,
 * and onDestroy undoes the registration, clears sticky events and dismisses dialogs.
 */
package com.android.yz.pyy;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.OppoReportImeiRequest;
import com.android.yz.pyy.bean.OppoReportOuidRequest;
import com.android.yz.pyy.bean.OppoResponse;
import com.android.yz.pyy.bean.XiaomiResponse;
import com.android.yz.pyy.bean.XmUploadInfo;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.event.HideKeyboardEvent;
import com.android.yz.pyy.bean.event.HomeWorksEvent;
import com.android.yz.pyy.bean.event.KeyboardEvent;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;
import com.android.yz.pyy.bean.event.MarketReportRegEvent;
import com.android.yz.pyy.bean.event.PeiTongKuanEvent;
import com.android.yz.pyy.bean.event.TxtExtractBean;
import com.android.yz.pyy.bean.event.UpdateUserInfoEvent;
import com.android.yz.pyy.bean.event.VipStatusEvent;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.NoticeInfoResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.CouponDialog;
import com.android.yz.pyy.dialog.OpenVipDialog;
import com.android.yz.pyy.fragment.HomeFragment;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.fragment.MineFragment;
import com.android.yz.pyy.fragment.WorksAllFragment;
import com.android.yz.pyy.viewpager.NoSlidingViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import audio.AudioUtils;

import af.NoticeErrorConsumer;

import app.callback.ActionDispatcher;
import app.callback.AppConfigCallback;
import app.callback.CacheCleaner;
import app.callback.CouponClaimCallback;
import app.callback.CouponTimerFinishHandler;
import app.callback.DeviceInfoCallback;
import app.callback.DownloadCallback;
import app.callback.EmptyConsumer;
import app.callback.MainTabSelectListener;
import app.callback.MultiCallback;
import app.callback.NoticeEventDispatcher;
import app.callback.OppoReporter;
import app.callback.OssSignCredentialProvider;
import app.callback.ResponseRouter;
import app.callback2.ResultCallback2;
import app.callback.SwitchCallback;
import app.callback.XiaomiReporter;

import app.callback2.NoticeErrorHandler;
import app.callback2.ResponseMapper;
import app.callback2.XiaomiErrorHandler;

import g2.MainPagerAdapter;

import codec2.MiscUtils;

import app.callback3.ConfigErrorHandler;
import app.callback3.OppoErrorHandler;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import app.network.ApiClient;
import app.network.StringResultConverter;
import app.network.NoticeInfoConverter;
import app.network.OppoOrResultMapper;
import app.network.ThrowableLogHandlerA;
import app.network.ResultV2ConverterI;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.util2.ActivityStack;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import ffmpeg.FFmpegRunner;

import y1.DeviceInfoErrorConsumer;

import logging.ErrorLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public NoSlidingViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    /**
     * Tab labels in page order. Entry i is paired with tabIcons[i] and with fragments.get(i), so
     * the three must keep the same length and order. Index 2 is the make page and index 3 the
     * works page, which the event handlers jump to.
     */
    public final int[] tabTitles = {
            R.string.main_tab_tool,
            R.string.main_tab_person,
            R.string.main_tab_make,
            R.string.main_tab_works,
            R.string.main_tab_mine
    };
    /**
     * Icon selectors parallel to tabTitles. The tab loop in onCreate runs over this array's length
     * and indexes tabTitles with the same i, so a shorter tabTitles would throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] tabIcons = {
            R.drawable.tab_main_tool_selector,
            R.drawable.tab_main_live_selector,
            R.drawable.tab_main_make_selector,
            R.drawable.tab_main_works_selector,
            R.drawable.tab_main_mine_selector
    };
    /**
     * Kept after showCouponDialog so the VipStatusEvent handler and onDestroy can dismiss the
     * dialog if it is still showing.
     */
    public CouponDialog couponDialog;
    public OpenVipDialog vipDialog;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. 0 means no such
     * press yet, so the first press always falls outside the 2000 ms window.
     */
    public long lastBackPressTime = 0;
    /**
     * Pager pages in tab order. onCreate fills it with five fragments and hands this same list to
     * MainPagerAdapter.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Handles for in-flight requests; onDestroy disposes any that are non-null and not yet
     * disposed. requestSubscription is reassigned by several methods, and userInfoSubscription is
     * replaced by the coupon-list request once user info arrives, so each field holds the most
     * recent request stored in it.
     */
    public LambdaObserver requestSubscription, userInfoSubscription, appConfigSubscription, noticeSubscription, urgentRmbSubscription;
    /**
     * Created only in onDestroy to run CacheCleaner on a worker thread, then shut down in the same
     * method.
     */
    public ExecutorService executor;
    public MakeFragment makeFragment;
    /**
     * Gate for the pay-time report on the isOppo branch. A MarketReportPayEvent reports only while
     * this is true and clears it first, so a second event does nothing until it is set again.
     */
    public boolean reportPending = false;
    public boolean featureEnabled;
    /**
     * True after a "hide" KeyboardEvent removed the bottom bar; while true, onBackPressed posts
     * HideKeyboardEvent instead of showing the exit toast.
     */
    public boolean keyboardHidden = false;

    /**
     * Opens this activity; start and launch both forward here unchanged.
     */
    public static void start2(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void start(Context context) {
        start2(context);
    }

    public static void launch(Context context) {
        start2(context);
    }

    public final void showLogin() {
        com.android.yz.pyy.activity.LoginActivity.start(this);
    }

    /**
     * Forwards to requestUserInit, which sends a request only when AudioUtils.isOppo() is true and
     * does nothing otherwise.
     */
    public final void refreshState() {
        requestUserInit();
    }

    /**
     * Re-fetches the logged-in user; this is the same path an UpdateUserInfoEvent takes.
     */
    public final void refreshData() {
        loadUserInfo();
    }

    /**
     * Binds the current user to a parent only when a non-empty "parent_uid" preference exists.
     * With no stored value nothing is sent and requestSubscription is left unchanged. The response
     * goes to ResponseRouter and errors go to ErrorLogger.INSTANCE.
     */
    public final void requestParentInfo() {
        String parent_uid = SpUtils.getString(activity, "parent_uid", "");
        if (!TextUtils.isEmpty(parent_uid)) {
            Observable observable = ApiClient.getInstance().bindParent(parent_uid);
            ResponseRouter callback = new ResponseRouter(this, 0);
            ErrorLogger errorLogger = ErrorLogger.INSTANCE;
            LambdaObserver subscription = new LambdaObserver<>(callback, errorLogger, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            requestSubscription = subscription;
        }
    }

    /**
     * Fetches the logged-in user. On success it caches the profile in preferences and chains a
     * coupon-list request. On a non-zero rc, or a missing model, it passes rc to
     * AppUtils2.handleError. Transport errors go to StackTracePrinter.
     */
    public final void loadUserInfo() {
        Observable observable = ApiClient.getInstance().getLoginUserInfo();
        Consumer<ResultV2<LoginWechatResponse>> callback = new Consumer<ResultV2<LoginWechatResponse>>() {
            @Override
            public final void accept(ResultV2<LoginWechatResponse> result) {
                int rc = result.getRc();
                // Both conditions are needed: rc 0 with a null model also falls to the else
                // branch, so handleError then receives 0.
                if (rc == 0 && result.getModel() != null) {//成功
                    SpUtils.putString(BaseApplication.appContext, "userActive", "0");
                    String userId = result.getModel().getUserinfo().getUid();
                    String did = result.getModel().getUserinfo().getDid();
                    String userPhone = result.getModel().getUserinfo().getPhone();
                    String userInfoJson = new Gson().toJson(result.getModel().getUserinfo());
                    // Gson writes a null object as the text "null", so a missing userrich still
                    // passes the emptiness check below and is stored as "null".
                    String userrichJson = new Gson().toJson(result.getModel().getUserrich());
                    // Each value is written only when non-empty, so an empty field in the response
                    // keeps the previously cached value rather than clearing it.
                    if (!TextUtils.isEmpty(userId)) {
                        SpUtils.putString(BaseApplication.appContext, "userId", userId);
                    }
                    if (!TextUtils.isEmpty(did)) {
                        SpUtils.putString(BaseApplication.appContext, "did", did);
                    }
                    if (!TextUtils.isEmpty(userPhone)) {
                        SpUtils.putString(BaseApplication.appContext, "userPhone", userPhone);
                    }
                    if (!TextUtils.isEmpty(userInfoJson)) {
                        SpUtils.putString(BaseApplication.appContext, "userinfo", userInfoJson);
                    }
                    if (!TextUtils.isEmpty(userrichJson)) {
                        SpUtils.putString(BaseApplication.appContext, "userrich", userrichJson);
                    }
                    String ctime = result.getModel().getUserinfo().getCtime();
                    // Defaults to "0". SVIP is checked first, so a user who passes both checks is
                    // sent with sviptype rather than viptype.
                    String viptype = "0";
                    if (AppUtils2.isSvip()) {//svip
                        viptype = result.getModel().getUserrich().getSviptype();
                    } else if (AppUtils2.isVip()) {//vip
                        viptype = result.getModel().getUserrich().getViptype();
                    }
                    MainActivity activity = MainActivity.this;
                    // The coupon list is requested only after user info succeeds, because
                    // DownloadCallback needs the account ctime and the viptype taken from this
                    // response.
                    Observable deductionObservable = ApiClient.getInstance().getCouponList();
                    DownloadCallback deductionCallback = new DownloadCallback(activity, ctime, viptype, 0);
                    ActionDispatcher errorDispatcher = ActionDispatcher.INSTANCE;
                    LambdaObserver deductionSubscription = new LambdaObserver<>(deductionCallback, errorDispatcher, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    deductionObservable.subscribe(deductionSubscription);
                    // Overwrites the field that held the user-info request, so from here on
                    // onDestroy disposes the coupon-list request instead.
                    activity.userInfoSubscription = deductionSubscription;
                } else {
                    AppUtils2.handleError(MainActivity.this, rc);
                }
            }
        };
        StackTracePrinter errorPrinter = new StackTracePrinter();
        LambdaObserver subscription = new LambdaObserver<>(callback, errorPrinter, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        userInfoSubscription = subscription;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run after setContentView and before any use of viewPager, tabLayout or rlBottom,
        // which stay null until views are bound.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this);
        // IMEI caching happens only on the isOppo branch at SDK P or lower, and only when the
        // "allow_phone" preference is true. Otherwise K_imei keeps whatever it held before.
        if (AudioUtils.isOppo() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {//如果是oppo，且安卓版本小于等于P
            boolean b = SpUtils.getBoolean(BaseApplication.appContext, "allow_phone", false);
            if (b) {
                String uIMEI0 = AppUtils.getImei(this, 0);
                String uIMEI1 = AppUtils.getImei(this, 1);
                if (!TextUtils.isEmpty(uIMEI0) && !TextUtils.isEmpty(uIMEI1)) {//两个均不为空
                    // With both slots present, the lexicographically greater string is kept. For
                    // example, "123".compareTo("456") is below 0, so "456" is stored. With one
                    // present, that one is stored; with neither, nothing is written.
                    if (uIMEI0.compareTo(uIMEI1) < 0) {
                        SpUtils.putString(BaseApplication.appContext, "K_imei", uIMEI1);
                    } else {
                        SpUtils.putString(BaseApplication.appContext, "K_imei", uIMEI0);
                    }
                } else if (!TextUtils.isEmpty(uIMEI0)) {
                    SpUtils.putString(BaseApplication.appContext, "K_imei", uIMEI0);
                } else if (!TextUtils.isEmpty(uIMEI1)) {
                    SpUtils.putString(BaseApplication.appContext, "K_imei", uIMEI1);
                }
            }
        }

        // Registering here makes sticky events posted earlier (KeyboardEvent, PeiTongKuanEvent,
        // EditWorksBean, HomeWorksEvent and TxtExtractBean) replay to the handlers below straight
        // away.
        EventBus.getDefault().register(this);

        // The order of adding decides the page index: 0 home, 1 live voice, 2 make, 3 works, 4
        // mine. This order matches tabTitles and tabIcons.
        Fragment homeFragment = new HomeFragment();
        homeFragment.setArguments(new Bundle());
        fragments.add(homeFragment);
        Fragment liveVoiceFragment = new LiveVoiceFragment();
        liveVoiceFragment.setArguments(new Bundle());
        fragments.add(liveVoiceFragment);
        MakeFragment newMakeFragment = new MakeFragment();
        newMakeFragment.setArguments(new Bundle());
        makeFragment = newMakeFragment;
        fragments.add(newMakeFragment);
        Fragment worksAllFragment = new WorksAllFragment();
        worksAllFragment.setArguments(new Bundle());
        fragments.add(worksAllFragment);
        Fragment mineFragment = new MineFragment();
        mineFragment.setArguments(new Bundle());
        fragments.add(mineFragment);

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);
        // A limit of 5 with five pages keeps every fragment alive while it is off screen, so
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(5);

        // Pager swipes update the selected tab through this listener, while tab selections are
        // passed to MainTabSelectListener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new MainTabSelectListener(this));
        LayoutInflater layoutInflater = getLayoutInflater();
        // Each tab gets an inflated custom view holding its title and icon. Tabs are added in
        // index order, so tab i lines up with page i.
        for (int i = 0; i < tabIcons.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = layoutInflater.inflate(R.layout.item_main_menu, null);
            tab.setCustomView(view);
            TextView textTab = (TextView) view.findViewById(R.id.text_tab);
            ImageView imgTab = (ImageView) view.findViewById(R.id.img_tab);
            textTab.setText(tabTitles[i]);
            imgTab.setImageResource(tabIcons[i]);
            tabLayout.addTab(tab);
        }
        loadUserInfo();
        requestParentInfo();
        AppUtils.collectDeviceInfo(this);
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String bimei = SpUtils.getString(BaseApplication.appContext, "bimei", "");
        // A device with no cached "did" but a stored "bimei" is registered with its SIM serial,
        // version name, OS version, OAID, Android ID and channel. Any other combination calls
        // requestUserInit instead.
        if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
            String simserial = AppUtils.getSimSerial();
            String userVersion = AppUtils2.getVersionName(this);
            String brand = Build.BRAND;
            String model = Build.MODEL;
            String osVersion = String.valueOf(AppUtils.getOsVersion(this));
            String oaid = SpUtils.getString(BaseApplication.appContext, "OAID", "");
            String androidId = AppUtils.getAndroidId(BaseApplication.appContext);
            String qd = AppUtils.getChannel();
            Observable observable = ApiClient.getInstance().registerDevice(simserial, userVersion, osVersion, oaid, androidId, qd);
            DeviceInfoCallback deviceInfoCallback = new DeviceInfoCallback(this);
            DeviceInfoErrorConsumer deviceInfoErrorConsumer = new DeviceInfoErrorConsumer();
            LambdaObserver deviceInfoSubscription = new LambdaObserver<>(deviceInfoCallback, deviceInfoErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(deviceInfoSubscription);
            requestSubscription = deviceInfoSubscription;
        } else {
            requestUserInit();
        }

        // App config is requested on every create. AppConfigCallback receives the result and
        // MiscUtils receives errors.
        Observable configObservable = ApiClient.getInstance().getAppConfig();
        AppConfigCallback configCallback = new AppConfigCallback(this);
        MiscUtils configErrorConsumer = new MiscUtils();
        LambdaObserver configSubscription = new LambdaObserver<>(configCallback, configErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        configObservable.subscribe(configSubscription);
        appConfigSubscription = configSubscription;
        //处理OSS配置
        String ossEndpoint = SpUtils.getString(BaseApplication.appContext, "ossEndpoint", "http://oss.voice.example/");
        OssSignCredentialProvider credentialProvider = new OssSignCredentialProvider();
        ClientConfiguration conf = new ClientConfiguration();//超时设置
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        // The client is stored on BaseApplication so other code shares this one instance. It
        // obtains credentials through OssSignCredentialProvider.
        OSSClient client = new OSSClient(this, ossEndpoint, credentialProvider, conf);
        BaseApplication.getInstance().ossClient = client;

        FileUtils2.init();

        //获取消息通知
        ApiClient apiClient = ApiClient.getInstance();
        // For the notice request, an empty parameter map is wrapped by V2Request.wrap, serialised
        // with Gson, encrypted by apiClient.encrypt and posted as JSON_MEDIA_TYPE. The reply is
        // decoded by NoticeInfoConverter using the same ApiClient and Gson.
        HashMap<String, Object> map = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String noticeData = apiClient.encrypt(gson.toJson(map));
        MediaType mediaType = ApiClient.JSON_MEDIA_TYPE;
        RequestBody body = RequestBody.create(mediaType, noticeData);
        Observable noticeObservable = apiClient.apiService.getNoticeInfo(body);
        NoticeInfoConverter noticeMapper = new NoticeInfoConverter(apiClient, gson);
        Observable mappedNotice = noticeObservable.map(noticeMapper);
        Scheduler ioScheduler = Schedulers.io();
        // The network call and decoding run on an io thread, and results are delivered on the main
        // thread.
        Observable scheduledNotice = mappedNotice.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        NoticeErrorHandler noticeErrorHandler = new NoticeErrorHandler();
        // Any error is first passed to NoticeErrorHandler and then replaced by an empty
        // NoticeInfoResponse. NoticeEventDispatcher therefore receives an empty object, and
        // noticeErrorConsumer is reached only if the dispatcher itself throws.
        Observable noticeResult = scheduledNotice.doOnError(noticeErrorHandler).onErrorReturnItem(new NoticeInfoResponse());
        NoticeEventDispatcher noticeCallback = new NoticeEventDispatcher();
        NoticeErrorConsumer noticeErrorConsumer = new NoticeErrorConsumer();
        LambdaObserver noticeSubscriptionLocal = new LambdaObserver<>(noticeCallback, noticeErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        noticeResult.subscribe(noticeSubscriptionLocal);
        noticeSubscription = noticeSubscriptionLocal;

        ApiClient apiClient1 = ApiClient.getInstance();
        HashMap<String, Object> map1 = new HashMap<>();
        // Asks the config endpoint for the value under key "urgentrmb". The request is built and
        // encrypted the same way as the notice request, and it reuses that request's mediaType and
        // io scheduler.
        map1.put("key", "urgentrmb");
        HashMap<String, Object> map2 = V2Request.wrap(map1);
        Gson gson1 = new Gson();
        RequestBody body1 = RequestBody.create(mediaType, apiClient1.encrypt(gson1.toJson(map2)));
        Observable urgentObservable = apiClient1.apiService.getConfigValue(body1);
        StringResultConverter configValueMapper = new StringResultConverter(apiClient1, gson1);
        Observable mappedUrgent = urgentObservable.map(configValueMapper).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        ConfigErrorHandler configErrorHandler = new ConfigErrorHandler();
        // The decoded value goes to FFmpegRunner as the Consumer. The cast relies on the subscribe
        // call returning a LambdaObserver, as RxJava 2's Observable.subscribe(Consumer) does.
        urgentRmbSubscription = (LambdaObserver) android.support.v4.media.b_2.g(mappedUrgent.doOnError(configErrorHandler)).subscribe(new FFmpegRunner());
        // The screen opens on index 2, the MakeFragment page, rather than on page 0.
        viewPager.setCurrentItem(2);
        if (AudioUtils.isOppo()) {
            // The activation report on the isOppo branch is sent only when "oppo_report" is "1"
            // and "oppo_active" is still "0". With the defaults, a device with neither value saved
            // sends nothing.
            String oppo_report = SpUtils.getString(this, "oppo_report", "0");//判断是否上报
            String oppo_active = SpUtils.getString(this, "oppo_active", "0");
            if ("1".equals(oppo_report) && "0".equals(oppo_active)) {
                String k_imei = SpUtils.getString(BaseApplication.appContext, "K_imei", "");
                String oaid = SpUtils.getString(BaseApplication.appContext, "OAID", "");
                // The cached K_imei is preferred when its length is 15 to 17. Otherwise the OAID
                // is used only when it is exactly 64 characters long with no '-'. If neither
                // matches, no report is sent. Both calls pass oppoType 1.
                if (!TextUtils.isEmpty(k_imei) && (k_imei.length() >= 15 && k_imei.length() <= 17)) {
                    reportOppo(k_imei, 1, true);
                } else if (!TextUtils.isEmpty(oaid) && oaid.length() == 64 && !oaid.contains("-")) {
                    reportOppo(oaid, 1, false);
                }
            }
        } else {
            // On the other branch only channel "111813" reports, and "qd" defaults to "111810", so
            // an unset channel never reports. "xiaomi_report" defaults to "1", so activation is
            // sent unless that preference was saved otherwise. It also requires "xiaomi_active" to
            // still be "0" and a cached OAID.
            String qd = SpUtils.getString(BaseApplication.appContext, "qd", "111810");
            if ("111813".equals(qd)) {//小米渠道
                String xiaomi_report = SpUtils.getString(this, "xiaomi_report", "1");
                String xiaomi_active = SpUtils.getString(this, "xiaomi_active", "0");//判断是否上报激活
                if ("1".equals(xiaomi_report)) {
                    if ("0".equals(xiaomi_active)) {//未上报过激活数据
                        String oaid = SpUtils.getString(BaseApplication.appContext, "OAID", "");
                        if (!TextUtils.isEmpty(oaid)) {//不为空就上报
                            reportXiaomi("APP_ACTIVE", oaid);
                        }
                    }
                }
            }
        }
    }

    public static final int initialCode = 0;

    /**
     * Sends an encrypted, empty V2 request to userInit on the isOppo branch only; on any other
     * device this method does nothing. The decoded result reaches SwitchCallback on the main
     * thread. Errors pass through ThrowableLogHandlerA before reaching ActionDispatcher.INSTANCE.
     */
    public final void requestUserInit() {
        if (AudioUtils.isOppo()) {
            ApiClient apiClient = ApiClient.getInstance();
            HashMap<String, Object> map = V2Request.wrap(new HashMap<>());
            Gson gson = new Gson();
            String data = apiClient.encrypt(gson.toJson(map));
            RequestBody body = RequestBody.create(ApiClient.JSON_MEDIA_TYPE, data);
            Observable observable = apiClient.apiService.userInit(body);
            ResultV2ConverterI mapper = new ResultV2ConverterI(apiClient, gson);
            Observable mapped = observable.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ThrowableLogHandlerA errorHandler = new ThrowableLogHandlerA();
            Observable result = android.support.v4.media.b_2.g(mapped.doOnError(errorHandler));
            SwitchCallback callback = new SwitchCallback(this, 0);
            ActionDispatcher errorCallback = ActionDispatcher.INSTANCE;
            LambdaObserver subscription = new LambdaObserver<>(callback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            result.subscribe(subscription);
            requestSubscription = subscription;
        }
    }

    /**
     * Builds a new CouponDialog on every call and keeps it in couponDialog, replacing any earlier
     * reference. setCancelable(false) means back presses and outside touches do not close it.
     * invitations and invitationNum are handed to the click listener.
     */
    public final void showCouponDialog(String couponMoney, String couponTypeName, String invitations, String invitationNum) {
        CouponDialog dialog = new CouponDialog(this);
        couponDialog = dialog;
        dialog.couponMoney = couponMoney;
        dialog.couponTypeName = couponTypeName;
        dialog.giveUpMode = 0;
        dialog.setCancelable(false);
        couponDialog.setOnClickBottomListener(new CouponActionListener(this, invitations, invitationNum));
        couponDialog.show();
    }

    /**
     * Sends one report for either an IMEI (imeiML true) or an OAID (imeiML false). The identifier
     * is encrypted with the base64_Key string resource before it goes into the request. The
     * encrypted form, not the raw one, is what later reaches OppoReporter.
     */
    public final void reportOppo(String k_imei, int oppoType, boolean imeiML) {
        String base64_key = getResources().getString(R.string.base64_Key);
        long currentTimeMillis = System.currentTimeMillis();
        String jsonData = "";
        if (imeiML) {
            String k_imei1 = AudioUtils.encrypt(k_imei, base64_key);
            k_imei = k_imei1;
            OppoReportImeiRequest request = new OppoReportImeiRequest(0, 1, oppoType, k_imei1, "com.android.audio.peiyinya", currentTimeMillis, 1);
            jsonData = new Gson().toJson(request);
        } else {
            String k_oaid = AudioUtils.encrypt(k_imei, base64_key);
            k_imei = k_oaid;
            OppoReportOuidRequest request = new OppoReportOuidRequest(0, 1, oppoType, k_oaid, "com.android.audio.peiyinya", currentTimeMillis, 2);
            jsonData = new Gson().toJson(request);
        }

        // The signature is the MD5 of the JSON body followed by the timestamp and the salt
        // resource; for a time of 1000 it is md5(json + "1000" + salt). The same currentTimeMillis
        // appears in the request, the signature and the saved "oppo_timestamp", so all three
        // agree.
        StringBuilder sb = new StringBuilder(jsonData).append(currentTimeMillis).append(getResources().getString(R.string.salt));
        Md5Utils md5Utils = new Md5Utils();
        String md5Data = md5Utils.md5(sb.toString());
        SpUtils.putString(this, "oppo_header", md5Data);
        SpUtils.putString(this, "oppo_timestamp", currentTimeMillis + "");
        ApiClient apiClient = ApiClient.getInstance();
        Gson gson = new Gson();
        // The body is the plain JSON, whose identifier field is already encrypted. It is posted
        // through oppoService rather than apiService.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonData);
        Observable observable = apiClient.oppoService.reportOppo(body);
        OppoOrResultMapper mapper = new OppoOrResultMapper(apiClient, gson, 0);
        Observable mapped = observable.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        OppoErrorHandler errorHandler = new OppoErrorHandler();
        // Errors go to OppoErrorHandler and are then replaced by an empty OppoResponse, so an
        // upstream failure still reaches OppoReporter as a response object.
        Observable result = mapped.doOnError(errorHandler).onErrorReturnItem(new OppoResponse());
        String finalK_imei = k_imei;
        boolean finalImeiML = imeiML;
        // OppoReporter gets the encrypted identifier in the IMEI slot when imeiML is true and in
        // the OAID slot otherwise, with "" in the other slot. It also gets the type and timestamp
        // used in the request.
        OppoReporter callback = new OppoReporter(this, oppoType, finalImeiML ? finalK_imei : "", finalImeiML ? "" : finalK_imei, currentTimeMillis, finalImeiML);
        EmptyConsumer errorConsumer = EmptyConsumer.INSTANCE;
        LambdaObserver subscription = new LambdaObserver<>(callback, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        result.subscribe(subscription);
        requestSubscription = subscription;
    }


    /**
     * Builds and sends one conversion report for step, with the imei field holding
     * AudioUtils.md5(oaid). The client IP comes from the active network: the first non-loopback
     * IPv4 address on mobile, or the Wi-Fi address on Wi-Fi. It stays null with no connected
     * network or on any other network type.
     */
    public final void reportXiaomi(String step, String oaid) {
        String imeiMD5 = AudioUtils.md5(oaid);
        long currentTimeMillis = System.currentTimeMillis();
        ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = con.getActiveNetworkInfo();
        String hostIp = null;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    // 取第一个非回环的IPv4地址
                    outer:
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface ni = en.nextElement();
                        for (Enumeration<InetAddress> enAddr = ni.getInetAddresses(); enAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                hostIp = inetAddress.getHostAddress();
                                break outer;
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ipAddress = wifiInfo.getIpAddress();
                hostIp = (ipAddress & 0xFF) + "." +
                        ((ipAddress >> 8) & 0xFF) + "." +
                        ((ipAddress >> 16) & 0xFF) + "." +
                        (ipAddress >> 24 & 0xFF);
            }
        }
        String ua = WebSettings.getDefaultUserAgent(this);
        String appId = getResources().getString(R.string.xm_app_id);
        String customerId = getResources().getString(R.string.xm_customer_id);
        String encryptKey = "";
        String signKey = "";
        // The key pair is chosen by step: APP_ACTIVE and APP_REGISTER each have their own pair,
        // and any other step, including an unknown one, uses the pay keys.
        if ("APP_ACTIVE".equals(step)) {
            encryptKey = getResources().getString(R.string.xm_active_encrypt_key);
            signKey = getResources().getString(R.string.xm_active_sign_key);
        } else if ("APP_REGISTER".equals(step)) {
            encryptKey = getResources().getString(R.string.xm_reg_encrypt_key);
            signKey = getResources().getString(R.string.xm_reg_sign_key);
        } else {
            encryptKey = getResources().getString(R.string.xm_pay_encrypt_key);
            signKey = getResources().getString(R.string.xm_pay_sign_key);
        }
        // The appId and customerId string resources are parsed as long and int. A non-numeric
        // value throws NumberFormatException here, before any request is sent.
        XmUploadInfo xmUploadInfo = XmUploadInfo.builder()
                .imei(imeiMD5)
                .oaid(oaid)
                .convTime(currentTimeMillis)
                .clientIp(hostIp)
                .ua(ua)
                .appId(Long.parseLong(appId))
                .customerId(Integer.parseInt(customerId))
                .convType(step)
                .encryptKey(encryptKey)
                .signKey(signKey)
                .build();
        // getXmUploadInfo produces the object whose query fields are sent. The four query strings
        // become the request parameters and are also handed to XiaomiReporter.
        xmUploadInfo = xmUploadInfo.getXmUploadInfo();
        String queryAppId = xmUploadInfo.getQueryAppId();
        String queryInfo = xmUploadInfo.getQueryInfo();
        String queryCustomerId = xmUploadInfo.getQueryCustomerId();
        String queryConvType = xmUploadInfo.getQueryConvType();
        ApiClient apiClient = ApiClient.getInstance();
        Gson gson = new Gson();
        Observable observable = apiClient.xiaomiService.reportXiaomi(queryAppId, queryInfo, queryConvType, queryCustomerId);
        ResponseMapper mapper = new ResponseMapper(apiClient, gson, 8);
        Observable mapped = observable.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        XiaomiErrorHandler errorHandler = new XiaomiErrorHandler();
        // Errors go to XiaomiErrorHandler and are replaced by an empty XiaomiResponse, so
        // XiaomiReporter still runs. CouponTimerFinishHandler.INSTANCE receives only exceptions
        // thrown by that callback.
        Observable result = mapped.doOnError(errorHandler).onErrorReturnItem(new XiaomiResponse());
        XiaomiReporter callback = new XiaomiReporter(this, step, queryAppId, queryInfo, queryConvType, queryCustomerId, imeiMD5, oaid, currentTimeMillis, hostIp, customerId);
        CouponTimerFinishHandler errorConsumer = CouponTimerFinishHandler.INSTANCE;
        LambdaObserver subscription = new LambdaObserver<>(callback, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        result.subscribe(subscription);
        requestSubscription = subscription;
    }

    @Override
    public final void onBackPressed() {
        // Two presses within 2000 ms exit the app. For example, a press at 10000 shows the toast
        // and records 10000; a press at 11500 differs by 1500, so every activity in ActivityStack
        // not already finishing is finished. A press at 12500 instead differs by 2500 and shows
        // the toast again. While keyboardHidden is true, a press outside the window only posts
        // HideKeyboardEvent(true) and records no time.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            if (keyboardHidden) {
                EventBus.getDefault().post(new HideKeyboardEvent(true));
            } else {
                AppUtils2.showToast("再按一次退出");
                lastBackPressTime = currentTime;
            }
        } else {
            for (Activity activity : (ArrayList<Activity>) ActivityStack.activities) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A fresh single-thread executor is made if none exists or the old one was shut down.
        // CacheCleaner is wrapped in a Thread that serves only as a Runnable: the executor's
        // worker calls its run method, and the Thread object itself is never started.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Thread(new CacheCleaner()));
        if (requestSubscription != null && !requestSubscription.isDisposed()) {
            DisposableHelper.dispose(requestSubscription);
        }
        if (userInfoSubscription != null && !userInfoSubscription.isDisposed()) {
            DisposableHelper.dispose(userInfoSubscription);
        }
        if (appConfigSubscription != null && !appConfigSubscription.isDisposed()) {
            DisposableHelper.dispose(appConfigSubscription);
        }
        if (noticeSubscription != null && !noticeSubscription.isDisposed()) {
            DisposableHelper.dispose(noticeSubscription);
        }
        if (urgentRmbSubscription != null && !urgentRmbSubscription.isDisposed()) {
            DisposableHelper.dispose(urgentRmbSubscription);
        }
        // shutdown lets the already-queued cleanup finish but refuses new tasks. The field is
        // cleared so any later onDestroy creates a new executor.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        // Showing dialogs are dismissed so they are not left attached to the destroyed activity's
        // window.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        // This clears sticky events for every subscriber on the default bus, not just this one, so
        // a later MainActivity does not replay old tab switches or keyboard state. Unregistering
        // comes last.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(KeyboardEvent event) {
        // Because this handler is sticky, the last KeyboardEvent posted is replayed when the
        // activity registers. "show" reveals the bottom bar and "hide" removes it from layout with
        // GONE; any other type changes nothing.
        if ("show".equals(event.getEventType())) {
            keyboardHidden = false;
            rlBottom.setVisibility(View.VISIBLE);
        } else if ("hide".equals(event.getEventType())) {
            keyboardHidden = true;
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPeiTongKuanEvent(PeiTongKuanEvent event) {
        //切换到配音tab
        if (viewPager == null) return;
        // Index 2 is the MakeFragment page in the order set in onCreate. The EditWorksBean and
        // TxtExtractBean handlers below jump to the same page.
        viewPager.setCurrentItem(2);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toMakeFragment(EditWorksBean bean) {
        //切换到配音tab
        if (viewPager == null) return;
        viewPager.setCurrentItem(2);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toNewWorkFragment(HomeWorksEvent event) {
        //切换到作品tab
        if (viewPager == null) return;
        // Each of the three types opens index 3, the works page, with smooth scrolling turned off.
        // Any other type leaves the current page unchanged.
        String eventType = event.getEventType();
        if ("ttsWorks".equals(eventType)) {
            viewPager.setCurrentItem(3, false);
        } else if ("zrWorks".equals(eventType)) {
            viewPager.setCurrentItem(3, false);
        } else if ("talkWorks".equals(eventType)) {
            viewPager.setCurrentItem(3, false);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void txtExtractBeanEventBus(TxtExtractBean bean) {
        //切换到配音tab
        if (viewPager == null) return;
        viewPager.setCurrentItem(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(VipStatusEvent event) {
        // The counter rises only when a showing coupon dialog is dismissed here; for example, a
        // stored 2 becomes 3. If no dialog is showing, nothing is written.
        if (event.isOpen()) {//开通了vip，删除优惠券弹窗
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();
                int showCouponTimes = SpUtils.getInt(BaseApplication.appContext, "showCouponTimes", 0);
                showCouponTimes++;
                SpUtils.putInt(BaseApplication.appContext, "showCouponTimes", showCouponTimes);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserInfoEvent event) {
        // Every UpdateUserInfoEvent re-runs loadUserInfo, which on success chains the coupon-list
        // request again.
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MarketReportPayEvent event) {
        // On the isOppo branch the pay-time report runs only while reportPending is true and uses
        // oppoType 2. Here K_imei is used whenever it is non-empty, with no length check, while
        // the OAID needs the 64-character, no-'-' form. "oppo_active" is not read.
        if (AudioUtils.isOppo()) {
            if (reportPending) {
                reportPending = false;
                String oppo_report = SpUtils.getString(this, "oppo_report", "0");//判断是否上报
                if ("1".equals(oppo_report)) {
                    String k_imei = SpUtils.getString(BaseApplication.appContext, "K_imei", "");
                    String oaid = SpUtils.getString(BaseApplication.appContext, "OAID", "");
                    if (!TextUtils.isEmpty(k_imei)) {
                        reportOppo(k_imei, 2, true);
                    } else if (!TextUtils.isEmpty(oaid) && oaid.length() == 64 && !oaid.contains("-")) {
                        reportOppo(oaid, 2, false);
                    }
                }
            }

        } else {
            // The other branch applies the same channel and "xiaomi_report" checks as activation.
            // It reports each time the event arrives, with no one-time flag such as
            // "xiaomi_active".
            String qd = SpUtils.getString(BaseApplication.appContext, "qd", "111810");
            if ("111813".equals(qd)) {//小米渠道
                String xiaomi_report = SpUtils.getString(this, "xiaomi_report", "1");
                if ("1".equals(xiaomi_report)) {
                    String oaid = SpUtils.getString(BaseApplication.appContext, "OAID", "");
                    if (!TextUtils.isEmpty(oaid)) {//不为空就上报
                        reportXiaomi("APP_REGISTER", oaid);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MarketReportRegEvent event) {
    }

    /**
     * Shows a loading indicator, then sends useCoupon with saleNo and couponType. Success goes to
     * CouponClaimCallback and errors to MultiCallback. The subscription replaces
     * activity.requestSubscription, so onDestroy disposes it if it is still running.
     */
    public static void startProcessing(MainActivity activity, String saleNo, String couponType) {
        activity.showLoading("正在处理");
        Observable observable = ApiClient.getInstance().useCoupon(saleNo, couponType);
        CouponClaimCallback callback = new CouponClaimCallback(activity, couponType);
        MultiCallback errorCallback = new MultiCallback(activity, 0);
        LambdaObserver subscription = new LambdaObserver<>(callback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        activity.requestSubscription = subscription;
    }

    /**
     * Click listener for the coupon dialog. It holds the activity and the two strings that
     * showCouponDialog passes (invitations and invitationNum, stored as couponType and couponTag),
     * so button handling can reach them through getMainActivity and these fields.
     */
    public static final class CouponActionListener implements CouponDialog.OnClickBottomListener {
        public final MainActivity activity;
        public final String couponType;
        public final String couponTag;

        public CouponActionListener(MainActivity activity, String couponType, String couponTag) {
            this.activity = activity;
            this.couponType = couponType;
            this.couponTag = couponTag;
        }

        public MainActivity getMainActivity() {
            return activity;
        }
    }
}
