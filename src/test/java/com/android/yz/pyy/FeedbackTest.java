package com.android.yz.pyy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.FeedbackActivity;
import com.android.yz.pyy.activity.ReportActivity;
import com.android.yz.pyy.activity.ReportListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.backend.BackendServer;

/** What a person sends from 我的: feedback and reports, with pictures picked from the phone's gallery. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        AppHost.grantStorage();
        main = host.startMain();
        AppHost.tab(main, 4);
    }

    // 意见反馈 of type 功能异常 with two pictures: the backend holds the text, the phone and both pictures
    @Test
    public void feedbackWithTwoPictures() throws Exception {
        AppHost.tap(main.findViewById(R.id.ll_feedback));
        FeedbackActivity feedback = (FeedbackActivity) host.follow();
        File first = picture("first", "red");
        File second = picture("second", "blue");
        for (File picked : new File[]{first, second}) {
            int before = feedback.picPaths.size();
            AppHost.tap(feedback.imgSelectPic);
            AppHost.answer(feedback, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            assertTrue(host.runUntil(() -> feedback.picPaths.size() == before + 1, 10000));
        }
        AppHost.tap(feedback.tvGnyc);
        feedback.etProblem.setText("导出的音频没有声音");
        feedback.etPhone.setText("13600136000");
        AppHost.tap(feedback.findViewById(R.id.btn_feedback_submit));
        assertTrue(host.runUntil(feedback::isFinishing, 10000));

        JsonObject sent = BackendServer.suggestions().get(0);
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("导出的音频没有声音", sent.get("problem").getAsString());
        assertEquals("13600136000", sent.get("phone").getAsString());
        assertSameFile(first, sent.get("imgurl1").getAsString());
        assertSameFile(second, sent.get("imgurl2").getAsString());
        assertEquals("", sent.get("imgurl3").getAsString());
    }

    // 投诉举报 for 违法违规 with two tags and a picture: the backend holds the report with both tags and the picture
    @Test
    public void reportWithTwoTagsAndAPicture() throws Exception {
        AppHost.tap(main.findViewById(R.id.ll_report));
        ReportListActivity reasons = (ReportListActivity) host.follow();
        assertTrue(host.runUntil(() -> reasons.recyclerView.getChildCount() == 3, 10000));
        AppHost.tap(AppHost.row(reasons.recyclerView, "违法违规"));
        ReportActivity report = (ReportActivity) host.follow();
        assertTrue(host.runUntil(() -> report.recyclerView.getChildCount() == 3, 10000));
        AppHost.tap(AppHost.row(report.recyclerView, "涉政"));
        AppHost.tap(AppHost.row(report.recyclerView, "涉赌"));
        File picked = picture("evidence", "green");
        report.mGridView.performItemClick(report.mGridView.getChildAt(0), 0, 0);
        AppHost.answer(report, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        report.etDesc.setText("作品内容违规");
        report.etPhone.setText("13600136000");
        AppHost.tap(report.tvSubmit);
        assertTrue(host.runUntil(() -> !BackendServer.reports().isEmpty(), 10000));

        JsonObject sent = BackendServer.reports().get(0);
        assertEquals("1", sent.get("btagid").getAsString());
        assertEquals("101,103", sent.get("stagids").getAsString());
        assertEquals("作品内容违规", sent.get("desp").getAsString());
        assertSameFile(picked, sent.get("tpurls").getAsString());
    }

    /** A small picture in the phone's gallery. */
    private static File picture(String name, String color) throws Exception {
        File file = File.createTempFile(name, ".png");
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=" + color + ":s=64x64", "-frames:v", "1", file.getPath());
        return file;
    }

    /** The backend's copy at this address holds the picture the person picked. */
    private static void assertSameFile(File picked, String url) throws Exception {
        File kept = new File(BackendServer.dataDir(), url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(kept.toPath()));
    }
}
