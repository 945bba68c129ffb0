/*
 * Shows the works of one folder, whose id comes from the launching intent, as a server-searched
 * list that grows page by page, with pull-to-refresh and load-more. A manage mode adds a bar for
 * select-all, batch delete and batch export, and batch export is limited to VIP, SVIP or at-will
 * users. Single-work export goes from the format dialog to checkExportPermission, which shows a
 * pay dialog or calls exportAudio. exportAudio copies a share link, starts subtitle extraction, or
 * fetches the MP3, and exportVideo turns an audio file plus a cover image into an MP4 with FFmpeg.
 * Each network call subscribes a LambdaObserver whose handlers are callback objects holding this
 * activity, and the newest subscription is kept in pendingRequest for onDestroy. Fields such as
 * workId, audioUrl, workFileName, payFlag, vipState and shareFlag must describe the current work
 * before the export methods read them.
 */
package com.android.yz.pyy.activity;

import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.google.gson.Gson;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.adapter.WorksMakeAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.EmptyConsumer;
import app.callback.ErrorCallback;
import app.callback.ResponseRouter;
import app.callback2.CancelDismissListener;
import app.callback2.DownloadCallback;
import app.callback2.ExportErrorHandler;
import app.callback2.FolderExportListener;
import app.callback2.FolderItemListener;
import app.callback2.FolderMakeCallback;
import app.callback2.FolderMakeCallback2;
import app.callback2.FolderMakePayCallback;
import app.callback2.FolderMakeResultHandler;
import app.callback2.ValueCallbackDispatcher;
import app.callback2.ResultCallback2;
import app.callback2.ResultDispatchTask;
import app.callback2.SubtitleExtractHandler;
import app.network.ApiClient;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.internal.observers.LambdaObserver;
import ffmpeg.FFmpegRunner;
import decoration.SpaceItemDecoration;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;
import io.reactivex.internal.functions.Functions;

/**
 * 分类文件详情
 */
public class FolderMakeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final int FLAG_NONE = 0;
    /**
     * 0 is normal browsing and 1 shows the selection bar; it changes only through setManageMode.
     */
    public int manageMode;
    /**
     * -1 until a target is picked in the format dialog: 0 WeChat, 1 QQ, 2 save to phone, 4 copy
     * link. Only 4 is handled on its own in exportAudio.
     */
    public int exportType;
    /**
     * "SRT" sends exportAudio to subtitle extraction, and "MP4SRT" makes exportVideo write its MP4
     * to the temp dir.
     */
    public String exportFormat;
    public int unusedFlag;
    public String unusedText;
    public String unusedPath;
    public String outputFolder;
    public String coverPath;
    public String videoOutputPath;
    public int unusedIndex;
    public int itemPosition;
    /**
     * -1 when no batch export is running. Batch export sets it to the selection size and lowers it
     * for each work that has no audio URL or name.
     */
    public int pendingExportCount;
    public String workStatus;
    public WorksBean currentWork;
    public String folderId;
    /**
     * Pages are 1-based, so pageIndex 1 is the first page of pageSize works.
     */
    public int pageIndex;
    public int pageSize;
    /**
     * When true, onLoadMore stops requesting pages and marks the list as finished.
     */
    public boolean noMoreData;
    /**
     * Only the most recent subscription is held here, because every request overwrites it, so
     * onDestroy can dispose just that one.
     */
    public LambdaObserver pendingRequest;
    /**
     * Works from every page loaded so far, cleared before any reload from page 1.
     */
    public ArrayList<WorksBean> allWorks;
    /**
     * Works ticked in manage mode. Batch delete and batch export read from it, and select-all
     * fills it with allWorks.
     */
    public ArrayList<WorksBean> selectedWorks;
    public WorksMakeAdapter worksAdapter;
    public View emptyView;
    public String workId;
    public String workFileName;
    public String linkTitle;
    /**
     * payFlag "1", shareFlag "2" and vipState "1" or "2" are the codes that checkExportPermission
     * tests.
     */
    public String payFlag;
    public String vipState;
    public String payPrice;
    public String shareUrl;
    public String audioUrl;
    public String linkSource;
    public int targetName;
    /**
     * exportCount and exportRemaining both start at the batch size when a batch export begins.
     */
    public int unusedCount, exportCount, exportRemaining;
    public LambdaObserver moveDisposable, downloadObserver;
    public final ArrayList<WorksBean> dataList = new ArrayList<>();
    public long totalDuration;
    public String shareFlag;
    public String payProductId;
    public String shareUrlPrefix;

    /**
     * Injected by ButterKnife.bind in onCreate, so these views are null before that call.
     */
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.cl_search)
    public ConstraintLayout clSearch;
    @BindView(R.id.rv_works)
    public RecyclerView rvWorks;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_manage)
    public LinearLayout llManage;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.tv_batch_export)
    public TextView tvBatchExport;
    @BindView(R.id.tv_batch_delete)
    public TextView tvBatchDelete;

    /**
     * Starts in browse mode with no export target, MP3 format, and page 1 of 12 works.
     */
    public FolderMakeActivity() {
        this.allWorks = new ArrayList<>();
        this.selectedWorks = new ArrayList<>();
        this.manageMode = 0;
        this.exportType = -1;
        this.exportFormat = "MP3";
        this.unusedFlag = 0;
        this.pendingExportCount = -1;
        this.pageIndex = 1;
        this.pageSize = 12;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        // Must run before any bound view is used, because the following lines touch viewStatus,
        // title and the list.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        // A missing extra gives null, which is then passed unchanged into every folder search.
        this.folderId = getIntent().getStringExtra("folder_id");
        String folderName = getIntent().getStringExtra("folder_name");
        this.title.setText(folderName);
        this.tvRightBtn.setText("批量处理");
        // The share prefix is set only when a cached bootup response exists, and otherwise stays
        // null.
        AppBootupResponse2 bootupResponse = SpUtils.getBootupResponse(this.activity);
        if (bootupResponse != null) {
            this.shareUrlPrefix = bootupResponse.getWkshareurlpre();
        }
        this.rvWorks.setLayoutManager(new LinearLayoutManager(this.activity));
        this.rvWorks.setHasFixedSize(true);
        // Adds a 5 dp gap between items, converted to pixels for this screen.
        this.rvWorks.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(this.activity, 5.0f)));
        // Inflated against the list for its layout params but not attached, because the adapter
        // shows it whenever the list is empty.
        this.emptyView = LayoutInflater.from(this.activity).inflate(R.layout.empty_common_view, this.rvWorks, false);
        TextView tvEmpty = this.emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无作品，快去制作吧~");
        this.worksAdapter = new WorksMakeAdapter();
        this.worksAdapter.setEmptyView(this.emptyView);
        this.rvWorks.setAdapter(this.worksAdapter);
        // Requests page 1 before the refresh listeners are attached.
        loadWorks();
        this.smartRefresh.setOnRefreshListener(this);
        this.smartRefresh.setOnLoadMoreListener(this);
        // Row taps and taps on child views go to the callback classes, which are distinguished by
        // their second argument.
        this.worksAdapter.setOnItemClickListener(new FolderItemListener(this, 0));
        this.worksAdapter.setOnItemChildClickListener(new FolderMakeCallback2(this, 1));
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.cl_search, R.id.tv_select_all, R.id.tv_batch_export, R.id.tv_batch_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_batch_delete:
                // Confirms first and asks the user to select when nothing is ticked.
                if (this.selectedWorks != null && this.selectedWorks.size() > 0) {
                    confirmDelete(true);
                } else {
                    showToast("请选择需要删除的作品");
                }
                break;
            case R.id.tv_batch_export:
                if (this.selectedWorks != null && this.selectedWorks.size() > 0) {
                    // Any one of VIP, SVIP or at-will permits batch export. Everyone else gets a
                    // dialog that offers to open membership.
                    if (AppUtils2.isVipValid() || AppUtils2.isSvipValid() || AppUtils2.isAtWill()) {
                        this.pendingExportCount = this.selectedWorks.size();
                        // All three counters start equal, so with 3 works ticked they are 3, 3 and
                        // 3.
                        this.exportRemaining = this.exportCount = this.pendingExportCount;
                        // Each ticked work gets its own request and progress dialog.
                        // pendingRequest ends up holding only the last one.
                        for (int i = 0; i < this.selectedWorks.size(); i++) {
                            WorksBean item = this.selectedWorks.get(i);
                            String audioUrl = item.getMusicpath();
                            String fileName = item.getWkname();
                            String audioDir = FileUtils2.audioDir;
                            if (!FileUtils2.exists(audioDir)) {
                                FileUtils2.createDir(audioDir);
                            }
                            String videoDir = FileUtils2.videoDir;
                            if (!FileUtils2.exists(videoDir)) {
                                FileUtils2.createDir(videoDir);
                            }
                            if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(fileName)) {
                                // The target file is audioDir/<work name>.mp3, so two works with
                                // the same name map to the same path.
                                String localPath = audioDir + "/" + fileName + ".mp3";
                                CustomProgressDialog progressDialog = new CustomProgressDialog(this.activity);
                                progressDialog.message = "下载中...";
                                progressDialog.show();
                                Observable source = ApiClient.getInstance().verifyRequest(audioUrl, localPath);
                                ResultCallback2 onResult = new ResultCallback2(this, progressDialog, 0);
                                ExportErrorHandler onError = new ExportErrorHandler(this, progressDialog, 0);
                                LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                                source.subscribe(observer);
                                this.pendingRequest = observer;
                            } else {
                                showToast("音频找不到了，无法导出");
                                // A work that cannot be fetched counts as finished. If 2 works are
                                // ticked and both lack a URL, the count goes 2→1→0 and the success
                                // dialog opens on the second pass. If only the first lacks one,
                                // the count stays at 1 here.
                                this.pendingExportCount--;
                            }
                            if (this.pendingExportCount == 0) {
                                showExportSuccess("批量导出的文件路径：存储卡/Download/0_peiyin_mp3/目录下");
                            }
                        }
                    } else {
                        CommonDialog vipDialog = new CommonDialog(this.activity);
                        vipDialog.title = "批量导出作品";
                        vipDialog.content = "批量导出作品仅支持VIP用户使用，是否前往开通会员？";
                        vipDialog.cancelText = "取消";
                        vipDialog.sureText = "去开通";
                        vipDialog.setOnClickBottomListener(new FolderExportListener(this));
                        vipDialog.show();
                    }
                } else {
                    showToast("请选择需要导出的作品");
                }
                break;
            case R.id.tv_right_btn:
                // The button label itself records the mode: "批量处理" means browsing, so a tap enters
                // manage mode.
                if ("批量处理".equals(this.tvRightBtn.getText().toString())) {
                    this.tvRightBtn.setText("完成");
                    setManageMode(1);
                } else {
                    this.tvRightBtn.setText("批量处理");
                    setManageMode(0);
                }
                break;
            case R.id.tv_select_all:
                // The selected state of the button is the select-all toggle. Clearing it unticks
                // every work, resets both counters to 0 and uses the pale colour.
                if (this.tvSelectAll.isSelected()) {
                    this.tvSelectAll.setSelected(false);
                    this.tvSelectAll.setText("全选");
                    if (this.allWorks != null && this.allWorks.size() > 0) {
                        for (WorksBean item : this.allWorks) {
                            item.setSelected(false);
                        }
                        this.selectedWorks.clear();
                        this.tvBatchExport.setText("批量导出（0）");
                        this.tvBatchExport.setTextColor(this.getResources().getColor(R.color.color_FFB0A8));
                        this.tvBatchDelete.setText("批量删除（0）");
                        this.tvBatchDelete.setTextColor(this.getResources().getColor(R.color.color_FFB0A8));
                        this.worksAdapter.notifyDataSetChanged();
                    }
                } else {
                    this.tvSelectAll.setSelected(true);
                    this.tvSelectAll.setText("取消全选");
                    if (this.allWorks != null && this.allWorks.size() > 0) {
                        for (WorksBean item2 : this.allWorks) {
                            item2.setSelected(true);
                        }
                        this.selectedWorks.clear();
                        // Selection becomes an exact copy of allWorks, so the counts show
                        // allWorks.size(), for example 12 after one page.
                        this.selectedWorks.addAll(this.allWorks);
                        this.tvBatchExport.setText("批量导出（" + this.allWorks.size() + "）");
                        this.tvBatchExport.setTextColor(this.getResources().getColor(R.color.color_FF6F61));
                        this.tvBatchDelete.setText("批量删除（" + this.allWorks.size() + "）");
                        this.tvBatchDelete.setTextColor(this.getResources().getColor(R.color.color_FF6F61));
                        this.worksAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.cl_search:
                // Opens search limited to this folder.
                WorksSearchActivity.start(this.activity, false, this.folderId);
                break;
        }
    }

    /**
     * Asks for page pageIndex with pageSize items, an empty keyword and the current folder. The
     * result goes to FolderMakeCallback with tag 0.
     */
    public final void loadWorks() {
        Observable source = ApiClient.getInstance().searchWorks(this.pageIndex, this.pageSize, false, "", this.folderId);
        FolderMakeCallback onResult = new FolderMakeCallback(this, 0);
        ErrorCallback onError = ErrorCallback.INSTANCE;
        LambdaObserver observer = new LambdaObserver<>(onResult, throwable -> {
            // A failed page is rolled back so the next load-more asks for it again. If page 3
            // fails, pageIndex goes back to 2 and the next onLoadMore asks for 3. Page 1 is never
            // lowered.
            if (this.pageIndex > 1) {
                this.pageIndex--;
            }
            onError.accept(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        this.pendingRequest = observer;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation after 1000 ms whether or not the request has returned.
        this.smartRefresh.finishRefresh(1000);
        this.pageIndex = 1;
        // Cleared before the request so that page 1 replaces the old list instead of being added
        // to it.
        this.allWorks.clear();
        loadWorks();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more animation after 1000 ms on both branches.
        this.smartRefresh.finishLoadMore(1000, false);
        if (!this.noMoreData) {
            this.pageIndex++;
            loadWorks();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Mode 0 empties the selection, hides the bar, resets both counters and turns refresh and
     * load-more back on. Any other mode shows the bar and turns paging off so the list stays fixed
     * while the user selects. Both modes untick and fold every loaded work, and only the show flag
     * differs.
     */
    public final void setManageMode(int mode) {
        this.manageMode = mode;
        if (mode == 0) {
            this.selectedWorks.clear();
            this.llManage.setVisibility(View.GONE);
            this.tvSelectAll.setText("全选");
            this.tvBatchExport.setText("批量导出（0）");
            this.tvBatchExport.setTextColor(this.getResources().getColor(R.color.color_FFB0A8));
            this.tvBatchDelete.setText("批量删除（0）");
            this.tvBatchDelete.setTextColor(this.getResources().getColor(R.color.color_FFB0A8));
            this.smartRefresh.setEnableRefresh(true);
            this.smartRefresh.setEnableLoadMore(true);
            for (WorksBean item : this.allWorks) {
                item.setShow(false);
                item.setSelected(false);
                item.setUnfold(false);
            }
        } else {
            this.llManage.setVisibility(View.VISIBLE);
            this.smartRefresh.setEnableRefresh(false);
            this.smartRefresh.setEnableLoadMore(false);
            for (WorksBean item : this.allWorks) {
                item.setShow(true);
                item.setSelected(false);
                item.setUnfold(false);
            }
        }
        this.worksAdapter.notifyDataSetChanged();
    }

    /**
     * batch=true deletes every ticked work. batch=false deletes the single work in the workId
     * field, which must already be set.
     */
    public final void confirmDelete(final boolean batch) {
        CommonDialog commonDialog = new CommonDialog(this.activity);
        commonDialog.title = "删除";
        commonDialog.content = "确定删除所选作品？";
        commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                if (batch) {
                    if (FolderMakeActivity.this.selectedWorks != null && FolderMakeActivity.this.selectedWorks.size() > 0) {
                        StringBuffer workIds = new StringBuffer();
                        // Joins non-empty ids with commas, so ids "a", "b" and "c" become "a,b,c"
                        // and an empty id is skipped.
                        for (int i = 0; i < FolderMakeActivity.this.selectedWorks.size(); i++) {
                            WorksBean item = FolderMakeActivity.this.selectedWorks.get(i);
                            if (!TextUtils.isEmpty(item.getWkid())) {
                                workIds.append(item.getWkid());
                                if (i != FolderMakeActivity.this.selectedWorks.size() - 1) {
                                    workIds.append(",");
                                }
                            }
                        }
                        // Only the id list is sent, with empty workId and folderId and a delete
                        // type of "0".
                        FolderMakeActivity.deleteWorks(FolderMakeActivity.this, "", "", "0", workIds.toString());
                    }
                } else {
                    FolderMakeActivity.deleteWorks(FolderMakeActivity.this, FolderMakeActivity.this.workId, "", "0", "");
                }
            }

        });
        commonDialog.show();
    }

    /**
     * Static and given the activity explicitly. The progress is shown before the request, the
     * result goes to ValueCallbackDispatcher with tag 6 and errors go to FolderMakeCallback with
     * tag 1.
     */
    public static void deleteWorks(FolderMakeActivity activity, String workId, String folderId, String deleteType, String workIds) {
        activity.showProgress("处理中...");
        Observable source = ApiClient.getInstance().deleteWork(workId, folderId, deleteType, workIds);
        ValueCallbackDispatcher onResult = new ValueCallbackDispatcher(activity, 6);
        FolderMakeCallback onError = new FolderMakeCallback(activity, 1);
        LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        activity.pendingRequest = observer;
    }

    /**
     * Takes the id returned by the extraction request and starts the query for its result.
     */
    public final void onSubtitleExtracted(String requestId) {
        loadFolderWorks(requestId);
    }

    /**
     * Reloads at the current pageIndex without resetting it to 1.
     */
    public final void loadData() {
        this.allWorks.clear();
        loadWorks();
    }

    public final void showExportPath(String title) {
        showExportSuccess(title);
    }

    public final void refreshUserInfo() {
        Observable<ResultV2<LoginWechatResponse.UserrichBean>> source = ApiClient.getInstance().getUserRich();
        // The cache is written only when rc is 0 and a model is present. It is stored as JSON
        // under "userrich", and errors are only printed.
        io.reactivex.functions.Consumer<ResultV2<LoginWechatResponse.UserrichBean>> onResult = result -> {
            if (result.getRc() == 0 && result.getModel() != null) {
                SpUtils.putString(BaseApplication.appContext, "userrich", new Gson().toJson(result.getModel()));
            }
        };
        LambdaObserver<ResultV2<LoginWechatResponse.UserrichBean>> observer = new LambdaObserver<>(onResult, Throwable::printStackTrace, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        this.pendingRequest = observer;
    }

    public static void startVipActivity(FolderMakeActivity activity, String fromSource) {
        openVipForResult(activity, fromSource);
    }

    /**
     * Uses the same deleteWork request as deleteWorks, with the activity's workId first and name
     * and status in the places deleteWorks uses for folderId and deleteType. The folderId argument
     * is not sent.
     */
    public static void createWork(FolderMakeActivity activity, String folderId, String name, String status, String workIds) {
        activity.showProgress("处理中...");
        Observable source = ApiClient.getInstance().deleteWork(activity.workId, name, status, workIds);
        LambdaObserver observer = new LambdaObserver<>(new ValueCallbackDispatcher(activity, 6), new FolderMakeCallback(activity, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        activity.pendingRequest = observer;
    }

    /**
     * Queries the async job by id. SubtitleExtractHandler also receives the id alongside the
     * response.
     */
    public final void loadFolderWorks(String workIds) {
        Observable source = ApiClient.getInstance().queryAsync(workIds);
        SubtitleExtractHandler onResult = new SubtitleExtractHandler(this, workIds, 0);
        FolderItemListener onError = new FolderItemListener(this, 1);
        LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        this.pendingRequest = observer;
    }

    /**
     * Request code 1000 ties this launch to onActivityResult, where result code 1001 reopens the
     * format dialog.
     */
    public static void openVipForResult(FolderMakeActivity activity, String fromSource) {
        Intent intent = new Intent(activity.activity, OpenVipActivity.class);
        intent.putExtra("sourcePage", fromSource);
        intent.putExtra("currentOptType", 0);
        intent.putExtra("isSetResult", true);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the VIP page with 1001 resumes the export the user started.
        if (requestCode == 1000 && resultCode == 1001) {
            showExportFormatDialog();
        }
        // Any returning result reloads from page 1, but only when more than one page had been
        // loaded.
        if (this.pageIndex != 1) {
            this.pageIndex = 1;
            this.allWorks.clear();
            loadWorks();
        }
    }

    /**
     * Exports at once when the user is VIP or SVIP and vipState is "1". Otherwise it exports at
     * once when payFlag is "1", the user is at-will, or shareFlag is "2". Every other case shows
     * the pay dialog. For example, a non-VIP user with payFlag "0", shareFlag null and vipState
     * "2" gets the price 9.99 and the dialog.
     */
    public static void checkExportPermission(FolderMakeActivity activity) {
        if ((!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) || !"1".equals(activity.vipState)) {
            if (!"1".equals(activity.payFlag) && !AppUtils2.isAtWill() && !"2".equals(activity.shareFlag)) {
                if ("2".equals(activity.vipState)) {
                    activity.payPrice = "9.99";
                }
                // With no price set, nothing happens and no message is shown.
                if (!TextUtils.isEmpty(activity.payPrice)) {
                    PayDialogFragment dialog = PayDialogFragment.newInstance(activity.workId, activity.workFileName, activity.payPrice);
                    dialog.setOnPayClickListener(new FolderMakePayCallback(activity));
                    dialog.show(activity.getSupportFragmentManager(), "PayDialogFragment");
                }
            } else {
                activity.exportAudio();
            }
        } else {
            activity.exportAudio();
        }
    }

    public final void exportAudio() {
        // Copy-link (type 4) is checked before the format, so it ignores exportFormat.
        if (this.exportType == 4) {
            if (!TextUtils.isEmpty(this.shareUrl)) {
                if (AppUtils2.copyToClipboard(this.activity, this.shareUrl)) {
                    showToast("复制链接成功");
                    // Reports the copy with linkSource and linkTitle, which must describe the
                    // current work.
                    FFmpegRunner.reportEvent("copy_link", this.linkSource, this.linkTitle);
                } else {
                    showToast("复制链接失败");
                }
            } else {
                showToast("无效的分享链接");
            }
        } else if ("SRT".equals(this.exportFormat)) {
            extractSubtitle();
        } else {
            // Both output folders are created on demand before the request.
            String audioDir = FileUtils2.audioDir;
            if (!FileUtils2.exists(audioDir)) {
                FileUtils2.createDir(audioDir);
            }
            String videoDir = FileUtils2.videoDir;
            if (!FileUtils2.exists(videoDir)) {
                FileUtils2.createDir(videoDir);
            }
            if (!TextUtils.isEmpty(this.audioUrl) && !TextUtils.isEmpty(this.workFileName)) {
                // Saved as audioDir/<workFileName>.mp3. DownloadCallback receives this path for
                // the next step.
                String fileName = audioDir + "/" + this.workFileName + ".mp3";
                CustomProgressDialog progressDialog = new CustomProgressDialog(this.activity);
                progressDialog.message = "下载中...";
                progressDialog.show();
                Observable source = ApiClient.getInstance().verifyRequest(this.audioUrl, fileName);
                DownloadCallback onResult = new DownloadCallback(this, progressDialog, fileName);
                ExportErrorHandler onError = new ExportErrorHandler(this, progressDialog, 1);
                LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                source.subscribe(observer);
                this.pendingRequest = observer;
            } else {
                showToast("音频找不到了，无法导出");
            }
        }
    }

    /**
     * Each choice records the target and format and then runs the permission check. WeChat and QQ
     * first require the app to be installed, and if it is missing they show a message and record
     * nothing.
     */
    public final void showExportFormatDialog() {
        ExportFormatFragment dialog = ExportFormatFragment.newInstance(0);
        dialog.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {
            @Override
            public void onWechat(String exportFormat) {
                int flag = FolderMakeActivity.FLAG_NONE;
                if (!ShareUtils.isWechatInstalled(FolderMakeActivity.this.activity)) {
                    showToast("您还没有安装微信");
                    return;
                }
                exportType = 0;
                FolderMakeActivity.this.exportFormat = exportFormat;
                FolderMakeActivity.checkExportPermission(FolderMakeActivity.this);
            }

            @Override
            public void onQq(String exportFormat) {
                int flag = FolderMakeActivity.FLAG_NONE;
                if (!ShareUtils.isQqInstalled(FolderMakeActivity.this.activity)) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportType = 1;
                FolderMakeActivity.this.exportFormat = exportFormat;
                FolderMakeActivity.checkExportPermission(FolderMakeActivity.this);
            }

            @Override
            public void onDownloadPhone(String exportFormat) {
                exportType = 2;
                FolderMakeActivity.this.exportFormat = exportFormat;
                FolderMakeActivity.checkExportPermission(FolderMakeActivity.this);
            }

            @Override
            public void onCopyLink(String exportFormat) {
                exportType = 4;
                FolderMakeActivity.this.exportFormat = exportFormat;
                FolderMakeActivity.checkExportPermission(FolderMakeActivity.this);
            }

        });
        dialog.show(this.getSupportFragmentManager(), "ExportFormatFragment");
    }

    /**
     * Submits audioUrl for subtitle extraction. The result goes to FolderMakeCallback2 with tag 0
     * and errors to FolderMakeResultHandler with tag 0.
     */
    public final void extractSubtitle() {
        showProgress("提取字幕中...");
        Observable source = ApiClient.getInstance().submitSourceAudio(this.audioUrl);
        FolderMakeCallback2 onResult = new FolderMakeCallback2(this, 0);
        FolderMakeResultHandler onError = new FolderMakeResultHandler(this, 0);
        LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        this.pendingRequest = observer;
    }

    /**
     * fileName is the local audio file and sourcePath is the image source for the cover.
     */
    public final void exportVideo(String fileName, String sourcePath) {
        String tempDir = FileUtils2.tempDir;
        if (!FileUtils2.exists(tempDir)) {
            FileUtils2.createDir(tempDir);
        }
        // Rounds the audio length up to whole seconds, so 61,500 ms becomes 62 and the video is
        // never shorter than the audio.
        int videoDuration = (int) Math.ceil(AppUtils2.getAudioDuration(fileName) / 1000.0);
        // For "MP4SRT" the MP4 goes to the temp dir. Every other format writes straight to
        // videoDir.
        if ("MP4SRT".equals(this.exportFormat)) {
            this.videoOutputPath = tempDir + "/" + this.workFileName + ".mp4";
        } else {
            this.videoOutputPath = FileUtils2.videoDir + "/" + this.workFileName + ".mp4";
        }
        String coverPath = tempDir + "/" + this.workFileName + ".png";
        // If the cover image cannot be made, no FFmpeg run starts and a failure message is shown.
        if (FileUtils.createCoverImage(coverPath, sourcePath)) {
            CustomProgressDialog progressDialog = new CustomProgressDialog(this.activity);
            if ("MP4SRT".equals(this.exportFormat)) {
                progressDialog.message = "MP4生成中...";
            } else {
                progressDialog.message = "MP4导出中...";
            }
            progressDialog.show();
            // Loops the still cover for videoDuration seconds over the audio in yuv420p, and -y
            // overwrites an existing output. Paths are quoted so names with spaces stay single
            // arguments.
            FFmpegRunner.executeCommand(String.format(" -y -f image2 -loop 1 -i \"%s\" -i \"%s\" -pix_fmt yuv420p -t %s \"%s\"", coverPath, fileName, videoDuration, this.videoOutputPath), new InternalActionListener(FolderMakeActivity.this) {
                @Override
                public void apply(FFmpegSession taskResult) {
                    // The completion callback does not come on the main thread, so the result is
                    // posted to the UI thread for ResultDispatchTask with tag 3, which also gets
                    // the dialog.
                    FolderMakeActivity.this.runOnUiThread(new ResultDispatchTask(this, progressDialog, taskResult, 3));
                }
            }, new ExportLogListener(), new FolderMakeExportEndListener());
            progressDialog.setOnCancelListener(CancelDismissListener.INSTANCE);
        } else {
            showToast("导出失败，请稍后再试");
        }
    }

    public final void editWorks(WorksBean work, String folderId) {
        // parseDouble throws if textvolume or bgvolume is null or not numeric, and in that case no
        // event is posted.
        EditWorksBean editWorksBean = new EditWorksBean(work.getVoicetext(), work.getHeadpath(), work.getVoiceauthor(), work.getSpeakercode(), work.getSpeechrate(), work.getIntonation(), work.getBgname(), work.getBgmusic(), Double.parseDouble(work.getTextvolume()), Double.parseDouble(work.getBgvolume()), work.getTextdelaytime(), work.getBgdelaytime(), folderId);
        // A plain post reaches only subscribers registered at that moment, and this happens before
        // MainActivity is started.
        EventBus.getDefault().post(editWorksBean);
        MainActivity.start(this.activity);
    }

    /**
     * Needs workId. The fetched work goes to FolderMakeResultHandler with tag 1, and errors are
     * dropped by EmptyConsumer.
     */
    public final void recomposeWork() {
        if (TextUtils.isEmpty(this.workId)) {
            showToast("暂时无法操作该数据");
            return;
        }
        Observable source = ApiClient.getInstance().getWorks(this.workId);
        FolderMakeResultHandler onResult = new FolderMakeResultHandler(this, 1);
        EmptyConsumer onError = EmptyConsumer.INSTANCE;
        LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        this.pendingRequest = observer;
    }

    public final void showRecomposeDialog() {
        CommonDialog simpleDialog = new CommonDialog(this.activity);
        simpleDialog.title = "提示";
        simpleDialog.content = "该作品保留时长已过期，需要重新合成进行操作";
        simpleDialog.cancelText = "取消";
        simpleDialog.sureText = "重新合成";
        simpleDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onSure() {
                // The status is set before the request so the result handler sees "5".
                workStatus = "5";
                recomposeWork();
            }

            @Override
            public void onCancel() {
            }
        });
        simpleDialog.show();
    }

    public final void showExportSuccess(String title) {
        ExportSuccessDialog successDialog = new ExportSuccessDialog(this.activity);
        successDialog.message = title;
        // The dialog's bottom clicks are routed through ResponseRouter with tag 4.
        successDialog.setOnClickBottomListener(new ResponseRouter(successDialog, 4));
        successDialog.show();
    }

    @Override
    public final void onDestroy() {
        // Only the last stored subscription is disposed here, because earlier requests were
        // overwritten in pendingRequest.
        if (this.pendingRequest != null && !this.pendingRequest.isDisposed()) {
            DisposableHelper.dispose(this.pendingRequest);
        }
        super.onDestroy();
    }

    /**
     * Base for the FFmpeg completion callback that carries the activity. exportVideo subclasses it
     * and implements apply.
     */
    public abstract static class InternalActionListener implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final FolderMakeActivity owner;

        public InternalActionListener(FolderMakeActivity owner) {
            this.owner = owner;
        }
    }
}
