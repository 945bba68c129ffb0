/*
 * Lists the signed-in user's folders and paged works, and exports, shares, deletes or regenerates
 * works. Pull-to-refresh and load-more drive paging. Manage mode adds select-all with batch export
 * and batch delete. Each request comes from ApiClient as an Observable and is subscribed with a
 * LambdaObserver, whose next and error handlers are callback objects built from this fragment and
 * an int code. The newest subscription replaces the one in requestDisposable, and onDestroy
 * disposes it. selectWork copies the work* fields into the works* fields, which exportAudio,
 * regenerateWorks and handleExportRequest then read. So selectWork must run before those calls, as
 * loadWorkDetail and showExpiredDialog do.
 */
package com.android.yz.pyy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.WorksSearchActivity;
import com.android.yz.pyy.adapter.FolderAdapter;
import com.android.yz.pyy.adapter.WorksMakeAdapter;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.event.RefreshFoldersEvent;
import com.android.yz.pyy.bean.event.WorksMakeEvent;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.dialog.CreateFolderFragment;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.android.yz.pyy.widget.MarqueeText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.ActionDispatcher;
import app.callback.DownloadCallback;
import app.callback.EmptyConsumer;

import app.callback2.CallbackDispatcher;
import app.callback2.ConvertMp3Task;
import app.callback2.DialogCancelListener2;
import app.callback2.DispatchCallback;
import app.callback2.DismissClickListener;
import app.callback2.MultiTaskCallback;
import app.callback2.ResultCallback2;

import base.BaseFragment;

import app.ui.dialog.CommonDialog;

import app.callback3.CreateFolderCallback;
import app.callback3.FolderActionCallback;
import app.callback3.WorksFolderClickListener;
import app.callback3.WorksMakeActionHandler;
import app.callback3.WorksMakeClickHandler;
import app.callback3.WorksMakeClickListener;
import app.callback3.WorksMakeResultHandler;
import app.callback3.WorksBatchExportListener;
import listeners.WorksMakePayListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;

import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import app.util2.AppUtils2;

import ffmpeg.FFmpegRunner;

import decoration.SpaceItemDecoration;

import logging.ErrorLogger;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

/**
 * 作品制作
 */
public class WorksMakeFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public static final int DEFAULT_CODE = 0;
    public static final int zeroCode = 0;

    public static final int defaultCode = 0;

    /**
     * exportFormat holds one of these three values. SRT makes exportAudio extract subtitles
     * instead of downloading. MP4SRT makes exportVideo write its output into the temp directory
     * rather than the MP4 directory.
     */
    private static final String TYPE_EXPORT_MP3 = "MP3";//导出音频
    private static final String TYPE_EXPORT_SRT = "SRT";//导出字幕
    private static final String TYPE_EXPORT_MP4_SRT = "MP4SRT";//导出视频

    /**
     * openVipPage sends this request code. onActivityResult reopens the export format dialog only
     * when both this code and RESULT_REFRESH_CODE come back.
     */
    private static final int REQUEST_VIP_CODE = 1000;
    private static final int RESULT_REFRESH_CODE = 1001;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_folder)
    public RecyclerView rvFolder;
    @BindView(R.id.rv_works)
    public RecyclerView rvWorks;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.tv_batch_export)
    public TextView tvBatchExport;
    @BindView(R.id.tv_batch_delete)
    public TextView tvBatchDelete;
    @BindView(R.id.ll_manage)
    public LinearLayout llManage;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.marquee_text)
    public MarqueeText marqueeText;

    /**
     * Its size sets the default number for a new folder, so three folders suggest number 4.
     */
    public List<FolderResponse> folders = new ArrayList<>();
    public FolderAdapter folderAdapter;
    public WorksMakeAdapter worksAdapter;
    /**
     * Holds every page loaded so far. Each full reload must clear it and reset pageNumber to 1
     * first, or pages would repeat.
     */
    public ArrayList<WorksBean> worksList = new ArrayList<>();
    /**
     * A raw list of WorksBean, cast on each read. Select-all fills it from worksList, and leaving
     * manage mode clears it.
     */
    public ArrayList selectedWorks = new ArrayList();
    /**
     * Holds only the most recent request. Each new request overwrites it, so an earlier request
     * that is still running is no longer referenced here.
     */
    public LambdaObserver requestDisposable;
    /**
     * exportFormat starts as MP3. handleExportRequest reads worksType, vipFlag, payFlag and price
     * to decide between exporting directly and showing the pay dialog.
     */
    public String price, exportPath, extraText, shareLink, worksId, worksName, worksType, payFlag, vipFlag, shareUrlPrefix, exportFormat = TYPE_EXPORT_MP3, regenerateType, audioUrl, folderList, trackSource, trackWorkId, audioPath, extraInfo, extraValue;
    public long expireTime;
    // exportMode：0 微信，1 QQ，2 本地，4 复制链接
    public int exportMode = -1, payState = 0, manageMode = 0, pageNumber = 1, pageSize = 12, pendingExportCount = -1, unusedCount, sortMode;
    /**
     * refreshEmptyState shows the empty view only when folderEmpty and worksEmpty are both true.
     */
    public boolean confirmedDelete = false, folderEmpty = false, worksEmpty = false, noMoreData = false;
    /**
     * The work*, musicPath, speakerCode, bgName, crgStatus, payMoney, shareUrl, audioTime and
     * detailAction fields are the source that selectWork copies into the fields used by export and
     * regenerate.
     */
    public WorksBean currentWorks;
    public WorksBean currentWork;
    public String workId, workName, workType, musicPath, speakerCode, bgName, extType, crgStatus, payMoney, shareUrl, shareBaseUrl, voiceText, detailAction, fileName, subtitleName, subtitlePath, unusedText1, unusedText2, unusedText3;
    public long audioTime;
    public int textNum, selectMode, pollCount, pendingExports, exportRemaining;
    public boolean isCreate;
    public LambdaObserver downloadDisposable;

    /**
     * 刷新文件夹和作品列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WorksMakeEvent event) {
        // A refresh event reloads folders and restarts the works list from page 1, the same steps
        // as refreshWorks. An event whose flag is false is ignored.
        if (event.isRefresh()) {
            loadFolders();
            pageNumber = 1;
            worksList.clear();
            loadWorks();
        }
    }

    /**
     * 刷新文件夹列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshFoldersEvent event) {
        // Reloads only the folder list and leaves the paged works untouched.
        if (event.isRefresh()) {
            loadFolders();
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_works_make;
    }

    @Override
    public final void initView() {
        // The bootup config comes from shared preferences. When it is null, shareUrlPrefix and
        // shareBaseUrl stay null.
        AppBootupResponse2 config = SpUtils.getBootupResponse(context);
        if (config != null) {
            shareUrlPrefix = config.getWkshareurlpre();
            shareBaseUrl = shareUrlPrefix;
        }

        // Both lists are vertical with 5dp spacing, converted to pixels for the screen by
        // AutoSizeUtils.
        rvFolder.setLayoutManager(new LinearLayoutManager(context));
        rvFolder.setHasFixedSize(true);
        rvFolder.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(context, 5)));
        folderAdapter = new FolderAdapter();
        rvFolder.setAdapter(folderAdapter);

        rvWorks.setLayoutManager(new LinearLayoutManager(context));
        rvWorks.setHasFixedSize(true);
        rvWorks.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(context, 5)));
        worksAdapter = new WorksMakeAdapter();
        rvWorks.setAdapter(worksAdapter);

        marqueeText.setText("音频文件只保留1个月时长，请在会员期限内及时导出作品，若会员期限内保存的作品未导出则会员到期后无法导出！");

        // loadFolders sends a request only for a logged-in user, but loadWorks always sends one,
        // starting at page 1.
        loadFolders();
        loadWorks();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Each listener gets this fragment and an int code. The same classes appear elsewhere with
        // other codes, for example WorksFolderClickListener with 1 as an error handler in
        // loadFolderWorks.
        folderAdapter.setOnItemClickListener(new WorksFolderClickListener(this, 0));
        folderAdapter.setOnItemChildClickListener(new WorksMakeClickHandler(this, 1));
        worksAdapter.setOnItemClickListener(new WorksMakeClickListener(this, 0));
        worksAdapter.setOnItemChildClickListener(new WorksMakeActionHandler(this, 1));
    }

    @OnClick({R.id.cl_search, R.id.iv_add_folder, R.id.iv_close, R.id.tv_batch_delete, R.id.tv_batch_export, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_search:
                // 搜索作品
                WorksSearchActivity.start(context, false, "");
                break;
            case R.id.iv_close:
                // The notice bar is only hidden, and closing it persists nothing.
                if (rlNotice != null) {
                    rlNotice.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_add_folder:
                // 新建文件夹
                if (isLogin()) {
                    showCreateFolderDialog(true, "", "");
                } else {
                    LoginActivity.start(context);
                }

                break;
            case R.id.tv_select_all:
                // 全选/取消全选按钮点击
                if (tvSelectAll.isSelected()) {
                    // 取消全选
                    tvSelectAll.setSelected(false);
                    tvSelectAll.setText("全选");
                    if (worksList != null && worksList.size() > 0) {
                        for (WorksBean works : (ArrayList<WorksBean>) worksList) {
                            works.setSelected(false);
                        }
                        selectedWorks.clear();
                        tvBatchExport.setText("批量导出（0）");
                        tvBatchExport.setTextColor(getResources().getColor(R.color.color_FFB0A8));
                        tvBatchDelete.setText("批量删除（0）");
                        tvBatchDelete.setTextColor(getResources().getColor(R.color.color_FFB0A8));
                        worksAdapter.notifyDataSetChanged();
                    }
                } else {
                    // 全选作品
                    tvSelectAll.setSelected(true);
                    tvSelectAll.setText("取消全选");
                    if (worksList != null && worksList.size() > 0) {
                        for (WorksBean works : (ArrayList<WorksBean>) worksList) {
                            works.setSelected(true);
                        }
                        // Clearing before addAll makes selectedWorks equal worksList with no
                        // duplicates. With 5 loaded works both buttons read （5） and turn the
                        // stronger colour.
                        selectedWorks.clear();
                        selectedWorks.addAll(worksList);
                        tvBatchExport.setText("批量导出（" + worksList.size() + "）");
                        tvBatchExport.setTextColor(getResources().getColor(R.color.color_FF6F61));
                        tvBatchDelete.setText("批量删除（" + worksList.size() + "）");
                        tvBatchDelete.setTextColor(getResources().getColor(R.color.color_FF6F61));
                        worksAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_batch_export:
                /*批量导出*/
                if (selectedWorks != null && selectedWorks.size() > 0) {
                    if (AppUtils2.isVip() || AppUtils2.isSvip() || AppUtils2.isLifetimeVip()) {
                        // The count starts at the number selected and drops by one for each work
                        // skipped for missing audio. The zero check runs after every item, so with
                        // 2 selected works and neither having audio the count goes 2, 1, 0 and the
                        // success dialog appears on the second item.
                        pendingExportCount = selectedWorks.size();
                        for (int i = 0; i < selectedWorks.size(); i++) {
                            WorksBean works = (WorksBean) selectedWorks.get(i);
                            String musicPath = works.getMusicpath();
                            String wkName = works.getWkname();
                            // 如果本地文件夹不存在就创建一个
                            if (!FileUtils2.exists(FileUtils2.mp3Dir)) {
                                FileUtils2.createDir(FileUtils2.mp3Dir);
                            }
                            if (!FileUtils2.exists(FileUtils2.mp4Dir)) {
                                FileUtils2.createDir(FileUtils2.mp4Dir);
                            }

                            if (!TextUtils.isEmpty(musicPath) && !TextUtils.isEmpty(wkName)) {
                                // The file name comes from the work name, so two works with the
                                // same name target the same file.
                                String filePath = FileUtils2.mp3Dir + "/" + wkName + ".mp3";
                                // Each work gets its own progress dialog, handed to both the next
                                // handler (code 7) and the error handler (code 5), which own
                                // dismissing it.
                                CustomProgressDialog progressDialog = new CustomProgressDialog(context);
                                progressDialog.message = ("下载中...");
                                progressDialog.show();
                                Observable audioDownload = ApiClient.getInstance().verifyRequest(musicPath, filePath);
                                LambdaObserver subscription = new LambdaObserver<>(
                                        new ResultCallback2(this, progressDialog, 7),
                                        new MultiTaskCallback(this, progressDialog, 5)
                                , Functions.EMPTY_ACTION, Functions.emptyConsumer());
                                audioDownload.subscribe(subscription);
                                // Only the last download started in this loop stays referenced in
                                // requestDisposable.
                                requestDisposable = subscription;
                            } else {
                                showToast("音频找不到了，无法导出");
                                pendingExportCount--;
                            }
                            if (pendingExportCount == 0) {
                                showExportSuccess("批量导出的文件路径：存储卡/Download/0_peiyin_mp3/目录下");
                            }
                        }
                    } else {
                        // Users without VIP get an offer dialog. Its bottom listener receives this
                        // fragment, and openVipPage is the path that starts the VIP screen with a
                        // result.
                        CommonDialog commonDialog = new CommonDialog(context);
                        commonDialog.title = "批量导出作品";
                        commonDialog.message = "批量导出作品仅支持VIP用户使用，是否前往开通会员？";
                        commonDialog.cancelText = "取消";
                        commonDialog.confirmText = "去开通";
                        commonDialog.setOnClickBottomListener(new WorksBatchExportListener(this));
                        commonDialog.show();
                    }
                } else {
                    showToast("请选择需要导出的作品");
                }
                break;
            case R.id.tv_batch_delete:
                // 批量删除作品
                if (selectedWorks != null && selectedWorks.size() > 0) {
                    showDeleteConfirm(true);
                } else {
                    showToast("请选择需要删除的作品");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 从VIP页面返回（1001 时显示导出格式弹框），并刷新作品列表
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After both conditions hold, the format dialog reopens for the work still held in the
        // works* fields.
        if (requestCode == REQUEST_VIP_CODE && resultCode == RESULT_REFRESH_CODE) {
            showExportFormatDialog();
        }
        // The list reloads only when paging has moved past the first page. For example pageNumber
        // 3 becomes 1, the list is cleared and page 1 is fetched. On page 1 nothing reloads.
        if (pageNumber != 1) {
            pageNumber = 1;
            worksList.clear();
            loadWorks();
        }
    }

    /**
     * 作品导出MP4视频
     *
     * @param audioPath 音频文件地址
     */
    public final void exportVideo(String audioPath, String mp4Path) {
        // The temp directory must exist because the cover image is always written there.
        if (!FileUtils2.exists(FileUtils2.tempDir)) {
            FileUtils2.createDir(FileUtils2.tempDir);
        }
        // The audio length is divided by 1000 and rounded up to whole seconds, so 61200 becomes
        // 61.2 and then 62. Rounding up keeps the video from cutting off the end of the audio.
        int duration = (int) Math.ceil(AppUtils2.getAudioDuration(audioPath) / 1000D);
        // exportPath is a field, so later steps and callbacks read the file written here. The -y
        // flag overwrites an older file with the same work name.
        if (TYPE_EXPORT_MP4_SRT.equals(exportFormat)) {
            exportPath = FileUtils2.tempDir + "/" + worksName + ".mp4";
        } else {
            exportPath = FileUtils2.mp4Dir + "/" + worksName + ".mp4";
        }
        String jpgPath = FileUtils2.tempDir + "/" + worksName + ".png";
        // The cover PNG is produced from the second argument. If that fails, only a toast is shown
        // and FFmpeg never runs.
        if (FileUtils.createCoverImage(jpgPath, mp4Path)) {
            final CustomProgressDialog progressDialog = new CustomProgressDialog(context);
            if (TYPE_EXPORT_MP4_SRT.equals(exportFormat)) {
                progressDialog.message = "MP4生成中...";
            } else {
                progressDialog.message = "MP4导出中...";
            }
            progressDialog.show();
            // The still image is looped as a video input (-loop 1) and muxed with the audio. The
            // yuv420p pixel format is set, and -t trims the output to the rounded duration in
            // seconds. Paths are quoted so spaces in work names survive.
            String mp4 = String.format(" -y -f image2 -loop 1 -i \"%s\" -i \"%s\" -pix_fmt yuv420p -t %s \"%s\"", jpgPath, audioPath, duration, exportPath);
            FFmpegRunner.execute(mp4, new Mp4ExportCallback(WorksMakeFragment.this) {
                @Override
                public final void apply(FFmpegSession result) {
                    Activity activity = WorksMakeFragment.this.requireActivity();
                    activity.runOnUiThread(new ConvertMp3Task(this, progressDialog, result, 11, null));
                }
            }, new ExportFinishCallback(), new ExportFailCallback());
            // The cancel listener is attached after show() and after the FFmpeg job has been
            // started.
            progressDialog.setOnCancelListener(DialogCancelListener2.worksMakeCancel);
        } else {
            showToast("导出失败，请稍后再试");
        }
    }

    /**
     * 发送编辑作品事件
     */
    public final void postEditEvent(WorksBean mergeWorks, String de_speed) {
        // The volume strings are parsed with Double.parseDouble, so a null value throws
        // NullPointerException and a non-numeric one throws NumberFormatException before any event
        // is posted.
        EditWorksBean editWorksBean = new EditWorksBean(
                mergeWorks.getVoicetext(),//配音文本
                mergeWorks.getHeadpath(),//配音封面
                mergeWorks.getVoiceauthor(),
                mergeWorks.getSpeakercode(),
                mergeWorks.getSpeechrate(),//语速
                mergeWorks.getIntonation(),//语调
                mergeWorks.getBgname(),//背景名称
                mergeWorks.getBgmusic(),//背景音
                Double.parseDouble(mergeWorks.getTextvolume()),//配音音量
                Double.parseDouble(mergeWorks.getBgvolume()),//背景音量
                mergeWorks.getTextdelaytime(),
                mergeWorks.getBgdelaytime(),
                de_speed
        );
        // Posting sticky keeps the last EditWorksBean in EventBus, so a subscriber that registers
        // later still receives it.
        EventBus.getDefault().postSticky(editWorksBean);
    }

    /***
     * 刷新文件夹和作品是否是空数据
     */
    public final void refreshEmptyState() {
        if (folderEmpty && worksEmpty) {
            smartRefresh.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            smartRefresh.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 设置管理模式
     *
     * @param mode 0:普通模式 其他:管理模式
     */
    public final void setManageMode(int mode) {
        // manageMode and selectMode always hold the same value. Entering manage mode disables
        // refresh and load-more, so worksList cannot be reloaded or extended while works are being
        // selected.
        manageMode = mode;
        selectMode = mode;
        if (mode == 0) {
            // 退出管理模式
            selectedWorks.clear();
            llManage.setVisibility(View.GONE);
            tvSelectAll.setText("全选");
            tvBatchExport.setText("批量导出（0）");
            tvBatchExport.setTextColor(getResources().getColor(R.color.color_FFB0A8));
            tvBatchDelete.setText("批量删除（0）");
            tvBatchDelete.setTextColor(getResources().getColor(R.color.color_FFB0A8));
            smartRefresh.setEnableRefresh(true);
            smartRefresh.setEnableLoadMore(true);
            for (WorksBean works : (ArrayList<WorksBean>) worksList) {
                works.setShow(false);
                works.setSelected(false);
                works.setUnfold(false);
            }
        } else {
            // 进入管理模式
            llManage.setVisibility(View.VISIBLE);
            smartRefresh.setEnableRefresh(false);
            smartRefresh.setEnableLoadMore(false);
            // 显示选择框
            for (WorksBean works : (ArrayList<WorksBean>) worksList) {
                works.setShow(true);
                works.setSelected(false);
                works.setUnfold(false);
            }
        }
        worksAdapter.notifyDataSetChanged();
    }

    /**
     * 作品列表下拉刷新
     */
    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The refresh animation is told to finish after 1000 ms, whatever the requests return.
        smartRefresh.finishRefresh(1000);
        loadFolders();
        pageNumber = 1;
        worksList.clear();
        loadWorks();
    }

    /**
     * 作品列表加载更多
     */
    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The load-more animation is scheduled to end before the next page is requested. Once
        // noMoreData is set, pageNumber stops growing and the footer switches to its no-more-data
        // state.
        smartRefresh.finishLoadMore(1000, false);
        if (!noMoreData) {
            pageNumber++;
            loadWorks();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 加载文件夹
     */
    public final void loadFolders() {
        // When logged out, no request is sent and the folder list keeps whatever it showed before.
        if (isLogin()) {
            Observable getFolders = ApiClient.getInstance().getFolders("0");
            LambdaObserver subscription = new LambdaObserver<>(new WorksMakeClickHandler(this, 0), EmptyConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            getFolders.subscribe(subscription);
            requestDisposable = subscription;
        }
    }

    /**
     * 加载文件夹作品
     */
    public final void loadFolderWorks(String folderId) {
        // The folder id goes both to the query and to the next handler (code 12), and the error
        // handler is WorksFolderClickListener with code 1.
        Observable queryAsync = ApiClient.getInstance().queryAsync(folderId);
        LambdaObserver subscription = new LambdaObserver<>(new CallbackDispatcher(this, folderId, 12), new WorksFolderClickListener(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        queryAsync.subscribe(subscription);
        requestDisposable = subscription;
    }

    /**
     * 加载作品列表
     */
    public final void loadWorks() {
        // Uses pageNumber and pageSize as they stand. Callers set pageNumber first: reset to 1 for
        // a reload, or incremented by onLoadMore for the next page.
        Observable searchWorks = ApiClient.getInstance().searchWorks(pageNumber, pageSize, false, "", "");
        LambdaObserver subscription = new LambdaObserver<>(new WorksMakeResultHandler(this, 1), ActionDispatcher.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        searchWorks.subscribe(subscription);
        requestDisposable = subscription;
    }

    /**
     * 删除作品请求
     *
     * @param wkIds 作品的id列表（以逗号拼接）
     */
    public static void submitMerge(WorksMakeFragment fragment, String worksId, String folderId, String parentId, String wkIds) {
        // Deleting one work passes its id with empty wkIds, while batch delete passes an empty
        // work id and a comma-joined wkIds. Every shown caller passes "0" as the parent id. The
        // loading indicator is shown before the request.
        fragment.showLoading("处理中...");
        Observable deleteWork = ApiClient.getInstance().deleteWork(worksId, folderId, parentId, wkIds);
        LambdaObserver subscription = new LambdaObserver<>(new WorksMakeActionHandler(fragment, 0), new WorksMakeResultHandler(fragment, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        deleteWork.subscribe(subscription);
        fragment.requestDisposable = subscription;
    }

    /**
     * 重新生成作品
     */
    public final void regenerateWorks() {
        // Without a work id nothing is requested. Otherwise regenerateType is copied into
        // detailAction before the details request, so the handler (code 2) can read which action
        // asked for it.
        if (TextUtils.isEmpty(worksId)) {
            showToast("暂时无法操作该数据");
            return;
        }
        detailAction = regenerateType;
        Observable getWorks = ApiClient.getInstance().getWorks(worksId);
        LambdaObserver subscription = new LambdaObserver<>(new WorksFolderClickListener(this, 2), ErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        getWorks.subscribe(subscription);
        requestDisposable = subscription;
    }

    /**
     * 显示新建文件夹/重命名弹框
     */
    public final void showCreateFolderDialog(boolean isCreate, String folderId, String name) {
        // The default folder number is one more than the folders currently loaded.
        CreateFolderFragment createFolderFragment = CreateFolderFragment.newInstance(isCreate, name, (folders.size() + 1));
        createFolderFragment.setOnCreateFolderClickListener(new CreateFolderCallback(this, isCreate, folderId));
        createFolderFragment.show(getFragmentManager(), "CreateFolderFragment");
    }

    /**
     * 删除作品确认弹框
     */
    public final void showDeleteConfirm(boolean isBatch) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.title = "删除";
        commonDialog.message = "确定删除所选作品？";
        commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public final void onSure() {
                // confirmedDelete records whether the confirmed delete was a batch.
                confirmedDelete = isBatch;
                if (isBatch) {
                    // 批量删除
                    if (selectedWorks != null && selectedWorks.size() > 0) {
                        // Ids are comma-joined, and works with an empty id are skipped. The comma
                        // depends on the index rather than on the next id, so ids A, B, C give
                        // "A,B,C" and ids A, B, empty give "A,B,".
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < selectedWorks.size(); i++) {
                            WorksBean works = (WorksBean) selectedWorks.get(i);
                            if (!TextUtils.isEmpty(works.getWkid())) {
                                stringBuffer.append(works.getWkid());
                                if (i != selectedWorks.size() - 1) {
                                    stringBuffer.append(",");
                                }
                            }
                        }
                        submitMerge(WorksMakeFragment.this, "", "", "0", stringBuffer.toString());
                    }
                } else {
                    // 删除单个作品
                    submitMerge(WorksMakeFragment.this, worksId, "", "0", "");
                }
            }

            @Override
            public final void onCancel() {

            }
        });
        commonDialog.show();
    }

    /**
     * 作品导出
     */
    public final void exportAudio() {
        // Mode 4 copies shareLink to the clipboard, and a successful copy records a "copy_link"
        // event with trackWorkId and trackSource. No file is written in this mode.
        if (exportMode == 4) {
            // 复制分享链接
            if (!TextUtils.isEmpty(shareLink)) {
                if (AppUtils2.copyToClipboard(context, shareLink)) {
                    showToast("复制链接成功");
                    FFmpegRunner.trackEvent("copy_link", trackWorkId, trackSource);
                } else {
                    showToast("复制链接失败");
                }
            } else {
                showToast("无效的分享链接");
            }
        } else {
            // SRT export skips the audio download and sends the work's audio URL for subtitle
            // extraction.
            if (TYPE_EXPORT_SRT.equals(exportFormat)) {
                extractSubtitle();
            } else {
                // 如果本地文件夹不存在就创建一个
                if (!FileUtils2.exists(FileUtils2.mp3Dir)) {
                    FileUtils2.createDir(FileUtils2.mp3Dir);
                }
                if (!FileUtils2.exists(FileUtils2.mp4Dir)) {
                    FileUtils2.createDir(FileUtils2.mp4Dir);
                }

                // Both the audio URL and the work name are required, because the name becomes the
                // local file name mp3Dir/<name>.mp3.
                if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(worksName)) {
                    String filePath = FileUtils2.mp3Dir + "/" + worksName + ".mp3";
                    CustomProgressDialog progressDialog = new CustomProgressDialog(context);
                    progressDialog.message = ("下载中...");
                    progressDialog.show();
                    Observable download = ApiClient.getInstance().verifyRequest(audioUrl, filePath);
                    // The download path goes to the next handler (DownloadCallback, code 5). The
                    // progress dialog goes to both handlers, and the error handler is
                    // DispatchCallback with code 7.
                    LambdaObserver subscription = new LambdaObserver<>(
                            new DownloadCallback(this, progressDialog, filePath, 5),
                            new DispatchCallback(this, progressDialog, 7)
                    , Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    download.subscribe(subscription);
                    requestDisposable = subscription;
                } else {
                    showToast("音频找不到了，无法导出");
                }
            }
        }
    }

    /**
     * 显示导出格式弹框
     */
    public final void showExportFormatDialog() {
        ExportFormatFragment exportFormatFragment = ExportFormatFragment.newInstance(0);
        exportFormatFragment.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {
            @Override
            public final void onCopyLink(String exportFormat) {
                // Every option first stores exportMode and the chosen format, then runs the same
                // payment check. For WeChat and QQ this happens only when the app is installed,
                // otherwise exportMode and exportFormat stay unchanged.
                exportMode = 4;
                WorksMakeFragment.this.exportFormat = exportFormat;
                handleExportRequest(WorksMakeFragment.this);
            }

            @Override
            public final void onWechat(String exportFormat) {
                if (ShareUtils.isWechatInstalled(context)) {
                    exportMode = 0;
                    WorksMakeFragment.this.exportFormat = exportFormat;
                    handleExportRequest(WorksMakeFragment.this);
                } else {
                    showToast("您还没有安装微信");
                }
            }

            @Override
            public final void onDownloadPhone(String exportFormat) {
                exportMode = 2;
                WorksMakeFragment.this.exportFormat = exportFormat;
                handleExportRequest(WorksMakeFragment.this);
            }

            @Override
            public final void onQq(String exportFormat) {
                if (ShareUtils.isQqInstalled(context)) {
                    exportMode = 1;
                    WorksMakeFragment.this.exportFormat = exportFormat;
                    handleExportRequest(WorksMakeFragment.this);
                } else {
                    showToast("您还没有安装QQ");
                }
            }
        });
        exportFormatFragment.show(getFragmentManager(), "ExportFormatFragment");
    }

    /**
     * 判断是否需要支付后再导出
     */
    public static void handleExportRequest(WorksMakeFragment fragment) {
        // Exports go straight through for VIP or SVIP when worksType is "1", or when vipFlag is
        // "1", the user is a lifetime VIP, or payFlag is "2". Otherwise worksType "2" forces the
        // price to "9.99". The pay dialog opens only with a non-empty price, and with an empty
        // price nothing happens.
        if ((AppUtils2.isVip() || AppUtils2.isSvip()) && "1".equals(fragment.worksType)) {
            fragment.exportAudio();
        } else if ("1".equals(fragment.vipFlag) || AppUtils2.isLifetimeVip() || "2".equals(fragment.payFlag)) {
            fragment.exportAudio();
        } else {
            if ("2".equals(fragment.worksType)) {
                fragment.price = "9.99";
            }
            if (!TextUtils.isEmpty(fragment.price)) {
                // 显示支付界面
                PayDialogFragment payDialogFragment = PayDialogFragment.newInstance(fragment.worksId, fragment.worksName, fragment.price);
                payDialogFragment.setOnPayClickListener(new WorksMakePayListener(fragment));
                payDialogFragment.show(fragment.getFragmentManager(), "PayDialogFragment");
            }
        }
    }

    /**
     * 弹框提醒导出成功
     */
    public final void showTipDialog(String tip) {
        // Both tip methods delegate to the same success dialog.
        showExportSuccess(tip);
    }

    public final void showExportPath(String tip) {
        showExportSuccess(tip);
    }

    public final void showExpiredDialog() {
        // The clicked work must become current before the regenerate dialog, because regenerating
        // reads worksId.
        selectWork();
        showRegenerateDialog();
    }

    /**
     * 点击作品后记下当前作品, 再查询作品详情
     */
    public final void loadWorkDetail() {
        // The clicked work's fields are copied first, then its details are fetched.
        selectWork();
        regenerateWorks();
    }

    public final void selectWork() {
        // Copies the clicked work's values into the fields read by export, payment and regenerate.
        // trackWorkId and trackSource take speakerCode and bgName, and fileName repeats workName.
        currentWorks = currentWork;
        worksId = workId;
        worksName = workName;
        worksType = workType;
        audioUrl = musicPath;
        shareLink = shareUrl;
        price = payMoney;
        payFlag = crgStatus;
        expireTime = audioTime;
        trackWorkId = speakerCode;
        trackSource = bgName;
        fileName = workName;
        regenerateType = detailAction;
    }

    public final void exportWork(WorksBean works, String workId) {
        // The second argument is forwarded as the speed value of the edit event.
        postEditEvent(works, workId);
    }

    public final void refreshWorks() {
        // Performs the same reload as pull-to-refresh, but without the refresh animation.
        loadFolders();
        pageNumber = 1;
        worksList.clear();
        loadWorks();
    }

    public final boolean isLoggedIn() {
        return SpUtils.isLoggedIn(context);
    }

    public final void onPermissionGranted(String taskId) {
        // Queries the task id with the same next handler as loadFolderWorks (code 12), but the
        // error handler here is WorksMakeClickListener with code 1.
        Observable query = ApiClient.getInstance().queryAsync(taskId);
        LambdaObserver subscription = new LambdaObserver<>(new CallbackDispatcher(this, taskId, 12), new WorksMakeClickListener(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        query.subscribe(subscription);
        requestDisposable = subscription;
    }

    public final void showExportSuccess(String tip) {
        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(context);
        exportSuccessDialog.content = tip;
        // The dismiss listener holds the dialog itself, with code 1.
        exportSuccessDialog.setOnClickBottomListener(new DismissClickListener(exportSuccessDialog, 1));
        exportSuccessDialog.show();
    }

    /**
     * 作品保留时长过期时提示重新合成
     */
    public final void showRegenerateDialog() {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.title = "提示";
        commonDialog.message = "该作品保留时长已过期，需要重新合成进行操作";
        commonDialog.cancelText = "取消";
        commonDialog.confirmText = "重新合成";
        commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public final void onSure() {
                // 重新生成作品
                regenerateType = "5";
                regenerateWorks();
            }

            @Override
            public final void onCancel() {

            }
        });
        commonDialog.show();
    }

    /**
     * 导出格式为SRT时提取字幕
     */
    public final void extractSubtitle() {
        // The loading indicator is shown before submitting the audio URL, and the handlers (codes
        // 2 and 1) receive this fragment to continue the flow.
        showLoading("提取字幕中...");
        Observable submit = ApiClient.getInstance().submitSourceAudio(audioUrl);
        LambdaObserver subscription = new LambdaObserver<>(
                new WorksMakeClickHandler(this, 2),
                new WorksMakeClickListener(this, 1)
        , Functions.EMPTY_ACTION, Functions.emptyConsumer());
        submit.subscribe(subscription);
        requestDisposable = subscription;
    }

    /**
     * 保存文件夹（新建/重命名）
     */
    public final void renameWork(String name, String folderId1, String folderId2) {
        // Saves a folder for both create and rename, and the second folder id is also handed to
        // the success handler.
        showLoading("处理中...");
        Observable saveFolder = ApiClient.getInstance().saveFolder(name, folderId1, folderId2);
        LambdaObserver subscription = new LambdaObserver<>(new FolderActionCallback(this, folderId2), new WorksMakeResultHandler(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        saveFolder.subscribe(subscription);
        requestDisposable = subscription;
    }

    @Override
    public final void onDestroy() {
        // Only the latest request is disposed, and only if it is still live, before the base class
        // tears down.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            DisposableHelper.dispose(requestDisposable);
        }
        super.onDestroy();
    }

    /**
     * 打开VIP页面
     */
    public static void openVipPage(WorksMakeFragment fragment, String sourcePage) {
        Intent intent = new Intent(fragment.context, OpenVipActivity.class);
        // isSetResult asks OpenVipActivity to return a result, which reaches onActivityResult with
        // REQUEST_VIP_CODE.
        intent.putExtra("sourcePage", sourcePage);
        intent.putExtra("currentOptType", 0);
        intent.putExtra("isSetResult", true);
        fragment.startActivityForResult(intent, REQUEST_VIP_CODE);
    }

    /**
     * Lets the anonymous FFmpeg completion callback in exportVideo reach this fragment through
     * outer. Subclasses provide apply, which receives the finished FFmpegSession.
     */
    public abstract static class Mp4ExportCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final WorksMakeFragment outer;

        public Mp4ExportCallback(WorksMakeFragment outer) {
            this.outer = outer;
        }
    }
}
