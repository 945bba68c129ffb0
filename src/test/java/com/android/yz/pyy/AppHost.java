package com.android.yz.pyy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.android.audio.peiyinya.R;
import com.android.audio.peiyinya.wxapi.WXEntryActivity;
import com.android.yz.pyy.activity.BindPhoneActivity;
import com.android.yz.pyy.activity.DubbingFieldActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.service.MediaService;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.backend.BackendServer;
import app.util2.SpUtils;

/** The host's part: the backend stand-in, the main looper and the activities the app starts; as a rule it stops after each test. */
public final class AppHost extends ExternalResource {
    public final String backendUrl;
    public Activity current;
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    public AppHost() {
        try {
            backendUrl = BackendServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // the device has an Android ID, as every phone does
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a91d07b4e68");
        // its shared storage is mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the device's media player accepts every file as one second of audio
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        current = controller.get();
        controllers.put(current, controller);
        return controller.get();
    }

    /** First launch as a person makes it: SplashActivity, "同意" on the consent dialog, then MainActivity. */
    public MainActivity startMain() throws InterruptedException {
        launch(SplashActivity.class);
        tap(latestDialog().findViewById(R.id.tv_sure));
        if (!runUntil(() -> follow() instanceof MainActivity, 20000)) {
            throw new AssertionError("MainActivity not reached");
        }
        settle();
        return (MainActivity) current;
    }

    /** On the LoginActivity the app opened: "other login", the phone number and the SMS code the backend sent. */
    public void logIn(String phone) throws InterruptedException {
        tap(current.findViewById(R.id.tv_other_login));
        BindPhoneActivity login = (BindPhoneActivity) follow();
        login.checkboxPrivacy.setChecked(true);
        verifyPhone(login, phone);
        if (!runUntil(() -> SpUtils.isLoggedIn(login), 10000)) {
            throw new AssertionError("not logged in");
        }
        settle();
    }

    /** On a phone page (login or bind): the number, "get code", the SMS code the backend sent, then the page's button. */
    public void verifyPhone(BindPhoneActivity page, String phone) throws InterruptedException {
        page.etPhone.setText(phone);
        tap(page.tvGetCode);
        if (!runUntil(() -> BackendServer.smsCode(phone) != null, 10000)) {
            throw new AssertionError("no SMS code sent");
        }
        page.etCode.setText(BackendServer.smsCode(phone));
        tap(page.btnBind);
    }

    /** The app started again: SplashActivity, then the dubbing-field choice, which the user skips, then MainActivity. */
    public MainActivity restart() throws InterruptedException {
        launch(SplashActivity.class);
        if (!runUntil(() -> follow() instanceof DubbingFieldActivity, 20000)) {
            throw new AssertionError("dubbing-field choice not reached");
        }
        tap(current.findViewById(R.id.tv_look_around));
        return (MainActivity) follow();
    }

    /** From the 我的 tab: the user box opens the login page, where the user logs in by phone. */
    public void logInFromMine(MainActivity main, String phone) throws InterruptedException {
        tab(main, 4);
        tap(main.findViewById(R.id.cl_userinfo));
        if (!(follow() instanceof LoginActivity)) {
            throw new AssertionError("login page not opened");
        }
        logIn(phone);
    }

    /** Lets the app's bindService reach its own service, as on a device (Robolectric connects none by itself). */
    public static void serve(Class<? extends Service> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        Service service = Robolectric.setupService(type);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, intent.getComponent(), service.onBind(intent));
    }

    /** Hands a finished activity's result back to the activity that started it for a result, as the system does. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen that finished goes away as the system ends it (pause, stop, destroy); its result goes to the screen that asked. */
    public void end(Activity finished, Activity caller) {
        controllers.remove(finished).pause().stop().destroy();
        returnResult(caller, finished);
        current = caller;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, as the device would. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs the main looper until the app waits for nothing: no request at the backend and nothing due, for a while. */
    public void settle() throws InterruptedException {
        int quiet = 0;
        long end = System.currentTimeMillis() + 20000;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = BackendServer.idle() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(20);
        }
    }

    /** Follows the activity the current one started, if any. */
    public Activity follow() {
        Intent next = shadowOf(current.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            current = controller.get();
            controllers.put(current, controller);
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screens above this one have closed: the device shows it again (pause, then resume). */
    public void back(Activity activity) {
        controllers.get(activity).pause().resume();
        current = activity;
    }

    /** Taps one of MainActivity's bottom tabs (0 工具, 2 配音, 4 我的). */
    public static void tab(MainActivity main, int index) {
        tap(main.tabLayout.getTabAt(index).view);
    }

    /** The row of a list that shows this text, as a person finds it on the screen. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The person allows the storage access the app asks for. */
    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the activity the screen started for a result, as the picker (or camera) would. */
    public static Intent answer(Activity activity, int resultCode, Intent data) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return asked;
    }

    /** Runs Debian's ffmpeg (or ffprobe, as the first argument says) and returns what it printed. */
    public static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return output;
    }

    /** Taps a view as a person can, one shown on the screen at least 32 dp each way, and lets the main looper run what the tap posted (ButterKnife re-enables clicks there). */
    public static void tap(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        if (!view.isShown() || view.getWidth() < 32 * dp || view.getHeight() < 32 * dp) {
            throw new AssertionError("a person can't tap " + (view.getId() == View.NO_ID ? view : view.getResources().getResourceEntryName(view.getId())) + " ("
                    + (view.isShown() ? Math.round(view.getWidth() / dp) + "x" + Math.round(view.getHeight() / dp) + " dp" : "not shown") + ")");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The phone has WeChat: its package, signed with the certificate the WeChat SDK checks for, naming its SDK level and pay screen. */
    public static void installWeChat() throws ReflectiveOperationException {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's part: takes the app's authorization request and answers it to the app's wxapi.WXEntryActivity. */
    public Activity answerWeChat(int errCode, String code) {
        Intent request = shadowOf(current.getApplication()).getNextStartedActivity();
        if (request == null || !"com.tencent.mm".equals(request.getComponent().getPackageName())) {
            throw new AssertionError("no request to WeChat: " + request);
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = new SendAuth.Req(request.getExtras()).state;
        return answerWeChat(resp, WXEntryActivity.class);
    }

    /** WeChat's part: its answer, delivered to the app's wxapi activity for it. */
    public Activity answerWeChat(BaseResp resp, Class<? extends Activity> entry) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
        current = Robolectric.buildActivity(entry, intent).setup().get();
        return current;
    }

    /** On the Make tab of a logged-in user: 保存, the work's name, 确定; returns the export page the app opens. */
    public EditExportActivity saveWork(MainActivity main, String title) throws InterruptedException {
        current = main;
        serve(MediaService.class);
        tap(main.findViewById(R.id.tv_save));
        SaveNameFragment saveName = (SaveNameFragment) main.makeFragment.getChildFragmentManager().findFragmentByTag("SaveNameFragment");
        saveName.etTitle.setText(title);
        tap(saveName.tvSure);
        if (!runUntil(() -> follow() instanceof EditExportActivity, 60000)) {
            throw new AssertionError("export page not reached");
        }
        return (EditExportActivity) current;
    }

    /** On the Make tab: 更换主播, the voice's name in the search, its row; the voice comes back to the Make tab. */
    public void chooseVoice(MainActivity main, String name) throws InterruptedException {
        current = main;
        tap(main.findViewById(R.id.tv_change_speaker));
        SpeakerActivity voices = (SpeakerActivity) follow();
        voices.etSearch.setText(name);
        if (!runUntil(() -> voices.rvSearch.getChildCount() > 0, 10000)) {
            throw new AssertionError("no voice " + name);
        }
        tap(row(voices.rvSearch, name));
        returnResult(main, voices);
    }

    /** A media file's length in seconds, as ffmpeg reads it. */
    public static double duration(String path) throws IOException, InterruptedException {
        Matcher m = Pattern.compile("Duration: (\\d+):(\\d+):([0-9.]+)").matcher(run("ffmpeg", "-i", path));
        return m.find() ? Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3)) : -1;
    }

    /** The device's media reader: a file's length as the phone's decoder reports it. */
    @Implements(MediaMetadataRetriever.class)
    public static class MediaReader {
        private String path;

        @Implementation
        protected void setDataSource(String path) {
            this.path = path;
        }

        @Implementation
        protected String extractMetadata(int keyCode) throws IOException, InterruptedException {
            double seconds = keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION && new File(path).isFile() ? duration(path) : -1;
            return seconds < 0 ? null : String.valueOf(Math.round(seconds * 1000));
        }

        @Implementation
        protected void release() {
        }
    }

    /** The phone's keyboard rises (300 dp) or goes down, as the system moves it for a text box. */
    public static void keyboard(Activity activity, boolean up) {
        Keyboard.height = up ? Math.round(300 * activity.getResources().getDisplayMetrics().density) : 0;
        activity.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window's visible frame, as the window manager reports it: it ends above the keyboard while that is up. */
    @Implements(className = "com.android.internal.policy.DecorView")
    public static class Keyboard extends ShadowViewGroup {
        static int height;

        @Implementation
        protected void getWindowVisibleDisplayFrame(Rect frame) {
            super.getWindowVisibleDisplayFrame(frame);
            frame.bottom -= height;
        }
    }

    /** The app's process ends, and with it what its screens registered on the EventBus and the permission requests still waiting; then the backend stops. */
    public void close() {
        Keyboard.height = 0;
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field requests = Class.forName("com.yanzhenjie.permission.bridge.RequestManager").getDeclaredField("sManager");
            requests.setAccessible(true);
            requests.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BackendServer.stop();
    }

    @Override
    protected void after() {
        try {
            settle();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        close();
    }
}
