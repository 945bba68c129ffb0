package com.android.yz.pyy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.android.audio.peiyinya.R;
import com.android.audio.peiyinya.wxapi.WXEntryActivity;
import com.android.yz.pyy.activity.BindPhoneActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.SplashActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
        latestDialog().findViewById(R.id.tv_sure).performClick();
        if (!runUntil(() -> follow() instanceof MainActivity, 20000)) {
            throw new AssertionError("MainActivity not reached");
        }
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

    /** On 我的: the user card opens the login pages, and the person logs in by phone. */
    public void logInOnMine(MainActivity main, String phone) throws InterruptedException {
        tab(main, 4);
        tap(main.findViewById(R.id.cl_userinfo));
        follow();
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

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife re-enables clicks there). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The phone has WeChat: its package, signed with the certificate the WeChat SDK checks for. */
    public static void installWeChat() throws ReflectiveOperationException {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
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
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        String app = current.getPackageName();
        Intent intent = new Intent().setClassName(app, app + ".wxapi.WXEntryActivity").putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
        current = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        return current;
    }

    /** The app's process ends, and with it what its screens registered on the EventBus; then the backend stops. */
    public void close() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BackendServer.stop();
    }

    @Override
    protected void after() {
        close();
    }
}
