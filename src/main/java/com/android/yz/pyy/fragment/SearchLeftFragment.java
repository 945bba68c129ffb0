/*
 * Shows a paged list of works for a search keyword in a pull-to-refresh RecyclerView, and drives
 * the export of a chosen work. A search event, a refresh, a load-more or an activity result sets
 * pageIndex and keyWord and then calls loadWorks, which passes each page to SearchLeftCallback.
 * Export runs in stages. The format dialog sets exportType and exportFormat, checkPayAndExport
 * decides between exporting now and asking for payment, and handleExport then copies a link,
 * extracts subtitles or downloads the audio. exportVideo can later turn that audio and a cover
 * image into an MP4 with FFmpeg. The public work fields (workId, audioUrl, fileBaseName, vip,
 * price, type, shareLink and so on) are shared state that these steps read from the fragment, and
 * every callback object is built with the fragment passed in.
 */
package com.android.yz.pyy.fragment;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;

import app.callback.DownloadCallback;
import app.callback.ErrorCallback;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.adapter.WorksMakeAdapter;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.event.WorksSearchEvent;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import decoration.SpaceItemDecoration;

import app.ui.dialog.CommonDialog;

import io.reactivex.internal.disposables.DisposableHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import handlers.DialogCancelListeners;
import app.callback2.DismissClickListener;
import app.callback2.DispatchCallback;
import handlers.UiUpdateAction;

import java.util.ArrayList;

import app.callback3.PayDialogListener;
import app.callback3.SearchItemCallback;
import app.callback3.SearchItemClickListener;
import app.callback3.SearchLeftCallback;
import app.callback3.SearchResultConsumer;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.network.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

import ffmpeg.FFmpegRunner;

import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import io.reactivex.internal.functions.Functions;

/**
 * The fragment is its own refresh and load-more listener; initListener registers it for both.
 */
public class SearchLeftFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.rv_works)
    public RecyclerView rvWorks;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    public WorksMakeAdapter worksAdapter;
    /**
     * Every request method overwrites this, so only the most recently started subscription is held
     * and disposed in onDestroy.
     */
    public LambdaObserver requestDisposable = null;
    /**
     * One-based page number sent to searchWorks. Refresh, search, activity results and the initial
     * load set it to 1, and load-more raises it.
     */
    public int pageIndex = 1;
    /**
     * Page size sent with every searchWorks call.
     */
    public int pageSize = 12;
    public boolean noMoreData = false;
    /**
     * Raw list cleared on refresh and on an activity-result reload, but not on a new search
     * keyword.
     */
    public ArrayList worksList = new ArrayList<>();
    public WorksBean currentWork = null;
    /**
     * Defaults to MP3. The format dialog replaces it, and "SRT" and "MP4SRT" select the subtitle
     * and cached-video paths.
     */
    public String exportFormat = "MP3";
    /**
     * Set by the format dialog: 0 WeChat, 1 QQ, 2 download to phone, 4 copy link. Only 4 is
     * checked here; -1 means no choice yet.
     */
    public int exportType = -1;
    public String videoUrl = null;
    public String audioUrl = null;
    public String fileName = null;
    public String fileBaseName = null;
    public String coverPath = null;
    public String tempFile = null;
    public String workId = null;
    public String price = null;
    public String vip = null;
    public String free = null;
    public String type = null;
    public View emptyView = null;
    public String shareLink = null;
    public String shareUrlPrefix = null;
    public String outputPath = null;
    public String worksId = null;
    public String worksTitle = null;
    public String tempName = null;
    /**
     * Empty until a WorksSearchEvent arrives, so the first load searches with an empty keyword.
     */
    public String keyWord = "";
    public int sortType = 0;
    public int itemCount = 0;
    public int status = 0;
    public String operation = null;
    public long duration = 0;
    /**
     * Comes from the "folderId" argument in onCreate and is sent with every search. It stays null
     * when the fragment has no arguments.
     */
    public String folderId = null;

    /**
     * Requests page pageIndex of works matching keyWord in folderId. Results go to
     * SearchLeftCallback, and errors are rolled back and then passed on silently.
     */
    public final void loadWorks() {
        Observable searchWorks = ApiClient.getInstance().searchWorks(this.pageIndex, this.pageSize, false, this.keyWord, this.folderId);
        SearchLeftCallback searchLeftCallback = new SearchLeftCallback(this, 0);
        ErrorCallback errorCallback = ErrorCallback.silent;
        // On failure the page number is stepped back, so the next load-more asks for the same page
        // again. For example, pageIndex 3 fails, drops to 2, and the next onLoadMore raises it to
        // 3 again. Page 1 is never lowered to 0.
        LambdaObserver subscription = new LambdaObserver<>(searchLeftCallback, throwable -> {
            if (this.pageIndex > 1) {
                this.pageIndex--;
            }
            errorCallback.accept(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        searchWorks.subscribe(subscription);
        this.requestDisposable = subscription;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (i == 1000 && i2 == 1001) {
            showExportFormatDialog();
        }
        // When pageIndex is already 1, nothing is reloaded; otherwise the list is cleared and page
        // 1 is fetched again.
        int i3 = this.pageIndex;
        if (i3 != 1) {
            this.pageIndex = 1;
            this.worksList.clear();
            loadWorks();
        }
    }

    /**
     * Shows a loading message, then submits audioUrl to the server. Success goes to
     * SearchResultConsumer and failure to SearchLeftCallback, and audioUrl must already be set.
     */
    public final void extractSubtitle() {
        showLoading("提取字幕中...");
        Observable subtitle = ApiClient.getInstance().submitSourceAudio(this.audioUrl);
        SearchResultConsumer searchResultConsumer = new SearchResultConsumer(this, 0);
        SearchLeftCallback searchLeftCallback = new SearchLeftCallback(this, 1);
        LambdaObserver subscription = new LambdaObserver<>(searchResultConsumer, searchLeftCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        subtitle.subscribe(subscription);
        this.requestDisposable = subscription;
    }

    /**
     * Each export choice stores its type code and the chosen format, then runs the payment check.
     * The WeChat and QQ choices first check that the app is installed, and if it is not they
     * return without touching any state.
     */
    public final void showExportFormatDialog() {
        ExportFormatFragment newInstance = ExportFormatFragment.newInstance(0);
        newInstance.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {
            @Override
            public final void onCopyLink(String str) {
                SearchLeftFragment.this.exportType = 4;
                SearchLeftFragment.this.exportFormat = str;
                SearchLeftFragment.checkPayAndExport(SearchLeftFragment.this);
            }

            @Override
            public final void onDownloadPhone(String str) {
                SearchLeftFragment.this.exportType = 2;
                SearchLeftFragment.this.exportFormat = str;
                SearchLeftFragment.checkPayAndExport(SearchLeftFragment.this);
            }

            @Override
            public final void onWechat(String str) {
                // A missing WeChat install shows a toast and leaves exportType and exportFormat as
                // they were.
                if (!ShareUtils.isWechatInstalled(SearchLeftFragment.this.context)) {
                    SearchLeftFragment.this.showToast("您还没有安装微信");
                    return;
                }
                SearchLeftFragment.this.exportType = 0;
                SearchLeftFragment.this.exportFormat = str;
                SearchLeftFragment.checkPayAndExport(SearchLeftFragment.this);
            }

            @Override
            public final void onQq(String str) {
                if (!ShareUtils.isQqInstalled(SearchLeftFragment.this.context)) {
                    SearchLeftFragment.this.showToast("您还没有安装QQ");
                    return;
                }
                SearchLeftFragment.this.exportType = 1;
                SearchLeftFragment.this.exportFormat = str;
                SearchLeftFragment.checkPayAndExport(SearchLeftFragment.this);
            }
        });
        newInstance.show(getFragmentManager(), "ExportFormatFragment");
    }

    // Members and free works export directly; otherwise the pay dialog is shown first
    public static void checkPayAndExport(SearchLeftFragment searchLeftFragment) {
        // The checks run in order. A VIP or SVIP member exports directly only when type is "1".
        // Otherwise vip "1", the at-will flag or free "2" also export directly.
        if ((AppUtils2.isVipValid() || AppUtils2.isSvipValid()) && "1".equals(searchLeftFragment.type)) {
            searchLeftFragment.handleExport();
            return;
        }
        if ("1".equals(searchLeftFragment.vip) || AppUtils2.isAtWill() || "2".equals(searchLeftFragment.free)) {
            searchLeftFragment.handleExport();
            return;
        }
        // Type "2" always overwrites price with 9.99, and the field keeps that value for later
        // calls.
        if ("2".equals(searchLeftFragment.type)) {
            searchLeftFragment.price = "9.99";
        }
        // With no price the method returns quietly: no export and no pay dialog.
        if (TextUtils.isEmpty(searchLeftFragment.price)) {
            return;
        }
        PayDialogFragment newInstance = PayDialogFragment.newInstance(searchLeftFragment.workId, searchLeftFragment.fileBaseName, searchLeftFragment.price);
        newInstance.setOnPayClickListener(new PayDialogListener(searchLeftFragment));
        newInstance.show(searchLeftFragment.getFragmentManager(), "PayDialogFragment");
    }

    /**
     * Copy-link (type 4) is checked before the format, so it ignores exportFormat. "SRT" goes to
     * subtitle extraction. Every other choice downloads the work's audio into the audio directory
     * through verifyRequest, with a progress dialog that DownloadCallback and DispatchCallback
     * receive.
     */
    public final void handleExport() {
        if (this.exportType == 4) {
            // An empty shareLink leads to the invalid-link toast below. A failed clipboard copy
            // shows its own toast, and only a successful copy reports the copy_link event.
            if (!TextUtils.isEmpty(this.shareLink)) {
                if (AppUtils2.copyToClipboard(this.context, this.shareLink)) {
                    showToast("复制链接成功");
                    FFmpegRunner.reportEvent("copy_link", this.worksId, this.worksTitle);
                    return;
                } else {
                    showToast("复制链接失败");
                    return;
                }
            }
            showToast("无效的分享链接");
            return;
        }
        if ("SRT".equals(this.exportFormat)) {
            extractSubtitle();
            return;
        }
        // Both output directories are created before the audio check, so they exist even when the
        // export stops on a missing audioUrl.
        String str = FileUtils2.audioDir;
        if (!FileUtils2.exists(str)) {
            FileUtils2.makeDirs(str);
        }
        String str2 = FileUtils2.videoDir;
        if (!FileUtils2.exists(str2)) {
            FileUtils2.makeDirs(str2);
        }
        // Both the source URL and the base name are needed, because the target path is built from
        // fileBaseName.
        if (TextUtils.isEmpty(this.audioUrl) || TextUtils.isEmpty(this.fileBaseName)) {
            showToast("音频找不到了，无法导出");
            return;
        }
        // Target path built from the audio directory and fileBaseName with a .mp3 extension; it is
        // passed both to the download and to DownloadCallback.
        String concat = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(str, "/"), this.fileBaseName, ".mp3");
        CustomProgressDialog customProgressDialog = new CustomProgressDialog(this.context);
        customProgressDialog.message = "下载中...";
        customProgressDialog.show();
        Observable verifyRequest = ApiClient.getInstance().verifyRequest(this.audioUrl, concat);
        DownloadCallback downloadCallback = new DownloadCallback(this, customProgressDialog, concat, 4);
        DispatchCallback dispatchCallback = new DispatchCallback(this, customProgressDialog, 5);
        LambdaObserver subscription = new LambdaObserver<>(downloadCallback, dispatchCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        verifyRequest.subscribe(subscription);
        this.requestDisposable = subscription;
    }

    /**
     * Builds an MP4 from audio file str and cover source str2. The cover PNG is written to the
     * cache directory first, and FFmpeg then loops that image for the audio's length. "MP4SRT"
     * output goes to the cache directory and every other format goes to the video directory, and
     * outputPath holds the chosen path for the completion step.
     */
    public final void exportVideo(String str, String str2) {
        String str3 = FileUtils2.cacheDir;
        if (!FileUtils2.exists(str3)) {
            FileUtils2.makeDirs(str3);
        }
        // The duration is divided by 1000 and rounded up to whole seconds for -t. For example,
        // 12300 gives ceil(12.3) = 13, so the video is never cut shorter than the audio.
        int ceil = (int) Math.ceil(AppUtils2.getAudioDuration(str) / 1000.0d);
        if ("MP4SRT".equals(this.exportFormat)) {
            this.outputPath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(str3, "/"), this.fileBaseName, ".mp4");
        } else {
            this.outputPath = android.support.v4.media.b_2.o(new StringBuilder().append(FileUtils2.videoDir).append("/"), this.fileBaseName, ".mp4");
        }
        String concat = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(str3, "/"), this.fileBaseName, ".png");
        // If the cover image cannot be created, a toast is shown and the method returns before any
        // progress dialog or FFmpeg run starts.
        if (!FileUtils.createCoverImage(concat, str2)) {
            showToast("导出失败，请稍后再试");
            return;
        }
        final CustomProgressDialog customProgressDialog = new CustomProgressDialog(this.context);
        if ("MP4SRT".equals(this.exportFormat)) {
            customProgressDialog.message = "MP4生成中...";
        } else {
            customProgressDialog.message = "MP4导出中...";
        }
        customProgressDialog.show();
        // Loops the still image over the audio's length to build the MP4
        FFmpegRunner.run(String.format(" -y -f image2 -loop 1 -i \"%s\" -i \"%s\" -pix_fmt yuv420p -t %s \"%s\"", concat, str, Integer.valueOf(ceil), this.outputPath), new FFmpegSessionCompleteCallback() {
            @Override
            public final void apply(FFmpegSession taskResult) {
                // The completion callback is not guaranteed to run on the main thread, so the
                // result and dialog are handed to UiUpdateAction on the UI thread.
                SearchLeftFragment.this.getActivity().runOnUiThread(new UiUpdateAction(SearchLeftFragment.this, customProgressDialog, taskResult, 6));
            }
        }, new FfmpegLogCallback(), new FfmpegEndCallback());
        // The cancel listener is attached after the FFmpeg run has started.
        customProgressDialog.setOnCancelListener(DialogCancelListeners.cancelSearchLeft);
    }

    /**
     * Copies the work's voice and music settings plus str into an EditWorksBean, posts it on the
     * default EventBus, and then opens MainActivity. A null or non-numeric text or background
     * volume makes Double.parseDouble throw before anything is posted.
     */
    public final void postEditWorks(WorksBean worksBean, String str) {
        EditWorksBean editWorksBean = new EditWorksBean(worksBean.getVoicetext(), worksBean.getHeadpath(), worksBean.getVoiceauthor(), worksBean.getSpeakercode(), worksBean.getSpeechrate(), worksBean.getIntonation(), worksBean.getBgname(), worksBean.getBgmusic(), Double.parseDouble(worksBean.getTextvolume()), Double.parseDouble(worksBean.getBgvolume()), worksBean.getTextdelaytime(), worksBean.getBgdelaytime(), str);
        EventBus.getDefault().post(editWorksBean);
        MainActivity.start(this.context);
    }

    /**
     * Queries work str. DispatchCallback gets the id for the success path, and SearchItemCallback
     * handles errors.
     */
    public final void loadWorkDetail(String str) {
        Observable query = ApiClient.getInstance().queryAsync(str);
        DispatchCallback dispatchCallback = new DispatchCallback(this, str, 6);
        SearchItemCallback searchItemCallback = new SearchItemCallback(this);
        LambdaObserver subscription = new LambdaObserver<>(dispatchCallback, searchItemCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        query.subscribe(subscription);
        this.requestDisposable = subscription;
    }

    /**
     * Needs workId. Without it a toast is shown and no request is made. Errors from getWorks
     * surface as toasts.
     */
    public final void resynthesize() {
        if (TextUtils.isEmpty(this.workId)) {
            showToast("暂时无法操作该数据");
            return;
        }
        Observable works = ApiClient.getInstance().getWorks(this.workId);
        SearchLeftCallback searchLeftCallback = new SearchLeftCallback(this, 2);
        ErrorCallback errorCallback = ErrorCallback.toast;
        LambdaObserver subscription = new LambdaObserver<>(searchLeftCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        works.subscribe(subscription);
        this.requestDisposable = subscription;
    }

    /**
     * Shows a loading message and calls deleteWork with the three given strings and an empty
     * fourth argument. Success goes to SearchResultConsumer and failure to SearchLeftCallback.
     */
    public static void submitTask(SearchLeftFragment searchLeftFragment, String str, String str2, String str3) {
        searchLeftFragment.showLoading("处理中...");
        Observable deleteWork = ApiClient.getInstance().deleteWork(str, str2, str3, "");
        SearchResultConsumer searchResultConsumer = new SearchResultConsumer(searchLeftFragment, 1);
        SearchLeftCallback searchLeftCallback = new SearchLeftCallback(searchLeftFragment, 3);
        LambdaObserver subscription = new LambdaObserver<>(searchResultConsumer, searchLeftCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        deleteWork.subscribe(subscription);
        searchLeftFragment.requestDisposable = subscription;
    }

    public LambdaObserver moveDisposable;

    public final void onAudioEmpty() {
        showExpiredDialog();
    }

    public final void showVipDialog() {
        checkPayAndExport(this);
    }

    public final void downloadWork() {
        showExportFormatDialog();
    }

    /**
     * Setting vip to "1" makes this and any later checkPayAndExport for the current work export
     * directly.
     */
    public final void handleVipUnlocked(String workId) {
        this.vip = "1";
        handleExport();
    }

    public final void showExportSuccess(String str) {
        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(this.context);
        exportSuccessDialog.message = str;
        exportSuccessDialog.setOnClickBottomListener(new DismissClickListener(exportSuccessDialog, 1));
        exportSuccessDialog.show();
    }

    /**
     * Confirming sets operation to "5" before starting resynthesize, which needs workId. Cancel
     * does nothing.
     */
    public final void showExpiredDialog() {
        CommonDialog commonDialog = new CommonDialog(this.context);
        commonDialog.title = "提示";
        commonDialog.content = "该作品保留时长已过期，需要重新合成进行操作";
        commonDialog.cancelText = "取消";
        commonDialog.sureText = "重新合成";
        commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public final void onSure() {
                SearchLeftFragment.this.operation = "5";
                SearchLeftFragment.this.resynthesize();
            }

            @Override
            public final void onCancel() {
            }
        });
        commonDialog.show();
    }

    @Override
    public final void onDestroy() {
        // Only the subscription held in requestDisposable is disposed; it is skipped when already
        // disposed.
        LambdaObserver subscription = this.requestDisposable;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(this.requestDisposable);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WorksSearchEvent worksSearchEvent) {
        this.keyWord = worksSearchEvent.getKeyWord();
        this.pageIndex = 1;
        loadWorks();
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is told to finish after 1000 ms whether or not the reload
        // succeeds.
        this.smartRefresh.finishRefresh(1000);
        this.pageIndex = 1;
        this.worksList.clear();
        loadWorks();
    }

    @Override
    public final void initView() {
        // The share URL prefix is taken from the stored boot-up response when there is one, and
        // otherwise stays null.
        AppBootupResponse2 bootupResponse = SpUtils.getBootupResponse(this.context);
        if (bootupResponse != null) {
            this.shareUrlPrefix = bootupResponse.getWkshareurlpre();
        }
        this.rvWorks.setLayoutManager(new LinearLayoutManager(this.context));
        this.rvWorks.setHasFixedSize(true);
        this.rvWorks.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(this.context, 5.0f)));
        // Inflated against rvWorks without attaching, so its layout params fit the list while the
        // adapter decides when to show it.
        this.emptyView = LayoutInflater.from(this.context).inflate(R.layout.empty_common_view, this.rvWorks, false);
        this.worksAdapter = new WorksMakeAdapter();
        this.worksAdapter.setEmptyView(this.emptyView);
        this.rvWorks.setAdapter(this.worksAdapter);
        // The first page is loaded as soon as the list and adapter exist.
        loadWorks();
    }

    @Override
    public final void initListener() {
        // Uses worksAdapter, so this needs initView to have run first.
        SmartRefreshLayout smartRefresh = this.smartRefresh;
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        this.worksAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        this.worksAdapter.setOnItemChildClickListener(new SearchItemCallback(this));
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // While noMoreData is false each call advances the page, for example from 1 to 2, and
        // loads it. Once it is true, a toast is shown and the layout is marked as having no more
        // data.
        this.smartRefresh.finishLoadMore(1000, false);
        if (!this.noMoreData) {
            this.pageIndex++;
            loadWorks();
            return;
        }
        showToast("没有更多数据了");
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_left;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.folderId = bundle2.getString("folderId", "");
        }
    }

    /**
     * Abstract FFmpeg completion callback that keeps the owning fragment for subclasses, which
     * implement apply.
     */
    public abstract static class ExportCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final SearchLeftFragment owner;

        public ExportCallback(SearchLeftFragment owner) {
            this.owner = owner;
        }
    }
}
