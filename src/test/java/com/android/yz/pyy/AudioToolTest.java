package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.activity.ToolMusicActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.FileUtils2;
import app.util2.Md5Utils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AudioToolTest {
    private AppHost host;
    private AudioVolUpActivity activity;
    private File input;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        AppHost.grantStorage();
        activity = host.launch(AudioVolUpActivity.class);
        input = File.createTempFile("tone", ".wav");
        writeTone(input, 16000, 1);

        // the tool asks ToolMusicActivity for an audio file and gets it back as its result
        AppHost.tap(activity.findViewById(R.id.img_add_audio));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ToolMusicActivity.class.getName(), pick.getComponent().getClassName());
        Intent chosen = new Intent().putExtra("musicTitle", "tone").putExtra("musicPath", input.getPath());
        shadowOf(activity).receiveResult(pick, 1001, chosen);
    }

    @After
    public void stop() {
        host.close();
        input.delete();
    }

    // J tools: "修改并试听" runs ffmpeg's volume filter on the chosen audio into an MP3 that plays louder, and its progress box closes
    @Test
    public void volumeUpPreviewMakesALouderMp3() throws Exception {
        AppHost.tap(activity.findViewById(R.id.tv_play));
        assertTrue(host.runUntil(() -> activity.isSpeakerPlaying, 30000));
        assertFalse(activity.progressDialog.isShowing());
        File made = new File(FileUtils2.cacheDir, new Md5Utils().md5("tone" + activity.speedLabel) + ".mp3");
        String probe = AppHost.run("ffmpeg", "-i", made.getPath(), "-af", "volumedetect", "-f", "null", "-");
        assertTrue(probe, probe.contains("Audio: mp3"));
        assertTrue(probe, probe.contains("Duration: 00:00:01"));
        double gain = meanVolume(probe) - meanVolume(AppHost.run("ffmpeg", "-i", input.getPath(), "-af", "volumedetect", "-f", "null", "-"));
        assertEquals(20 * Math.log10(3.0), gain, 1.0);
    }

    // exporting is a VIP tool: without VIP the app offers VIP and runs nothing
    @Test
    public void exportWithoutVipOffersVip() {
        AppHost.tap(activity.findViewById(R.id.tv_export));
        assertTrue(AppHost.latestDialog() instanceof CommonVipToolDialog);
        assertFalse(activity.isSpeakerPlaying);
        assertEquals(null, activity.exportTarget);
    }

    private static void writeTone(File file, int rate, int seconds) throws IOException {
        int samples = rate * seconds;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.write("data".getBytes(StandardCharsets.US_ASCII));
            out.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++) {
                out.writeShort(Short.reverseBytes((short) (3000 * Math.sin(2 * Math.PI * 440 * i / rate))));
            }
        }
    }

    private static double meanVolume(String volumedetect) {
        Matcher m = Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(volumedetect);
        assertTrue(volumedetect, m.find());
        return Double.parseDouble(m.group(1));
    }
}
