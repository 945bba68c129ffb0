package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.EditText;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.ImportTxtActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.fragment.ImportTxtFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TextImportTest {
    @Rule
    public final AppHost host = new AppHost();

    // 工具 → 文案提取 → 导入文档 lists the phone's Word and text files (not an empty one); each goes to the Make tab
    @Test
    public void wordAndTextDocumentsReachTheMakeTab() throws Exception {
        File docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        docs.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(docs, "稿子.docx")))) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(("<w:document><w:body><w:p><w:r><w:t>春天来了，</w:t></w:r><w:r><w:t xml:space=\"preserve\">花开了。</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t>A &amp; B</w:t></w:r></w:p></w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
        Files.write(new File(docs, "台词.txt").toPath(), "欢迎收听今天的节目。".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(docs, "空白.txt").toPath(), new byte[0]);
        AppHost.grantStorage();
        MainActivity main = host.startMain();

        assertEquals("春天来了，花开了。\nA & B\n", importToMake(main, "稿子.docx"));
        assertEquals("欢迎收听今天的节目。", importToMake(main, "台词.txt"));
    }

    // 音视频识别 → 视频文件 asks a user who has not logged in to log in first
    @Test
    public void videoFileAsksALoggedOutUserToLogIn() throws Exception {
        AppHost.grantStorage();
        MainActivity main = host.startMain();
        AppHost.tab(main, 0);
        AppHost.tap(main.findViewById(R.id.iv_extract_text));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_audio));
        ImportAudioActivity importAudio = (ImportAudioActivity) host.follow();
        AppHost.tap(importAudio.findViewById(R.id.ll_local));
        assertTrue(host.follow() instanceof LoginActivity);
    }

    /** Opens 导入文档 from the 工具 tab, takes the named file to 去配音 and returns the Make tab's text. */
    private String importToMake(MainActivity main, String name) throws InterruptedException {
        AppHost.tab(main, 0);
        AppHost.tap(main.findViewById(R.id.iv_extract_text));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_txt));
        ImportTxtActivity importTxt = (ImportTxtActivity) host.follow();
        ImportTxtFragment all = (ImportTxtFragment) importTxt.fragments.get(0);
        assertTrue(host.runUntil(() -> all.mRecyclerView.getChildCount() == 2, 10000));
        assertEquals("全部(2)", importTxt.mTabLayout.getTitleView(0).getText().toString());
        AppHost.tap(AppHost.row(all.mRecyclerView, name));
        ExtractCompleteActivity complete = (ExtractCompleteActivity) host.follow();
        AppHost.tap(complete.findViewById(R.id.layout_to_make));
        // 去配音 brings the running MainActivity back to the front
        assertEquals(MainActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        assertTrue(complete.isFinishing());
        importTxt.finish();
        host.back(main);
        assertEquals(2, main.viewPager.getCurrentItem());
        return ((EditText) main.findViewById(R.id.et_input)).getText().toString();
    }
}
