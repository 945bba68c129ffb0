/*
 * Runs the tutorial menu screen. onCreate inflates the layout, binds the annotated views with
 * ButterKnife, hands the status view to StatusBarUtils.setStatusBarHeight and sets the header
 * text. onClick maps each article row to a fixed URL and title, opens it through
 * WebviewActivity.launch and passes the same pair to FFmpegRunner.recordArticle. The back row
 * finishes the activity.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ffmpeg.FFmpegRunner;
import app.util2.StatusBarUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;

public class TutorialActivity extends BaseActivity {
    /**
     * Title of the most recently opened article. onClick assigns it together with articleUrl
     * before launching, and it stays null until an article row is tapped.
     */
    public String articleTitle;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    /**
     * URL paired with articleTitle. Every article case sets both fields together, so they always
     * describe the same article.
     */
    public String articleUrl;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(R.id.view_status)
    public View viewStatus;

    // Opens the chosen tutorial article in a web view and records which one was opened.
    @OnClick
    public void onClick(View view) {
        // Each article case follows the same steps: store the pair in the fields, open it with
        // WebviewActivity.launch, then pass the stored pair to FFmpegRunner.recordArticle. An id
        // with no case is ignored.
        switch (view.getId()) {
            case R.id.ll_add_bg_music:
                this.articleUrl = "https://tutorials.example/s/add-background-music";
                this.articleTitle = "如何添加背景音";
                WebviewActivity.launch(this, "https://tutorials.example/s/add-background-music", "如何添加背景音");
                FFmpegRunner.recordArticle(this.articleTitle, this.articleUrl);
                return;
            case R.id.ll_back:
                // The back row only closes the screen and leaves the stored article fields
                // unchanged.
                finish();
                return;
            case R.id.ll_download:
                this.articleUrl = "https://tutorials.example/s/find-downloads";
                this.articleTitle = "如何找到下载的音频";
                WebviewActivity.launch(this, "https://tutorials.example/s/find-downloads", "如何找到下载的音频");
                FFmpegRunner.recordArticle(this.articleTitle, this.articleUrl);
                return;
            case R.id.ll_export_music_to_u:
                this.articleUrl = "https://tutorials.example/s/export-to-usb";
                this.articleTitle = "作品如何导入到U盘";
                WebviewActivity.launch(this, "https://tutorials.example/s/export-to-usb", "作品如何导入到U盘");
                FFmpegRunner.recordArticle(this.articleTitle, this.articleUrl);
                return;
            case R.id.ll_fast_use:
                this.articleUrl = "https://tutorials.example/s/quick-start";
                this.articleTitle = "快速制作教程";
                WebviewActivity.launch(this, "https://tutorials.example/s/quick-start", "快速制作教程");
                FFmpegRunner.recordArticle(this.articleTitle, this.articleUrl);
                return;
            case R.id.ll_solve_the_problem:
                this.articleUrl = "https://tutorials.example/s/pauses-and-pronunciation";
                this.articleTitle = "解决停顿和多音字发音问题的教程";
                WebviewActivity.launch(this, "https://tutorials.example/s/pauses-and-pronunciation", "解决停顿和多音字发音问题的教程");
                FFmpegRunner.recordArticle(this.articleTitle, this.articleUrl);
                return;
            case R.id.ll_to_video:
                this.articleUrl = "https://tutorials.example/s/audio-into-video";
                this.articleTitle = "音频导入视频软件";
                WebviewActivity.launch(this, "https://tutorials.example/s/audio-into-video", "音频导入视频软件");
                FFmpegRunner.recordArticle(this.articleTitle, this.articleUrl);
                return;
            default:
                return;
        }
    }

    /**
     * The steps must run in this order. The layout has to be set before ButterKnife.bind can find
     * the annotated views, and binding must finish before viewStatus, title and tvRightBtn are
     * used.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        this.title.setText("新手教程");
        // 4 is View.INVISIBLE, so the unused header button is hidden but still takes up its space,
        // keeping the header layout unchanged.
        this.tvRightBtn.setVisibility(4);
    }
}
