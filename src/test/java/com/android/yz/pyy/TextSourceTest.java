package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.CameraActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.activity.ImageCropActivity;
import com.android.yz.pyy.activity.OcrResultActivity;
import com.android.yz.pyy.activity.PronunciationCorrectionActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.dialog.PronunciationCorrectionDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppHost.MediaReader.class)
public class TextSourceTest {
    @Rule
    public final AppHost host = new AppHost();

    // the Make tab's 更多 menu: one of its entries
    static void openMore(MainActivity main, int entry) {
        AppHost.tap(main.findViewById(R.id.cl_more));
        AppHost.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    // the 文案提取 dialog from the 更多 menu: one of its sources
    static void openExtract(MainActivity main, int source) {
        AppHost.grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openMore(main, R.id.ll_import);
        AppHost.tap(AppHost.latestDialog().findViewById(source));
    }

    // the pronunciation page marks the polyphones of the script, and 行 offers its readings
    @Test
    public void polyphonesAreMarkedWithTheirReadings() throws Exception {
        MainActivity main = host.startMain();
        ((EditText) main.findViewById(R.id.et_input)).setText("银行的行长");
        openMore(main, R.id.ll_correct);
        PronunciationCorrectionActivity page = (PronunciationCorrectionActivity) host.follow();
        assertTrue(host.runUntil(() -> page.layout_text.getChildCount() == 5, 10000));
        List<Boolean> marked = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            marked.add(page.layout_text.getChildAt(i).hasOnClickListeners());
        }
        // 行, 的, 行 and 长 have more than one reading
        assertEquals(List.of(false, true, true, true, true), marked);
        AppHost.tap(page.layout_text.getChildAt(1));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof PronunciationCorrectionDialog, 10000));
        PronunciationCorrectionDialog readings = (PronunciationCorrectionDialog) AppHost.latestDialog();
        assertEquals("xing2", readings.polyphonicList.get(0).getWord());
        assertEquals("hang2", readings.polyphonicList.get(1).getWord());
        // the tapped reading's tile shows selected
        AppHost.tap(AppHost.row(readings.recyclerView, "hang2"));
        assertTrue(host.runUntil(() -> AppHost.row(readings.recyclerView, "hang2").findViewById(R.id.tv_word).isSelected(), 2000));
        assertEquals("hang2", readings.selectedPinyin);
    }

    // the text spoken in a shared video comes back from its share link
    @Test
    public void textComesFromAShareLink() throws Exception {
        MainActivity main = host.startMain();
        host.logInFromMine(main, "13800138021");
        String text = "春天来了，小河里的冰慢慢融化，柳树发出了新芽。";
        ((EditText) main.findViewById(R.id.et_input)).setText(text);
        EditExportActivity work = host.saveWork(main, "春天");

        host.current = main;
        openExtract(main, R.id.ll_video);
        VideoExtractionActivity extraction = (VideoExtractionActivity) host.follow();
        extraction.etInput.setText("【春天】配音鸭作品 " + work.shareUrl + " 复制此链接查看");
        AppHost.tap(extraction.tvExport);
        assertTrue(host.runUntil(() -> host.follow() instanceof ExtractCompleteActivity, 60000));
        assertEquals(text, ((ExtractCompleteActivity) host.current).edit_content.getText().toString());
    }

    // printed Chinese text on a photo from the album is read back
    @Test
    public void textIsReadFromAPicture() throws Exception {
        File picture = File.createTempFile("notice", ".png");
        String font = new String(new ProcessBuilder("fc-list", "-f", "%{file}\n", ":lang=zh").start().getInputStream().readAllBytes()).split("\n")[0];
        String draw = "drawtext=fontfile=" + font + ":fontsize=64:fontcolor=black:x=60:text=";
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=white:s=720x400",
                "-frames:v", "1", "-vf", draw + "今天天气很好:y=100," + draw + "我们去公园散步:y=220", picture.getPath()).start();
        assertEquals(0, ffmpeg.waitFor());

        MainActivity main = host.startMain();
        openExtract(main, R.id.ll_image);
        CameraActivity camera = (CameraActivity) host.follow();
        AppHost.tap(camera.findViewById(R.id.iv_album));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageCropActivity crop = (ImageCropActivity) host.follow();
        AppHost.tap(crop.findViewById(R.id.linear_ocr));
        assertTrue(host.runUntil(() -> host.follow() instanceof OcrResultActivity, 30000));
        assertEquals("今天天气很好 我们去公园散步", ((OcrResultActivity) host.current).etInput.getText().toString().trim().replaceAll("\\s+", " "));
        picture.delete();
    }
}
