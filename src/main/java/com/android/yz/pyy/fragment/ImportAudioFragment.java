package com.android.yz.pyy.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.adapter.ImportAudioAdapter;
import com.android.yz.pyy.bean.AudioFileBean;
import com.android.yz.pyy.dialog.CircleDialog;
import com.arthenica.ffmpegkit.ReturnCode;

import app.callback.ResultHandler;
import app.callback.SwitchCallback;
import app.callback2.DialogCancelListener3;
import app.callback3.ImportAudioCancelObserver;
import app.callback3.ImportAudioFailureObserver;
import app.callback3.ImportAudioProgressObserver;
import app.callback3.ImportAudioSuccessObserver;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.SpUtils;
import audio.AudioUtils;
import base.BaseFragment;
import ffmpeg.FFmpegRunner;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 导入音频页：全部 / 文件库 / 微信 / QQ 中的音频文件
 */
public class ImportAudioFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView mRecyclerView;
    public LinearLayout llLoading;

    public ImportAudioActivity host;
    public String sourceName = "全部";//标签名称
    public String selectedTab = "全部";
    public String folderId;
    public String libraryPath = FileUtils2.mp3Dir;//文件库
    public String wechatPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mm/MicroMsg/Download";
    public String qqPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
    public String convertedPath;//格式转换后的音频
    public List<AudioFileBean> audioFiles = new ArrayList<>();
    public ImportAudioAdapter adapter;
    public CircleDialog progressDialog;
    public MutableLiveData<Integer> progressData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successData = new MutableLiveData<>();
    public MutableLiveData<String> failureData = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelData = new MutableLiveData<>();
    public LambdaObserver scanSubscription;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_import_txt;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sourceName = args.getString("tab", "全部");
            selectedTab = sourceName;
            folderId = args.getString("folder_id");
        }
    }

    @Override
    public final void initView() {
        mRecyclerView = requireView().findViewById(R.id.recyclerView);
        llLoading = requireView().findViewById(R.id.ll_loading);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ImportAudioAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (position >= 0 && position < audioFiles.size()) {
                chooseAudio(audioFiles.get(position));
            }
        });
        progressData.observe(getViewLifecycleOwner(), new ImportAudioProgressObserver(this));
        successData.observe(getViewLifecycleOwner(), new ImportAudioSuccessObserver(this));
        failureData.observe(getViewLifecycleOwner(), new ImportAudioFailureObserver(this));
        cancelData.observe(getViewLifecycleOwner(), new ImportAudioCancelObserver(this));
    }

    @Override
    public final void initData() {
        refreshList();
    }

    //扫描音频文件
    public final void refreshList() {
        if (llLoading == null) {
            return;
        }
        if (!AppUtils2.hasStoragePermissions(activity)) {
            llLoading.setVisibility(View.GONE);
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        LambdaObserver observer = new LambdaObserver<>(new ResultHandler(this, 16), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Observable.create(new SwitchCallback(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        scanSubscription = observer;
    }

    //扫描目录（不含子目录）
    public final void scanFolder(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                addAudio(file);
            }
        }
    }

    //递归扫描存储
    public final void scanStorage(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".")) {
                    scanStorage(file.listFiles());
                }
            } else {
                addAudio(file);
            }
        }
    }

    public final void addAudio(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (file.length() > 0 && (name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".aac") || name.endsWith(".m4a")
                || name.endsWith(".amr") || name.endsWith(".flac") || name.endsWith(".ogg") || name.endsWith(".opus") || name.endsWith(".wma"))) {
            audioFiles.add(new AudioFileBean(file.getName(), file.getPath(), 0, file.length(), file.lastModified()));
        }
    }

    //点击音频：支持的格式直接转写，其他格式先转换为mp3
    public final void chooseAudio(AudioFileBean bean) {
        String name = bean.getFileName();
        if (AudioUtils.isMp3(name) || AudioUtils.isWav(name) || AudioUtils.isAac(name) || AudioUtils.isOpus(name)) {
            int duration = AudioUtils.getDurationMs(bean.getFilePath()) / 1000;
            if (duration <= 0) {
                AppUtils2.showToast("音频时长过短，不能识别");
            } else if (duration > 7200) {
                AppUtils2.showToast("导入音频时长不能超过2小时");
            } else {
                selectAudio(new AudioFileBean(bean.getFileName(), bean.getFilePath(), duration, bean.getFileLength(), bean.getFileDate()));
            }
            return;
        }
        String dir = FileUtils2.tempDir;
        if (!FileUtils2.exists(dir)) {
            FileUtils2.ensureDir(dir);
        }
        int totalMs = AudioUtils.getDurationMs(bean.getFilePath());
        convertedPath = dir + "/" + new Md5Utils().md5(bean.getFilePath()) + ".mp3";
        if (progressDialog == null) {
            progressDialog = new CircleDialog(activity);
        }
        progressDialog.title = "音频导入中";
        progressDialog.show();
        progressDialog.setProgress(0);
        progressDialog.setOnCancelListener(DialogCancelListener3.cancelImportAudio);
        FFmpegRunner.executeAsync(String.format(" -y -i \"%s\" -f mp3 -acodec libmp3lame -ar 16000 \"%s\"", bean.getFilePath(), convertedPath), session -> {
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                successData.postValue(true);
            } else if (ReturnCode.isCancel(session.getReturnCode())) {
                cancelData.postValue(true);
            } else {
                failureData.postValue(session.getFailStackTrace());
            }
        }, log -> { }, statistics -> {
            if (totalMs > 0) {
                progressData.postValue(Math.min(99, (int) (statistics.getTime() * 100L / totalMs)));
            }
        });
    }

    //交给页面转写, 登录后的本地识别等引擎就绪后再开始
    public final void selectAudio(AudioFileBean bean) {
        if (host != null) {
            host.audioBean = bean;
            if (!SpUtils.isLoggedIn(host) || host.processReady) {
                host.uploadAudio(host.audioBean);
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            DisposableHelper.dispose(scanSubscription);
        }
        super.onDestroy();
    }

    public interface ImportAudioHost {
        void uploadAudio(AudioFileBean bean);
    }
}
