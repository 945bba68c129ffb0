package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BindPhoneActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.SecurityActivity;
import com.android.yz.pyy.activity.SettingActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.UserInfoActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import app.backend.BackendServer;
import app.util2.FileUtils2;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13900139000";
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = host.startMain();
    }

    // WeChat's answer logs the user in: the backend holds the WeChat user, the app stores it, the login pages close
    @Test
    public void weChatLoginStoresTheUserAndClosesTheLoginPages() throws Exception {
        AppHost.installWeChat();
        LoginActivity login = openFromMine(R.id.cl_userinfo);
        login.checkboxPrivacy.setChecked(true);

        // the user cancels in WeChat once: still logged out, still on the login page
        AppHost.tap(login.imgWxLogin);
        Activity entry = host.answerWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("已取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing() && !login.isFinishing());
        assertFalse(SpUtils.isLoggedIn(main));

        host.current = login;
        String userId = weChatLogIn(login);
        Map<String, Object> user = BackendServer.user(userId);
        assertNotEquals("0", user.get("wechatopenid"));
        assertEquals(user.get("nickname"), SpUtils.getUserInfo(main).getNickname());
        assertTrue(login.isFinishing() && !main.isFinishing());
    }

    // a WeChat user without a phone binds one at the 对话配音 gate, then dialogue dubbing opens
    @Test
    public void bindingAPhoneAtTheDialogueGateOpensDialogueDubbing() throws Exception {
        AppHost.installWeChat();
        String userId = weChatLogIn(openFromMine(R.id.cl_userinfo));
        host.current = main;
        AppHost.tab(main, 0);
        AppHost.tap(main.findViewById(R.id.iv_talk_dub));
        BindPhoneActivity bind = (BindPhoneActivity) host.follow();
        assertEquals("绑定手机号", bind.title.getText().toString());
        host.verifyPhone(bind, PHONE);
        assertTrue(host.runUntil(bind::isFinishing, 10000));
        assertEquals(PHONE, BackendServer.user(userId).get("phone"));
        assertEquals(PHONE, SpUtils.getPhone(main));

        host.current = main;
        AppHost.tap(main.findViewById(R.id.iv_talk_dub));
        assertTrue(host.follow() instanceof TalkDubActivity);
    }

    // phone login; a wrong SMS code is refused once, the next code needs the picture captcha
    @Test
    public void phoneLoginWithPictureCaptchaAfterAWrongCode() throws Exception {
        LoginActivity loginPage = openFromMine(R.id.cl_userinfo);
        AppHost.tap(loginPage.tvOtherLogin);
        BindPhoneActivity login = (BindPhoneActivity) host.follow();
        login.checkboxPrivacy.setChecked(true);
        login.etPhone.setText(PHONE);
        AppHost.tap(login.tvGetCode);
        assertTrue(host.runUntil(() -> BackendServer.smsCode(PHONE) != null, 10000));
        String sent = BackendServer.smsCode(PHONE);
        login.etCode.setText(sent.equals("000000") ? "111111" : "000000");
        AppHost.tap(login.btnBind);
        assertTrue(host.runUntil(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(SpUtils.isLoggedIn(main));

        // after the countdown a second code is asked for: the page shows the picture captcha first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(login.tvGetCode.isEnabled());
        AppHost.tap(login.tvGetCode);
        assertTrue(host.runUntil(() -> login.imgCodeVisible, 10000));
        login.etImgCode.setText(BackendServer.imageCode(PHONE));
        AppHost.tap(login.tvGetCode);
        assertTrue(host.runUntil(() -> !sent.equals(BackendServer.smsCode(PHONE)), 10000));
        login.etCode.setText(BackendServer.smsCode(PHONE));
        AppHost.tap(login.btnBind);

        assertTrue(host.runUntil(() -> SpUtils.isLoggedIn(main), 10000));
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        assertEquals(PHONE, BackendServer.user(userId).get("phone"));
        assertTrue(loginPage.isFinishing() && login.isFinishing());
    }

    // the nickname (refused empty once) reaches the backend; logging out forgets the user on the phone only
    @Test
    public void nicknameChangeIsSavedAndLogOutForgetsTheUser() throws Exception {
        String userId = phoneLogIn();
        UserInfoActivity info = openFromMine(R.id.cl_userinfo);
        info.etUserName.setText("");
        AppHost.tap(info.tvRightBtn);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        info.etUserName.setText("鸭鸭配音");
        AppHost.tap(info.tvRightBtn);
        assertTrue(host.runUntil(() -> "鸭鸭配音".equals(SpUtils.getUserInfo(main).getNickname()), 10000));
        assertEquals("鸭鸭配音", BackendServer.user(userId).get("nickname"));

        AppHost.tap(info.tvLoginout);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_sure));
        assertTrue(info.isFinishing());
        assertFalse(SpUtils.isLoggedIn(main));
        assertNotNull(BackendServer.user(userId));
    }

    // clearing the cache empties the cache folders and keeps the exported works
    @Test
    public void clearingTheCacheKeepsSavedWorks() throws Exception {
        AppHost.grantStorage();
        File cached = write(new File(FileUtils2.cachePath, "preview.mp3"));
        File appCached = write(new File(main.getCacheDir(), "pysqImgCode1.png"));
        File saved = write(new File(FileUtils2.mp3Dir, "公园散步.mp3"));
        SettingActivity setting = openFromMine(R.id.ll_setting);
        AppHost.tap(setting.llClearCache);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_sure));
        assertTrue(host.runUntil(() -> !cached.exists() && !appCached.exists(), 10000));
        assertTrue(saved.isFile());
    }

    // deleting the account removes the user from the backend and from the phone, back on the main screen
    @Test
    public void deletingTheAccountRemovesTheUserFromTheBackend() throws Exception {
        String userId = phoneLogIn();
        SettingActivity setting = openFromMine(R.id.ll_setting);
        AppHost.tap(setting.llSecurity);
        SecurityActivity security = (SecurityActivity) host.follow();
        AppHost.tap(security.findViewById(R.id.ll_deluser));
        AppHost.tap(security.remindDialog.findViewById(R.id.tv_sure));
        assertTrue(host.runUntil(() -> BackendServer.user(userId) == null, 10000));
        assertTrue(host.runUntil(() -> host.follow() instanceof MainActivity, 10000));
        assertFalse(SpUtils.isLoggedIn(main));
    }

    /** On the 我的 tab, taps an entry and follows the screen it opens. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openFromMine(int entry) {
        host.current = main;
        AppHost.tab(main, 4);
        AppHost.tap(main.findViewById(entry));
        return (T) host.follow();
    }

    private String phoneLogIn() throws Exception {
        openFromMine(R.id.cl_userinfo);
        host.logIn(PHONE);
        return SpUtils.getString(BaseApplication.appContext, "userId", "");
    }

    private String weChatLogIn(LoginActivity login) throws Exception {
        login.checkboxPrivacy.setChecked(true);
        AppHost.tap(login.imgWxLogin);
        Activity entry = host.answerWeChat(BaseResp.ErrCode.ERR_OK, "wx-auth-" + PHONE);
        assertTrue(host.runUntil(() -> entry.isFinishing() && SpUtils.isLoggedIn(main), 10000));
        return SpUtils.getString(BaseApplication.appContext, "userId", "");
    }

    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        return file;
    }
}
