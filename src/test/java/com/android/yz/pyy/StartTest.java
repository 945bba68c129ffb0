package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
    }

    // first launch asks for consent, loads the boot config and reaches MainActivity
    @Test
    public void firstLaunchReachesMainAfterConsent() throws Exception {
        host.launch(SplashActivity.class);
        assertTrue(AppHost.latestDialog().isShowing());
        assertFalse(SpUtils.getBoolean(BaseApplication.appContext, "isEntry", false));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_sure));
        assertTrue(SpUtils.getBoolean(BaseApplication.appContext, "isEntry", false));
        assertTrue(host.runUntil(() -> host.follow() != null && !(host.current instanceof SplashActivity), 20000));
        assertEquals(MainActivity.class, host.current.getClass());
    }

    // on a later start MainActivity registers the device and loads the app config in the background
    @Test
    public void mainStartRegistersDeviceAndLoadsConfig() throws Exception {
        SpUtils.putBoolean(BaseApplication.appContext, "isEntry", true);
        host.launch(SplashActivity.class);
        assertTrue(host.runUntil(() -> host.follow() != null, 20000));
        assertEquals(MainActivity.class, host.current.getClass());
        assertTrue(host.runUntil(() -> !SpUtils.getString(BaseApplication.appContext, "did", "").isEmpty()
                && !SpUtils.getString(BaseApplication.appContext, "appconfig", "").isEmpty(), 20000));
        assertEquals("wxpyybackend", BaseApplication.wxAppId);
        assertEquals("", SpUtils.getString(BaseApplication.appContext, "userinfo", ""));
    }
}
