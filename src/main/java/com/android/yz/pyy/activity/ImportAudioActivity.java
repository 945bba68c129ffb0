/*
 * Screen that shows four ImportAudioFragment pages under tabs and lets the user pick a video whose
 * audio is extracted for transcription. A pick goes from onClick to onActivityResult.
 * transcribeFile then copies the video into the temp directory off the main thread, and
 * extractAudio runs FFmpeg to write an mp3. uploadAudio sends a file either as a task posted to
 * the background handler, which exists only for logged-in users, or as a server upload. Results
 * arrive through onFileTransEventCallback or fetchResult. handler, transcribing and processReady
 * are shared with onDestroy, which cancels a running transcription and disposes the saved
 * subscriptions.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeFileTransCallback;
import com.alibaba.idst.nui.NativeNui;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.AudioFileBean;
import com.android.yz.pyy.bean.TabEntity;
import com.android.yz.pyy.bean.event.ImportAudioSizeEvent;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.umeng.analytics.MobclickAgent;

import app.callback.CouponTimerFinishHandler;
import app.callback.MultiCallback;
import app.callback2.ActivityCancelListener;
import app.callback2.CallbackDispatcher;
import app.callback2.CancelTranscribeTask2;
import app.callback2.ExportResultTask2;
import app.callback2.FileCopyEmitter;
import app.callback2.ImportAudioCallback;
import app.callback2.ImportAudioCallback2;
import app.callback2.ImportAudioDismissListener;
import app.callback2.ImportAudioPageListener;
import app.callback2.ImportAudioPagerAdapter;
import app.callback2.ImportAudioTask;
import app.callback2.ImportPageChangeListener;
import app.callback2.ImportResultCallback;
import app.callback2.ResultDispatchTask2;
import app.callback2.ResultTaskRunnable;
import app.callback2.SearchActionListener;
import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.TextCheckUtils;
import app.util2.UriUtils;
import audio.AudioUtils;
import codec2.MiscUtils;
import io.reactivex.internal.disposables.DisposableHelper;
import android.content.pm.ActivityInfo;
import engine.GlideImageEngine;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import ffmpeg.FFmpegRunner;
import com.zhihu.matisse.MimeType;
import io.reactivex.internal.observers.LambdaObserver;
import com.zhihu.matisse.Matisse;
import io.reactivex.schedulers.Schedulers;
import com.zhihu.matisse.SelectionCreator;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.internal.functions.Functions;

public class ImportAudioActivity extends BaseActivity implements INativeFileTransCallback, ImportAudioFragment.ImportAudioHost {
    /**
     * ButterKnife fills these view fields in ImportAudioActivity_ViewBinding, and unbind sets them
     * back to null, which is why onMessage checks mTabLayout before use.
     */
    @BindView(R.id.et_audio)
    public EditText etAudio;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tabLayout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_support_format)
    public TextView tvSupportFormat;
    @BindView(R.id.view_status)
    public View viewStatus;
    /**
     * Read from the launching intent's folder_id extra and passed to every tab fragment; it is
     * null when the extra is absent, as with start6.
     */
    public String folderId;

    /**
     * The four arrays are parallel: index i gives a tab's first title, the name passed to its
     * fragment, and its icons; onMessage rewrites the counted titles by the same indices.
     */
    public String[] tabTitlesWithCount = {"全部(0)", "文件库(0)", "微信(0)", "QQ(0)"};
    public String[] tabTitles = {"全部", "文件库", "微信", "QQ"};
    public int[] tabIcons = {R.drawable.ic_tab_all, R.drawable.ic_tab_file, R.drawable.ic_tab_wx, R.drawable.ic_tab_qq};
    public int[] tabIconsSelected = {R.drawable.ic_tab_all, R.drawable.ic_tab_file, R.drawable.ic_tab_wx, R.drawable.ic_tab_qq};

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Raw list of the ImportAudioFragment pages in tab order, so refreshFragments must cast each
     * element back.
     */
    public ArrayList fragments;


    public static final int DEFAULT_CODE5 = 0;

    public static void start6(Context context) {
        Intent intent = new Intent(context, ImportAudioActivity.class);
        context.startActivity(intent);
    }

    /**
     * Path of the video last chosen in onActivityResult, set before transcribeFile runs.
     */
    public String selectedPath;

    public String selectedFolder;

    public String selectedFileName;

    public AudioFileBean audioBean;

    public NativeNui nativeNui = new NativeNui();

    public ArrayList items = new ArrayList();

    /**
     * Same list object as items, not a copy, so a change made through either name is seen by both.
     */
    public final ArrayList taskIds = items;

    /**
     * Second reference to the nativeNui instance.
     */
    public final NativeNui transcriber = nativeNui;

    public int pollCount;

    public int tabIndex = 1;

    /**
     * Each holds the subscription of the latest request of its kind; a newer request overwrites
     * importSubscription, and onDestroy disposes only what is held at that point.
     */
    public LambdaObserver importSubscription, processSubscription;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_audio);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        // Editor actions on the search field are handled by SearchActionListener in mode 0.
        etAudio.setOnEditorActionListener(new SearchActionListener(this, 0));
        title.setText("导入音频");
        tvRightBtn.setVisibility(View.INVISIBLE);
        folderId = getIntent().getStringExtra("folder_id");

        // Colours characters 10 to 37 and 41 to the end of the resource text, so the string must
        // have at least 41 characters or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.support_import_audio));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString.setSpan(colorSpan1, 10, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString.setSpan(colorSpan2, 41, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSupportFormat.setText(spannableString);

        fragments = new ArrayList<>();
        // One tab entity and one fragment per title; each fragment gets its tab name and folder id
        // as arguments and this activity as host so it can call back into the screen.
        for (int i = 0; i < tabTitlesWithCount.length; i++) {
            tabEntities.add(new TabEntity(tabTitlesWithCount[i], tabIconsSelected[i], tabIcons[i]));
            String tab = tabTitles[i];
            ImportAudioFragment fragment = new ImportAudioFragment();
            Bundle args = new Bundle();
            args.putString("tab", tab);
            args.putString("folder_id", folderId);
            fragment.setArguments(args);
            fragment.host = this;
            fragments.add(fragment);
        }

        mTabLayout.setTabData(tabEntities);
        mViewPager.setAdapter(new ImportAudioPagerAdapter(this, getSupportFragmentManager()));

        mTabLayout.setOnTabSelectListener(new ImportAudioPageListener(this));

        mViewPager.addOnPageChangeListener(new ImportPageChangeListener(this));

        mViewPager.setCurrentItem(0);

        // A limit equal to the page count, 4, keeps every page alive instead of letting the pager
        // destroy pages far from the current one.
        mViewPager.setOffscreenPageLimit(fragments.size());

        // Only logged-in sessions get the background thread and handler; uploadAudio tests handler
        // to choose local transcription, and the NUI configuration fetched here is handled by
        // ImportResultCallback.
        if (SpUtils.isLoggedIn(activity)) {
            handlerThread = new HandlerThread("process_thread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            Observable observable = ApiClient.getInstance().getNuiConfig();
            ImportResultCallback resultCallback = new ImportResultCallback(this, 0);
            // Errors go to the shared fallback handler; the completion and subscribe hooks do
            // nothing.
            LambdaObserver subscription = new LambdaObserver<>(resultCallback, CouponTimerFinishHandler.fallbackErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            processSubscription = subscription;
        }

        // Creates the output and temp directories up front so later copies and FFmpeg output have
        // a place to be written.
        if (!FileUtils2.exists(FileUtils2.baseDir)) {
            FileUtils2.ensureDir(FileUtils2.baseDir);
        }

        if (!FileUtils2.exists(FileUtils2.tempDir)) {
            FileUtils2.ensureDir(FileUtils2.tempDir);
        }
    }

    @OnClick
    public void onClick() {
        // A user who must log in and has not is sent to the login screen, and nothing is picked.
        if (SpUtils.isLoginRequired(activity) && !SpUtils.isLoggedIn(activity)) {
            LoginActivity.start8(activity);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("clickType", "视频文件");
        // Reports an analytics event using the context held by FFmpegRunner rather than this
        // activity.
        MobclickAgent.onEventObject(FFmpegRunner.context, "Video_To_Txt", map);

        // On API 33 and above the system picker, limited to videos, is used without the storage
        // check and answers with request code 3000; older versions check permission and use
        // Matisse with code 202.
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("video/*");
            startActivityForResult(intent, 3000);
        } else {
            boolean exportPermission = AppUtils2.hasStoragePermission(ImportAudioActivity.this);
            if (!exportPermission) {
                showStorageDialog();
                return;
            }
            Matisse host = Matisse.from(ImportAudioActivity.this);
            Set<MimeType> mimeTypes = MimeType.ofAll();
            SelectionCreator builder = host.choose(mimeTypes);
            builder.maxSelectable(3);
            builder.countable(true);
            builder.showSingleMediaType(true);
            builder.imageEngine(new GlideImageEngine());
            builder.originalEnable(true);
            builder.autoHideToolbarOnSingleTap(true);
            builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            builder.thumbnailScale(0.85f);
            builder.forResult(202);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3000 returns one content Uri, which is resolved to a file path; request 202
        // returns Matisse's list of selected paths.
        if (requestCode == 3000) {
            if (data != null) {
                String filePath = UriUtils.getPath(this, data.getData());
                // The mp3 name is a fixed prefix plus the current time in ALL_TIME_HMS form, and
                // the file goes to baseDir/<name>.mp3.
                String time = TextCheckUtils.format(System.currentTimeMillis(),
                    TextCheckUtils.DateFormatType.ALL_TIME_HMS);
                String audioName = new StringBuilder().append("视频提取文案-").append(time).toString();
                String audioPath = FileUtils2.baseDir + "/" + audioName + ".mp3";
                if (MiscUtils.isNotEmptyNonNull(filePath)) {
                    // When isFreeOcr is false the feature is reported as unavailable and no file
                    // is processed.
                    if (AppUtils2.isFreeOcr()) {
                        selectedPath = filePath;
                        if (MiscUtils.isEmptyOrNull(filePath)) {
                            AppUtils2.showToast("视频有问题，请重新选择！");

                            return;
                        }
                        transcribeFile(selectedPath, audioPath, audioName + ".mp3");
                    } else {
                        AppUtils2.showToast("该功能升级中");
                    }
                }
            }
        } else if (requestCode == 202 && data != null) {
            List<String> videos = data.getStringArrayListExtra("extra_result_selection_path");
            // An empty selection is ignored.
            if (videos.size() > 0) {
                String time = TextCheckUtils.format(System.currentTimeMillis(),
                    TextCheckUtils.DateFormatType.ALL_TIME_HMS);

                String audioName = new StringBuilder().append("视频提取文案-").append(time).toString();
                String audioPath = FileUtils2.baseDir + "/" + audioName + ".mp3";
                if (AppUtils2.isFreeOcr()) {
                    // Up to three items may be selected, but only the first path is used.
                    selectedPath = videos.get(0);
                    if (MiscUtils.isEmptyOrNull(selectedPath)) {
                        AppUtils2.showToast("视频有问题，请重新选择！");

                        return;
                    }
                    transcribeFile(selectedPath, audioPath, audioName + ".mp3");
                } else {
                    AppUtils2.showToast("该功能升级中");
                }
            }
        }
    }

    /**
     * Copies the video into tempDir under the MD5 of audioName, then extracts audio from that
     * copy; audioDir receives the full mp3 path built in onActivityResult.
     */
    public void transcribeFile(String videoPath, String audioDir, String audioName) {
        String temp = FileUtils2.tempDir;
        if (!FileUtils2.exists(temp)) {
            FileUtils2.ensureDir(temp);
        }

        String fileName = new Md5Utils().md5(audioName);
        String ext = ".mp4";
        // Keeps the source extension only when the text after the last dot is all letters or
        // digits: clip.MOV gives .MOV, while /data/a.b/video leaves b/video, which fails, so .mp4
        // stays.
        int i = videoPath.lastIndexOf(".");
        if (i != -1 && videoPath.substring(i + 1).matches("[A-Za-z0-9]+")) {
            ext = videoPath.substring(i);
        }

        String outFile = temp + '/' + fileName + ext;
        // An existing copy with this name is reused and extraction starts at once; otherwise
        // FileCopyEmitter copies on the io scheduler and ImportAudioCallback2 gets the result on
        // the main thread with the paths needed to continue.
        if (!FileUtils2.exists(outFile)) {
            FileCopyEmitter emitter = new FileCopyEmitter(videoPath, fileName, ext, 0);
            Observable observable = Observable.create(emitter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ImportAudioCallback2 copyCallback = new ImportAudioCallback2(this, outFile, audioDir, audioName, videoPath);
            LambdaObserver subscription = new LambdaObserver<>(copyCallback, CouponTimerFinishHandler.defaultErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            importSubscription = subscription;
        } else {
            extractAudio(outFile, audioDir, audioName);
        }
    }

    public HandlerThread handlerThread;
    public Handler handler;
    /**
     * Reset to 0 at the start of every uploadAudio call.
     */
    public int transcribeState = 0;
    /**
     * onDestroy posts a cancel only when both flags are true; transcribing is set in uploadAudio
     * and cleared by the result and error events.
     */
    public boolean processReady = false;
    public boolean transcribing = false;
    public int fragmentLimit = 1;

    /**
     * Builds a JSON string with file_path and an nls_config whose format is the first of mp3, wav,
     * aac or opus that matches the file name; with no match nls_config is an empty object. For
     * example talk.wav at /x/talk.wav gives file_path /x/talk.wav and format wav. If building
     * throws JSONException the empty string is returned.
     */
    public static String buildNlsParams(ImportAudioActivity activity, AudioFileBean bean) {
        String params = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("file_path", bean.getFilePath());
            JSONObject nls = new JSONObject();
            if (AudioUtils.isMp3(bean.getFileName())) {
                nls.put("format", "mp3");
            } else if (AudioUtils.isWav(bean.getFileName())) {
                nls.put("format", "wav");
            } else if (AudioUtils.isAac(bean.getFileName())) {
                nls.put("format", "aac");
            } else if (AudioUtils.isOpus(bean.getFileName())) {
                nls.put("format", "opus");
            }
            jsonObject.put("nls_config", nls);
            params = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("ImportAudioActivity", "dialog params: " + params);

        return params;
    }

    /**
     * With a login and a running handler it shows progress, sets transcribing and posts
     * ImportAudioTask to the background thread; otherwise it uploads the mp3 to the server, with
     * ImportAudioCallback mode 0 for success and MultiCallback mode 2 for errors.
     */
    public void uploadAudio(AudioFileBean bean) {
        transcribeState = 0;
        if (SpUtils.isLoggedIn(activity) && handler != null) {
            showProgress("转写中...");
            if (progressDialog != null) {
                // The dismiss listener is attached only when showProgress left a dialog in
                // progressDialog.
                progressDialog.setOnDismissListener(new ImportAudioDismissListener(this));
            }
            transcribing = true;
            handler.post(new ImportAudioTask(this, bean));
        } else {
            String filePath = bean.getFilePath();
            showProgress("音频上传中...");
            Observable observable = ApiClient.getInstance().uploadMp3File(filePath);
            // Written fully qualified because inside this class the simple name
            // ImportAudioCallback means the nested FFmpeg callback class.
            app.callback2.ImportAudioCallback uploadCallback = new app.callback2.ImportAudioCallback(this, 0);
            MultiCallback errorCallback = new MultiCallback(this, 2);
            LambdaObserver subscription = new LambdaObserver<>(uploadCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            importSubscription = subscription;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // handler is non-null whenever transcribing is true, because transcribing is only set on
        // the branch of uploadAudio that checked handler; the cancel task runs later on the
        // background thread.
        if (transcribing && processReady) {
            handler.post(new CancelTranscribeTask2(this));
        }
        // Only the latest import request and the configuration request are disposed here.
        if (importSubscription != null && !importSubscription.isDisposed()) {
            DisposableHelper.dispose(importSubscription);
        }
        if (processSubscription != null && !processSubscription.isDisposed()) {
            DisposableHelper.dispose(processSubscription);
        }

    }

    /**
     * Results and errors are moved to the main thread with runOnUiThread, and both clear
     * transcribing so onDestroy no longer posts a cancel; the uploaded event and any other event
     * are ignored.
     */
    @Override
    public void onFileTransEventCallback(Constants.NuiEvent nuiEvent, int resultCode, int waitingTime, AsrResult asrResult, String taskId) {
        if (nuiEvent == Constants.NuiEvent.EVENT_FILE_TRANS_UPLOADED) {
        } else if (nuiEvent == Constants.NuiEvent.EVENT_FILE_TRANS_RESULT) {
            transcribing = false;
            runOnUiThread(new ResultTaskRunnable(this, asrResult, 0));
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            transcribing = false;
            runOnUiThread(new ResultDispatchTask2(this, asrResult, 1));
        }
    }

    /**
     * Updates the count in a tab title: 文件库 maps to tab 1, the next two names to tabs 2 and 3,
     * anything else to tab 0. For example an event for 文件库 with size 3 sets tab 1 to 文件库(3).
     * mTabLayout is null once the bindings are cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ImportAudioSizeEvent event) {
        if ("文件库".equals(event.getTab())) {
            if (mTabLayout != null) {
                mTabLayout.getTitleView(1)
                    .setText("文件库(" + event.getSize() + ")");
            }
        } else if ("微信".equals(event.getTab())) {
            if (mTabLayout != null) {
                mTabLayout.getTitleView(2)
                    .setText("微信(" + event.getSize() + ")");
            }
        } else if ("QQ".equals(event.getTab())) {
            if (mTabLayout != null) {
                mTabLayout.getTitleView(3)
                    .setText("QQ(" + event.getSize() + ")");
            }
        } else {
            if (mTabLayout != null) {
                mTabLayout.getTitleView(0)
                    .setText("全部(" + event.getSize() + ")");
            }
        }
    }

    public static void start(Context context) {
        start6(context);
    }

    /**
     * Continues by querying the server result for the given task id.
     */
    public void onPermissionGranted(String taskId) {
        fetchResult(taskId);
    }

    public void processAudio(String videoPath, String audioPath, String audioName) {
        extractAudio(videoPath, audioPath, audioName);
    }

    /**
     * Queries the asynchronous result for taskId; CallbackDispatcher in mode 5 handles the
     * response and ImportAudioCallback mode 1 handles errors. It replaces importSubscription, so
     * onDestroy disposes this query instead of an earlier request.
     */
    public void fetchResult(String taskId) {
        Observable observable = ApiClient.getInstance().queryAsync(taskId);
        CallbackDispatcher resultCallback = new CallbackDispatcher(this, taskId, 5);
        app.callback2.ImportAudioCallback errorCallback = new app.callback2.ImportAudioCallback(this, 1);
        LambdaObserver subscription = new LambdaObserver<>(resultCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        importSubscription = subscription;
    }

    /**
     * Runs FFmpeg asynchronously: -y overwrites an existing output, -vn drops the video stream and
     * libmp3lame encodes the audio as mp3; the quotes keep paths with spaces as single arguments.
     */
    public void extractAudio(String videoPath, String audioPath, String audioName) {
        showProgress("视频提取中...");
        FFmpegRunner.executeAsync(String.format(" -y -i \"%s\" -f mp3 -acodec libmp3lame -vn \"%s\"", videoPath, audioPath),
            new ImportAudioCallback(this) {

                // Here this is the anonymous callback, not the activity; ExportResultTask2
                // receives it together with the session and target path and name, and
                // runOnUiThread moves that work to the main thread.
                @Override
                public void apply(FFmpegSession progressResult) {
                    runOnUiThread(new ExportResultTask2(this, progressResult, audioPath,
                        audioName));
                }
            }, new ImportAudioLogCallback(), new FinishCallback());
        // Cancelling the progress dialog triggers the shared importAudioCancel listener.
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(ActivityCancelListener.importAudioCancel);
        }
    }

    /**
     * Asks every tab page, in tab order, to reload its list.
     */
    public void refreshFragments() {
        for (int i = 0; i < fragments.size(); i ++) {
            ImportAudioFragment page = (ImportAudioFragment) fragments.get(i);
            page.refreshList();
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Only the back view is handled; any other id does nothing.
        if (viewId == R.id.ll_back) {
            finish();
        }
    }

    // 视频提取音频完成的回调，ExportResultTask2 通过 activity 回到页面
    public abstract static class ImportAudioCallback implements FFmpegSessionCompleteCallback {
        public final ImportAudioActivity activity;

        public ImportAudioCallback(ImportAudioActivity activity) {
            this.activity = activity;
        }
    }
}
