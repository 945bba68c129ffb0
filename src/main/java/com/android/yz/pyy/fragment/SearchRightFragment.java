/*
 * Shows a paged, searchable list of works and drives exporting them. A WorksSearchEvent sets
 * keyWord and reloads page 1. Pull-to-refresh also restarts at page 1, and load-more moves to the
 * next page unless noMoreData is set. The export dialog sets exportType and exportFormat, then
 * exportWork runs a VIP check and does one of three things: copies the share link, extracts
 * subtitles, or downloads the audio, which exportMp4 can then turn into a still-image MP4 with
 * FFmpeg. syncExportState copies the selected work's musicPath, wkName and shareUrl into the
 * fields the export code reads, so it has to run before an export. Each network call's
 * LambdaObserver is stored in subscription, and onDestroy disposes it.
 */
package com.android.yz.pyy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BindPhoneActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.adapter.WorksTalkAdapter;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.event.WorksSearchEvent;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.EmptyConsumer;
import app.callback.ResponseRouter;

import app.callback2.ActionDispatchCallback;
import app.callback2.ConvertMp3Task;
import app.callback2.DialogCancelListener2;
import app.callback2.DismissClickListener;
import app.callback2.DownloadResultCallback;
import app.callback2.ResultCallback2;

import app.ui.dialog.CommonDialog;

import app.callback3.SearchLoadCallback;
import app.callback3.SearchResultCallback;
import app.callback3.SearchRightListener;
import app.callback3.SearchVipOpenListener;
import app.callback3.SubtitleExportCallback;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.network.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;

import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;

import audio.AudioUtils;

import decoration.SpaceItemDecoration;

import base.BaseFragment;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import org.greenrobot.eventbus.Subscribe;

public class SearchRightFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_CODE4 = 0;

    public static final int ZERO = 0;
    @BindView(R.id.rv_works)
    public RecyclerView rvWorks;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * items, workList and worksList all refer to this one list object, so clearing any of them
     * clears all three.
     */
    public ArrayList<WorksBean> items = new ArrayList<>();
    public final ArrayList<WorksBean> workList = items;
    public final ArrayList<WorksBean> worksList = items;
    public WorksTalkAdapter adapter;
    /**
     * musicPath, wkName and shareUrl are the sources that syncExportState copies, when non-empty,
     * into audioUrl, workName and shareLink.
     */
    public String wkId, wkName, workId, musicPath, shareUrl, shareBaseUrl, sharePrefix, audioName, fileName, format, srtFileName, srtFilePath, srtPath, outputPath, outputName, videoPath, mp4Name;
    public long audioUtime;
    public int exportMode, shareTarget, total;
    public boolean lastPage;
    public LambdaObserver disposable, downloadDisposable;
    public WorksTalkAdapter worksAdapter;
    /**
     * exportWork also handles the value 4, which onCopyLink sets, as copy link; the field stays -1
     * until the export dialog sets a choice.
     */
    public int exportType = -1; // 导出类型，0：分享微信，1：分享QQ，2：下载手机
    public String folderId; // 文件夹id
    /**
     * "SRT" sends exportWork to subtitle extraction, and "MP4SRT" makes exportMp4 write into the
     * MP4 cache folder instead of the dub temp folder.
     */
    public String exportFormat = "MP3"; // 导出格式
    public WorksBean selectedWork;
    public int sortMode = 0;
    public View emptyView;
    public String audioUrl;
    public String workName;
    /**
     * Only the most recently started request is held here, and that is the one onDestroy disposes.
     */
    public LambdaObserver subscription;

    public String shareLink;
    public String extraPath;
    public String extraName;
    public String extraTag;
    public String extraToken;
    public String shareUrlPrefix;

    public String audioId;
    public String mp4Path;
    public int retryCount;
    /**
     * Pages are 1-based; loadWorks requests pageSize items for the current page.
     */
    public int page = 1;
    public int pageSize = 12;
    public String keyWord = "";
    /**
     * Changes only in syncExportState, where it is copied from lastPage; onLoadMore reads it to
     * decide whether to request another page.
     */
    public boolean noMoreData;

    /**
     * Requests the current page for keyWord and folderId. If the response has a non-zero rc or no
     * model, or the request errors, page is stepped back by one so the next load-more asks for the
     * same page again. For example, a failed load-more from page 2 to page 3 leaves page at 2.
     * Page 1 is never decremented.
     */
    public void loadWorks() {
        Observable request = ApiClient.getInstance()
                .searchWorks(page, pageSize, true, keyWord, folderId);
        LambdaObserver observer = new LambdaObserver<>(result -> {
            ResultV2 resultV2 = (ResultV2) result;
            // The rollback happens before the result is passed on, so SearchLoadCallback sees the
            // restored page number; it receives failed responses as well as successful ones.
            if ((resultV2.getRc() != 0 || resultV2.getModel() == null) && page > 1) {
                page--;
            }
            new SearchLoadCallback(this, 0).accept(result);
        }, throwable -> {
            if (page > 1) {
                page--;
            }
            EmptyConsumer.INSTANCE.accept(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        // Replaces the previous observer reference; the earlier request is not disposed here.
        subscription = observer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With arguments present but no "folderId" key, this becomes ""; without any arguments
            // it stays null. The value is passed on to searchWorks.
            folderId = getArguments().getString("folderId", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WorksSearchEvent event) {
        keyWord = event.getKeyWord();
        page = 1;
        loadWorks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_right;
    }

    @Override
    public void initView() {
        AppBootupResponse2 appBootupResponse = SpUtils.getBootupResponse(mActivity);
        // Without a cached bootup response, all three share prefix fields stay null.
        if (null != appBootupResponse) {
            shareUrlPrefix = appBootupResponse.getWkshareurlpre();
            // shareUrlPrefix, shareBaseUrl and sharePrefix all end up holding the same bootup
            // value.
            shareBaseUrl = sharePrefix = shareUrlPrefix;
        }
        // 作品搜索
        rvWorks.setLayoutManager(new LinearLayoutManager(mActivity));
        rvWorks.setHasFixedSize(true);
        // Adds 5 dp of spacing between rows, converted to pixels for the current screen.
        rvWorks.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(mActivity, 5)));
        // The empty view is inflated with rvWorks as its parent, for layout params, but is not
        // attached; the adapter shows it when it has no items.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_common_view, rvWorks, false);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("还没有作品，快去制作吧~");
        worksAdapter = new WorksTalkAdapter();
        worksAdapter.setEmptyView(emptyView);
        rvWorks.setAdapter(worksAdapter);
        // adapter and worksAdapter point to the same instance from here on.
        adapter = worksAdapter;

        // The first page is requested as soon as the views are set up.
        loadWorks();
    }

    @Override
    public void initData() {

    }

    public long lastTime;

    @Override
    public void initListener() {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        // Row clicks go to SearchRightListener with mode 0, and clicks on child views go to
        // ResponseRouter with mode 19.
        worksAdapter.setOnItemClickListener(new SearchRightListener(this, 0));
        worksAdapter.setOnItemChildClickListener(new ResponseRouter(this, 19));
    }

    // 查询作品
    public void queryWork(String workId) {
        Observable request = ApiClient.getInstance()
                .queryAsync(workId);
        LambdaObserver observer = new LambdaObserver<>(
                new ActionDispatchCallback(this, workId, 3),
                new SearchRightListener(this, 2)
        , Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        subscription = observer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 returning result 1001 reopens the export format dialog.
        if (1000 == requestCode && 1001 == resultCode) {
            showExportFormat();
        }
        // Independent of the branch above: when the user has paged past page 1, the list is
        // cleared and page 1 is reloaded. At page 1 nothing is reloaded.
        if (page != 1) {
            page = 1;
            items.clear();
            loadWorks();
        }
    }

    /**
     * Static, taking the fragment explicitly. The loading indicator is shown before the request.
     * Success goes to the same SearchLoadCallback mode that loadWorks uses, and errors go to
     * SubtitleExportCallback with mode 1.
     */
    public static void deleteWork(SearchRightFragment fragment, String workId, String folderId, String videoId) {
        fragment.showLoading("处理中...");
        Observable request = ApiClient.getInstance()
                .deleteWork(workId, folderId, videoId, "");
        LambdaObserver observer = new LambdaObserver<>(new SearchLoadCallback(fragment, 0), new SubtitleExportCallback(fragment, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        fragment.subscription = observer;
    }

    /**
     * 导出作品
     */
    public static void exportWork(SearchRightFragment fragment) {
        // This has to run first, because the checks below read audioUrl, workName and shareLink,
        // which it fills in.
        fragment.syncExportState();
        // 非VIP限制导出作品
        if (!AppUtils2.isSvip() && !AppUtils2.isVip() && !AppUtils2.isForeverVip()) {
            CommonDialog dialog = new CommonDialog(fragment.mActivity);
            dialog.title = "导出作品";
            dialog.content = "当前作品仅支持VIP用户使用，是否前往开通会员？";
            dialog.cancelText = "取消";
            dialog.sureText = "去开通";
            dialog.setOnClickBottomListener(new SearchVipOpenListener(fragment));
            dialog.show();
            return;
        }
        // 复制链接：copyLink
        if (fragment.exportType == 4) {
            if (!TextUtils.isEmpty(fragment.shareLink)) {
                boolean result = AppUtils2.copyToClipboard(fragment.mActivity, fragment.shareLink);
                if (result) {
                    fragment.showToast("复制链接成功");
                } else {
                    fragment.showToast("复制链接失败");
                }
            } else {
                fragment.showToast("无效的分享链接");
            }
            return;
        }
        // The SRT path skips the directory creation below and works from audioUrl alone.
        if ("SRT".equals(fragment.exportFormat)) {
            fragment.extractSubtitle();
        } else {
            String musicRootPath = FileUtils2.MUSIC_ROOT_PATH;
            if (!FileUtils2.isFileExists(musicRootPath)) {
                FileUtils2.createDir(musicRootPath);
            }
            // The dub temp folder is created here as well, because exportMp4 later writes
            // non-MP4SRT videos into it.
            String dubTempPah = FileUtils2.DUB_TEMP_PATH;
            if (!FileUtils2.isFileExists(dubTempPah)) {
                FileUtils2.createDir(dubTempPah);
            }
            // Both the audio URL and a work name are needed. The file goes to MUSIC_ROOT_PATH +
            // "/" + workName + ".mp3"; for example, workName "demo" gives ".../demo.mp3".
            if (!TextUtils.isEmpty(fragment.audioUrl) && !TextUtils.isEmpty(fragment.workName)) {
                String downPath = musicRootPath + "/" + fragment.workName + ".mp3";
                CustomProgressDialog progressDialog = new CustomProgressDialog(fragment.mActivity);
                progressDialog.message = "下载中...";
                progressDialog.show();
                Observable request = ApiClient.getInstance()
                        .verifyRequest(fragment.audioUrl, downPath);
                // The progress dialog is passed to both the success callback and the error
                // callback, so whichever one runs can close it.
                LambdaObserver observer = new LambdaObserver<>(new DownloadResultCallback(fragment, progressDialog, downPath, 2), new ResultCallback2(fragment, progressDialog, 6), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                request.subscribe(observer);
                fragment.subscription = observer;
            } else {
                fragment.showToast("音频找不到了，无法导出");
            }
        }
    }

    /**
     * 提取字幕
     */
    public void extractSubtitle() {
        // The loading indicator goes up before the request for audioUrl. Success goes to
        // SubtitleExportCallback with mode 0, and errors go to SearchRightListener with mode 1.
        showLoading("提取字幕中...");
        Observable request = ApiClient.getInstance()
                .submitSourceAudio(audioUrl);
        LambdaObserver observer = new LambdaObserver<>(new SubtitleExportCallback(this, 0), new SearchRightListener(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        subscription = observer;
    }

    public void showExportFormat() {
        // Each option sets exportType and exportFormat before calling exportWork, which reads both
        // of them through syncExportState.
        ExportFormatFragment fragment = ExportFormatFragment.newInstance(0);
        fragment.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {

            @Override
            public void onQq(String format) {
                // If QQ or WeChat is not installed, only a toast is shown and the previous export
                // settings stay as they were.
                if (ShareUtils.isQQInstalled(mActivity)) {
                    exportType = 1;
                    exportFormat = format;
                    exportWork(SearchRightFragment.this);
                } else {
                    showToast("您还没有安装QQ");
                }
            }

            @Override
            public void onWechat(String format) {
                if (ShareUtils.isWeChatInstalled(mActivity)) {
                    exportType = 0;
                    exportFormat = format;
                    exportWork(SearchRightFragment.this);
                } else {
                    showToast("您还没有安装微信");
                }
            }

            // Download and copy link are not checked for any installed app.
            @Override
            public void onDownloadPhone(String format) {
                exportType = 2;
                exportFormat = format;
                exportWork(SearchRightFragment.this);
            }

            @Override
            public void onCopyLink(String format) {
                exportType = 4;
                exportFormat = format;
                exportWork(SearchRightFragment.this);
            }
        });
        fragment.show(getFragmentManager(), "ExportFormatFragment");
    }

    public void exportMp4(String musicPath, String musicRootPath) {

        String mp4CachePath = FileUtils2.MP4_CACHE_PATH;

        if (!FileUtils2.isFileExists(mp4CachePath)) {
            FileUtils2.createDir(mp4CachePath);
        }
        double mp3Time = AppUtils2.getDuration(musicPath);
        // The duration is divided by 1000 and rounded up to whole seconds for FFmpeg's -t option;
        // for example, 12300 gives 13.
        final int dup = (int) Math.ceil(mp3Time / 1000);
        // MP4SRT output goes to the MP4 cache folder; every other format goes to the dub temp
        // folder.
        if ("MP4SRT".equals(exportFormat)) {
            mp4Path = mp4CachePath + "/" + workName + ".mp4";
        } else {
            mp4Path = FileUtils2.DUB_TEMP_PATH + "/" + workName + ".mp4";
        }
        String pngPath = mp4CachePath + "/" + workName + ".png";
        // videoPath and outputPath both get the MP4 path, and mp4Name and outputName both get
        // workName.
        outputPath = videoPath = mp4Path;
        outputName = mp4Name = workName;
        // The cover PNG is created from musicRootPath. If that fails, FFmpeg is never run and the
        // user only sees a toast.
        boolean isCopyPng = FileUtils.createCoverImage(pngPath, musicRootPath);
        if (isCopyPng) {
            CustomProgressDialog progressDialog = new CustomProgressDialog(mActivity);
            if ("MP4SRT".equals(exportFormat)) {
                progressDialog.message = "MP4生成中...";
            } else {
                progressDialog.message = "MP4导出中...";
            }
            progressDialog.show();

            // 图片转Mp4
            String cmd = String.format(" -y -f image2 -loop 1 -i \"%s\" -i \"%s\" -pix_fmt yuv420p -t %s \"%s\"", pngPath, musicPath, dup, mp4Path);
            ffmpeg.FFmpegRunner.executeAsync(cmd, new Mp4ExportCallback(SearchRightFragment.this) {
                @Override
                public void apply(com.arthenica.ffmpegkit.FFmpegSession taskResult) {
                    // FFmpegKit's async completion callback does not run on the main thread, so
                    // the work is posted to the UI thread. Here, this is the anonymous
                    // Mp4ExportCallback, whose outer field holds the fragment, not the fragment
                    // itself.
                    requireActivity().runOnUiThread(new ConvertMp3Task(this, progressDialog, taskResult, 10, null));
                }
            }, new ExportErrorLogger(), new ProgressLogger());
            // The cancel listener is attached after the dialog has been shown and FFmpeg has
            // started.
            progressDialog.setOnCancelListener(DialogCancelListener2.INSTANCE);
        } else {
            showToast("导出失败，请稍后再试");
        }
    }

    /**
     * 展示导出成功弹窗
     */
    /**
     * 记下点选的作品与导出方式, 供导出回调使用
     */
    public final void syncExportState() {
        if (!TextUtils.isEmpty(musicPath)) {
            audioUrl = musicPath;
        }
        if (!TextUtils.isEmpty(wkName)) {
            workName = wkName;
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            shareLink = shareUrl;
        }
        audioName = workName;
        fileName = workName;
        format = exportFormat;
        exportMode = exportType;
        shareTarget = exportType;
        noMoreData = lastPage;
    }

    /**
     * Each of the wrappers below syncs the selected work's state first when the step it starts
     * reads those fields.
     */
    public final void startDownload() {
        syncExportState();
        showExportFormat();
    }

    public final void showEmptyTip() {
        syncExportState();
        showRemakeDialog();
    }

    public final void requestAudio() {
        syncExportState();
        showRemakeDialog();
    }

    public final void confirmAction(String requestId) {
        queryWork(requestId);
    }

    public final void handleSrt(String requestId) {
        queryWork(requestId);
    }

    public final void exportSrt() {
        extractSubtitle();
    }

    public final void loadList() {
        syncExportState();
        loadWorks();
    }

    /**
     * The second argument becomes exportMp4's musicRootPath, which is what createCoverImage
     * receives.
     */
    public final void saveFile(String audioPath, String name) {
        syncExportState();
        exportMp4(audioPath, name);
    }

    public final void saveSrtTo(String message) {
        showExportSuccess(message);
    }

    public final void showSavePath(String message) {
        showExportSuccess(message);
    }

    /**
     * Shows the given path in the success dialog; its bottom buttons are wired to
     * DismissClickListener with mode 0.
     */
    public void showExportSuccess(String path) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(mActivity);
        dialog.message = path;
        dialog.setOnClickBottomListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }

    /**
     * Cancel does nothing. Confirm goes to TalkDubActivity, but when AudioUtils requires a login
     * check, the user first has to be logged in and have a stored phone number.
     */
    public void showRemakeDialog() {
        CommonDialog dialog = new CommonDialog(mActivity);
        dialog.title = "提示";
        dialog.content = "该作品保留时长已过期，需要重新合成进行操作";
        dialog.cancelText = "取消";
        dialog.sureText = "重新合成";
        dialog.setOnClickBottomListener(new app.ui.dialog.CommonDialog.ClickListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                if (AudioUtils.needLoginCheck()) {
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    String phone = SpUtils.getPhone(mActivity);
                    // With no saved phone number, the bind-phone screen opens instead and the dub
                    // screen is not started.
                    if (TextUtils.isEmpty(phone)) {
                        Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                        intent.putExtra("pageType", 0);
                        intent.putExtra("isHideSkip", true);
                        startActivity(intent);
                        return;
                    }
                }
                TalkDubActivity.start(mActivity);
            }
        });
        dialog.show();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // 刷新作品
        smartRefresh.finishRefresh(1000);
        page = 1;
        items.clear();
        loadWorks();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // 更多作品
        smartRefresh.finishLoadMore(1000, false);
        // noMoreData is updated only by syncExportState, so paging keeps going until that method
        // has copied a true lastPage.
        if (!noMoreData) {
            page++;
            loadWorks();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroy() {
        // Only the latest request is disposed, and only if it is still active; this happens before
        // the base class's onDestroy.
        if (null != subscription && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
        super.onDestroy();
    }

    /**
     * A base for the FFmpeg completion callback that gives it a reference to the fragment;
     * exportMp4 supplies apply inline.
     */
    public abstract static class Mp4ExportCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final SearchRightFragment outer;

        public Mp4ExportCallback(SearchRightFragment outer) {
            this.outer = outer;
        }
    }
}
