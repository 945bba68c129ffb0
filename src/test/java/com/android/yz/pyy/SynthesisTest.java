package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BindPhoneActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.backend.BackendServer;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class SynthesisTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
    }

    // text typed on the Make tab is saved as a work: the backend synthesizes it, the app keeps the audio and opens the export page
    @Test
    public void savingTypedTextMakesAWorkWithItsAudio() throws Exception {
        MainActivity main = host.startMain();
        ((EditText) main.findViewById(R.id.et_input)).setText("今天天气很好，我们一起去公园散步吧。");

        // saving needs a login: the app sends the user to log in, here with a phone number and the SMS code
        AppHost.tap(main.findViewById(R.id.tv_save));
        assertTrue(host.follow() instanceof LoginActivity);
        LoginActivity loginPage = (LoginActivity) host.current;
        host.logIn("13800138000");
        BindPhoneActivity login = (BindPhoneActivity) host.current;
        assertTrue(loginPage.isFinishing() && login.isFinishing() && !main.isFinishing());

        EditExportActivity export = host.saveWork(main, "公园散步");
        assertEquals("公园散步", export.workTitle);

        // the backend keeps the work for the user, with the audio the app made and uploaded
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        assertEquals(export.musicPath, BackendServer.works(userId).get(export.workId));
        File uploaded = new File(BackendServer.dataDir(), export.musicPath.substring(export.musicPath.lastIndexOf('/') + 1));
        File made = new File(main.makeFragment.audioPath);
        assertTrue(made.length() > 8000);
        assertEquals(-1, Files.mismatch(made.toPath(), uploaded.toPath()));
    }
}
