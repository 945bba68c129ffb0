/*
 * Shows the installed version, downloads an update package from a URL passed in the launching
 * intent, and then opens the system installer for it. The download starts from the download
 * button, or straight from onCreate when the intent's isAuto flag is set. Both paths first check
 * storage permission and create the target directory if it is absent. startDownload enqueues an
 * HTTP request whose callback streams the body into apkPath. That callback reports progress,
 * completion or failure as messages to DownloadHandler, which updates the views and launches the
 * installer. onDestroy discards pending messages, and the handler holds the activity only weakly.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;

import app.network.ApiClient2;
import app.network.CallbackDelegate;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.StatusBarUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Request;
import okhttp3.Response;

public class UpdateActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.btn_download)
    public Button btnDownload;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_update_info)
    public TextView tvUpdateInfo;
    @BindView(R.id.tv_update_text)
    public TextView tvUpdateText;
    @BindView(R.id.img_icon)
    public ImageView imgIcon;
    @BindView(R.id.tv_version_code)
    public TextView tvVersionCode;
    /**
     * Directory that receives the package; it is created on demand before each download.
     */
    public String downloadDir = FileUtils2.baseDir;
    /**
     * apkPath is the one file that the download writes and the installer intent opens, so each new
     * download overwrites the previous file.
     */
    public String apkPath = android.support.v4.media.b_2.o(new StringBuilder(), downloadDir, "/pyy.apk");
    /**
     * The handler is created while the activity is constructed, so it is tied to that thread's
     * looper. Its handleMessage runs there, which lets the download thread change views only
     * through messages.
     */
    public DownloadHandler handler = new DownloadHandler(this);
    public String versionName, url;
    /**
     * Read from the intent's isAuto extra, defaulting to false; when true the download begins
     * without a tap.
     */
    public boolean autoStart;

    @OnClick({R.id.ll_back, R.id.btn_download})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_download:
                // Without storage permission the download is not started and showStorageDialog is
                // called instead, so the user has to tap again.
                if (AppUtils2.hasStoragePermission(this)) {
                    if (!FileUtils2.exists(downloadDir)) {
                        FileUtils2.createDirectory(downloadDir);
                    }
                    startDownload();
                } else {
                    showStorageDialog();
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("版本更新");
        tvRightBtn.setVisibility(View.INVISIBLE);

        versionName = AppUtils.getVersionName(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing url extra leaves url null, and startDownload then rejects it with a toast
            // before any request is made.
            url = intent.getStringExtra("url");
            autoStart = intent.getBooleanExtra("isAuto", false);
        }
        tvVersionCode.setText(android.support.v4.media.a_2.q("版本号：").append(versionName).toString());

        // Repeats the same permission-and-directory sequence as the button, so an automatic launch
        // needs no tap.
        if (autoStart) {
            if (AppUtils2.hasStoragePermission(this)) {
                if (!FileUtils2.exists(downloadDir)) {
                    FileUtils2.createDirectory(downloadDir);
                }
                startDownload();
            } else {
                showStorageDialog();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes messages that are already queued. The weak reference in DownloadHandler covers
        // messages that arrive after the activity has been collected.
        handler.removeCallbacksAndMessages(null);
    }

    // Message codes: 100 = progress update, 200 = download finished, 300 = download failed
    public static final class DownloadHandler extends Handler {
        /**
         * Held weakly so a download thread that is still posting does not keep a finished activity
         * alive; handleMessage ignores messages once the reference is cleared.
         */
        public WeakReference<UpdateActivity> activityRef;

        public DownloadHandler(UpdateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 100:
                    // The first progress message swaps the download button for the progress bar
                    // and text. msg.obj carries an Integer percentage.
                    activity.btnDownload.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.tvUpdateText.setVisibility(View.VISIBLE);
                    int progress = (int) msg.obj;
                    activity.progressBar.setProgress(progress);
                    break;
                case 200:
                    // The install target is read from apkPath rather than from msg.obj.
                    String path = activity.apkPath;
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(activity, "com.android.audio.peiyinya.fileprovider", file);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        }
                        activity.startActivity(intent);
                    }
                    break;
                case 300:
                    // Failure restores the starting state: the button is shown again, and the
                    // progress views are hidden with the bar reset to 0, so the user can retry.
                    AppUtils2.showToast("下载失败，请稍后再试！");
                    activity.btnDownload.setVisibility(View.VISIBLE);
                    activity.progressBar.setVisibility(View.GONE);
                    activity.tvUpdateText.setVisibility(View.GONE);
                    activity.progressBar.setProgress(0);
                    break;
            }
        }
    }

    public final void startDownload() {
        // A null or empty url stops here, before any network call.
        if (TextUtils.isEmpty(url)) {
            AppUtils2.showToast("无效的下载链接");
            return;
        }
        ApiClient2 apiClient = ApiClient2.getInstance();
        ApiClient2.ResponseCallback callback = new ApiClient2.ResponseCallback() {
            @Override
            public void handleResponse(Response response) {
                InputStream is = null;
                // Reads in 2048-byte chunks and posts a progress message after every chunk, so a
                // large file produces many messages.
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(apkPath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // The percentage of bytes received over contentLength: 1024 of 4096 bytes
                        // gives 0.25 * 100 = 25. The float arithmetic avoids integer division,
                        // which would give 0 until the very end.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Message message = Message.obtain();
                        message.what = 100;
                        message.obj = progress;
                        handler.sendMessage(message);
                    }
                    fos.flush();
                    // Completion is posted only after the read loop hits end of stream, and
                    // msg.obj carries the absolute path.
                    Message message = Message.obtain();
                    message.what = 200;
                    message.obj = file.getAbsolutePath();
                    handler.sendMessage(message);
                    response.body().close();
                } catch (Exception e) {
                    Message message = Message.obtain();
                    message.what = 300;
                    handler.sendMessage(message);
                    e.getMessage();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
            }

            @Override
            public void handleFailure(IOException e) {
                e.getMessage();
            }
        };
        Request request = new Request.Builder().url(url).build();
        // OkHttp's enqueue runs the call asynchronously, with the callback wrapped in
        // CallbackDelegate, so startDownload returns at once.
        apiClient.client.newCall(request).enqueue(new CallbackDelegate(callback));
    }

}
