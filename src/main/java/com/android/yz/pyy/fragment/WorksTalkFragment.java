/*
 * Shows the signed-in user's dubbing works as a paged list beside a list of folders. It supports
 * pull-to-refresh, load-more, a manage mode for select-all, batch export and batch delete, and
 * per-work export by share target, download, copied link, subtitle extraction or FFmpeg MP4
 * generation. Each server call is an ApiClient Observable subscribed with a LambdaObserver. Its
 * success and error handlers are helper callback objects that receive this fragment and call back
 * into its public fields and methods. Export state (exportType, exportFormat, audioUrl, fileName,
 * shareLink) must be set before exportWork reads it. Event bus messages and activity results
 * trigger reloads of folders and works.
 */
package com.android.yz.pyy.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BindPhoneActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.WorksSearchActivity;
import com.android.yz.pyy.adapter.FolderAdapter;
import com.android.yz.pyy.adapter.WorksTalkAdapter;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.event.RefreshFoldersEvent;
import com.android.yz.pyy.bean.event.WorksTalkEvent;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.dialog.CreateFolderFragment;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.widget.MarqueeText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import audio.AudioUtils;

import base.BaseFragment;

import app.callback.EmptyConsumer;

import decoration.SpaceItemDecoration;

import io.reactivex.internal.disposables.DisposableHelper;

import org.greenrobot.eventbus.Subscribe;

import ffmpeg.FFmpegRunner;

import app.callback2.CallbackDispatcher;
import app.callback2.ConvertMp3Task;
import app.callback2.DialogCancelListener;
import app.callback2.ExportDialogListener;

import app.ui.dialog.CommonDialog;

import app.callback3.CreateFolderCallback2;
import app.callback3.DownloadResultCallback;
import app.callback3.SubtitleExtractCallback;
import app.callback3.WorksExportCallback;
import app.callback3.WorksExportListener;
import app.callback3.WorksTalkActionCallback;
import app.callback3.WorksTalkCallback;
import app.callback3.WorksTalkCallback2;
import app.callback3.WorksTalkCallback4;
import app.callback3.WorksTalkExportListener;
import app.callback3.WorksTalkResultCallback;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.network.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.Observable;

import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;

import logging.ErrorLogger;
import io.reactivex.internal.functions.Functions;

/**
 * Implements the SmartRefreshLayout refresh and load-more listener interfaces, so the layout calls
 * onRefresh and onLoadMore below once initListener registers this fragment.
 */
public class WorksTalkFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final int ZERO_CODE = 0;

    @BindView(R.id.cl_search)
    public ConstraintLayout clSearch;

    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;

    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @BindView(R.id.rv_folder)
    public RecyclerView rvFolder;

    @BindView(R.id.iv_add_folder)
    public ImageView ivAddFolder;

    @BindView(R.id.rv_works)
    public RecyclerView rvWorks;

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.ll_manage)
    public LinearLayout llManage;

    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;

    @BindView(R.id.tv_batch_export)
    public TextView tvBatchExport;

    @BindView(R.id.tv_batch_delete)
    public TextView tvBatchDelete;

    @BindView(R.id.marquee_text)
    public MarqueeText marqueeText;

    /**
     * Both adapters are created in initView, so initListener must run after it because it attaches
     * click listeners to them.
     */
    public FolderAdapter folderAdapter;
    public WorksTalkAdapter worksAdapter;
    /**
     * Every request method overwrites this with its newest observer, so it holds only the latest
     * subscription and onDestroy disposes only that one.
     */
    public LambdaObserver requestDisposable;

    /**
     * Its size plus one is passed to the create-folder dialog; for example, two folders give 3.
     */
    public List<FolderResponse> folders = new ArrayList<>();
    /**
     * Raw list of WorksBean that grows as pages load; every path that resets pageNo to 1 clears it
     * first so page one is not appended twice.
     */
    public ArrayList allWorks = new ArrayList();
    /**
     * Works ticked in manage mode; batch export and batch delete read it, and select-all fills it
     * from allWorks.
     */
    public ArrayList selectedWorks = new ArrayList();

    /**
     * 0 means normal browsing; any other value is manage mode with checkboxes shown and refreshing
     * disabled.
     */
    public int manageMode = 0;

    /**
     * Set from the confirm dialog: true deletes the selected works by id, false deletes by
     * folderId.
     */
    public boolean deleteAll = false;
    public String folderId;

    /**
     * Export target code set by the format dialog: 0 and 1 for the two share apps, 2 for saving to
     * the phone, 4 for copying the link; -1 until a choice is made.
     */
    public int exportType = -1;
    /**
     * Format chosen in the export dialog; "SRT" routes to subtitle extraction and "MP4SRT" puts
     * the generated MP4 in the temp directory.
     */
    public String exportFormat = "MP3";
    public WorksBean currentWork;
    public String audioUrl;
    public String fileName;
    public int retryCount = 0;
    /**
     * Starts at -1 and is set to the selection size when a batch export begins, so a reset count
     * of 0 never matches before an export runs.
     */
    public int pendingExportCount = -1;

    /**
     * Page numbers start at 1; the works request asks for pageSize items on page pageNo.
     */
    public int pageNo = 1;
    public int pageSize = 12;
    public boolean noMoreData;
    /**
     * Only when both this and foldersEmpty are true does updateEmptyView hide the list and show
     * the empty layout.
     */
    public boolean worksEmpty = false;
    public boolean foldersEmpty = false;
    /**
     * Read from the stored bootup response in initView and left null when none is stored.
     */
    public String sharePrefixUrl;

    public long timestamp;
    /**
     * Text that exportWork copies to the clipboard when exportType is 4; an empty value shows an
     * invalid-link toast instead.
     */
    public String shareLink;
    public String audioPath;
    public String subtitlePath;
    public String mp4OutputPath;
    public String srtPath;
    public String videoPath;
    public int clickPosition;
    public int exportCount, lastState;
    public String outputName, outputPath, pendingId, pendingTitle, srtName;

    public static final int zeroCode = 0;

    @Override
    public final int getLayoutId() {
        // Layout inflated by the base fragment; the @BindView fields above refer to ids inside it.
        return R.layout.fragment_works_talk;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // May be null when no bootup response has been saved, in which case sharePrefixUrl keeps
        // its previous value.
        AppBootupResponse2 info = SpUtils.getBootupResponse(context);
        if (info != null) {
            sharePrefixUrl = info.getWkshareurlpre();
        }

        //文件夹列表
        rvFolder.setLayoutManager(new LinearLayoutManager(context));
        rvFolder.setHasFixedSize(true);
        // Adds spacing between folder rows, converting 5 dp to pixels with AutoSizeUtils so the
        // gap scales with the screen.
        rvFolder.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(context, 5.0F)));

        folderAdapter = new FolderAdapter();
        rvFolder.setAdapter(folderAdapter);

        //作品列表
        rvWorks.setLayoutManager(new LinearLayoutManager(context));
        rvWorks.setHasFixedSize(true);
        rvWorks.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(context, 5.0F)));

        worksAdapter = new WorksTalkAdapter();
        rvWorks.setAdapter(worksAdapter);

        marqueeText.setText("音频文件只保留1个月时长，请在会员期限内及时导出作品，若会员期限内保存的作品未导出则会员到期后无法导出！");

        // loadFolders sends a request only for a logged-in user, while loadWorks always sends one
        // for the current pageNo.
        loadFolders();
        loadWorks();
    }

    @Override
    public final void initListener() {
        // Registers this fragment for the pull-down and pull-up gestures handled by onRefresh and
        // onLoadMore.
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        // Each listener helper receives this fragment, so taps on folders and works are handled by
        // calling back into the fragment's public methods.
        folderAdapter.setOnItemClickListener(new WorksTalkActionCallback(this, 1));
        folderAdapter.setOnItemChildClickListener(new WorksTalkCallback4(this, 1));
        worksAdapter.setOnItemClickListener(new WorksTalkCallback2(this, 2));
        worksAdapter.setOnItemChildClickListener(new WorksTalkCallback(this));
    }

    /**
     * ButterKnife routes clicks on the six listed views here, and the branches pick the action by
     * view id.
     */
    @OnClick({R.id.cl_search, R.id.iv_close, R.id.iv_add_folder, R.id.tv_batch_export, R.id.tv_batch_delete, R.id.tv_select_all})
    public void onClick(View v) {
        if (v.getId() == R.id.cl_search) {
            //搜索作品
            WorksSearchActivity.start(context, true, "");
        } else if (v.getId() == R.id.iv_close) {
            rlNotice.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_add_folder) {
            // Creating a folder needs a login, so a guest is sent to the login screen and nothing
            // else happens.
            if (!isLogin()) {
                LoginActivity.start(context);
                return;
            }
            // true with an empty id and name opens the dialog in create mode rather than rename
            // mode.
            showCreateFolderDialog(true, "", "");
        } else if (v.getId() == R.id.tv_batch_export) {
            //批量导出
            if (selectedWorks != null && selectedWorks.size() > 0) {
                // A user who has no valid VIP, no valid SVIP and no isAtWill status is offered the
                // membership page instead of exporting.
                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill()) {
                    //提示开通会员
                    CommonDialog commonDialog = new CommonDialog(context);
                    commonDialog.title = "批量导出作品";
                    commonDialog.content = "批量导出作品仅支持VIP用户使用，是否前往开通会员？";
                    commonDialog.cancelText = "取消";
                    commonDialog.sureText = "去开通";
                    commonDialog.setOnClickBottomListener(new WorksExportListener(this));
                    commonDialog.show();
                } else {
                    // The counter is lowered only for works missing a URL or name, and the success
                    // dialog appears when it reaches 0 inside the loop; for example, three
                    // selected works all lacking audio count 3, 2, 1, 0 and the dialog shows on
                    // the third pass.
                    pendingExportCount = selectedWorks.size();
                    exportCount = pendingExportCount;
                    for (int i = 0; i < selectedWorks.size(); i++) {
                        WorksBean workBean = (WorksBean) selectedWorks.get(i);
                        String url = workBean.getMusicpath();
                        String name = workBean.getWkname();

                        // Creates the download and export directories before any file is written,
                        // checking on each pass.
                        String relativeDir = FileUtils2.audioDir;
                        if (!FileUtils2.exists(relativeDir)) {
                            FileUtils2.createDir(relativeDir);
                        }

                        String exportDir = FileUtils2.exportDir;
                        if (!FileUtils2.exists(exportDir)) {
                            FileUtils2.createDir(exportDir);
                        }

                        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
                            // For a work named "demo" the file goes to the audio directory as
                            // demo.mp3.
                            String targetPath = relativeDir + "/" + name + ".mp3";
                            CustomProgressDialog downloadDialog = new CustomProgressDialog(context);
                            downloadDialog.message = "下载中...";
                            downloadDialog.show();

                            Observable downloadObservable = ApiClient.getInstance().verifyRequest(url, targetPath);
                            // WorksExportCallback is the success handler and CallbackDispatcher
                            // the error handler, and both get the dialog so either can close it.
                            LambdaObserver consumer = new LambdaObserver<>(new WorksExportCallback(this, downloadDialog, 0),
                                    new CallbackDispatcher(this, downloadDialog, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer());

                            downloadObservable.subscribe(consumer);
                            // Each selected work starts its own download, and each one replaces
                            // the stored observer.
                            requestDisposable = consumer;
                        } else {
                            showToast("音频找不到了，无法导出");
                            pendingExportCount--;
                        }

                        if (pendingExportCount == 0) {
                            showExportSuccessDialog("批量导出的文件路径：存储卡/Download/0_peiyin_mp3/目录下");
                        }
                    }
                }
            } else {
                showToast("请选择需要导出的作品");
            }
        } else if (v.getId() == R.id.tv_batch_delete) {
            //批量删除
            if (selectedWorks != null && selectedWorks.size() > 0) {
                confirmBatchDelete(true);
            } else {
                showToast("请选择需要删除的作品");
            }
        } else if (v.getId() == R.id.tv_select_all) {
            //全选
            if (tvSelectAll.isSelected()) {
                tvSelectAll.setSelected(false);
                tvSelectAll.setText("全选");

                if (allWorks != null && allWorks.size() > 0) {
                    for (int i = 0; i < allWorks.size(); i++) {
                        WorksBean bean = (WorksBean) allWorks.get(i);
                        bean.setSelected(false);
                    }
                    // Clears the selection along with the per-item flags so the list and the bean
                    // states stay consistent.
                    selectedWorks.clear();
                    tvBatchExport.setText("批量删除（0）");
                    tvBatchExport.setTextColor(getResources().getColor(R.color.color_FFB0A8));
                    tvBatchDelete.setText("批量删除（0）");
                    tvBatchDelete.setTextColor(getResources().getColor(R.color.color_FFB0A8));
                    worksAdapter.notifyDataSetChanged();
                }
            } else {
                tvSelectAll.setSelected(true);
                tvSelectAll.setText("取消全选");

                if (allWorks != null && allWorks.size() > 0) {
                    for (int i = 0; i < allWorks.size(); i++) {
                        WorksBean bean = (WorksBean) allWorks.get(i);
                        bean.setSelected(true);
                    }
                    // Cleared before addAll so works already ticked by hand are not added twice.
                    selectedWorks.clear();
                    selectedWorks.addAll(allWorks);
                    // Both counters show the full list size; for example, 5 loaded works give (5).
                    tvBatchExport.setText("批量导出（" + allWorks.size() + "）");
                    tvBatchExport.setTextColor(getResources().getColor(R.color.color_FF6F61));
                    tvBatchDelete.setText("批量删除（" + allWorks.size() + "）");
                    tvBatchDelete.setTextColor(getResources().getColor(R.color.color_FF6F61));
                    worksAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Switches between normal and manage mode, resetting every loaded work's show, selected and
     * unfold flags, then redraws the list once.
     */
    public final void setManageMode(int mode) {
        this.manageMode = mode;

        if (mode == 0) {
            selectedWorks.clear();
            llManage.setVisibility(View.GONE);

            tvSelectAll.setText("全选");
            tvBatchExport.setText("批量删除（0）");
            tvBatchExport.setTextColor(getResources().getColor(R.color.color_FFB0A8));
            tvBatchDelete.setText("批量删除（0）");
            tvBatchDelete.setTextColor(getResources().getColor(R.color.color_FFB0A8));

            // Refresh and load-more stay off in manage mode so allWorks is not replaced while a
            // selection refers to it, and they are switched back on here on exit.
            smartRefresh.setEnableRefresh(true);
            smartRefresh.setEnableLoadMore(true);

            for (int i = 0; i < allWorks.size(); i++) {
                WorksBean bean = (WorksBean) allWorks.get(i);
                bean.setShow(false);
                bean.setSelected(false);
                bean.setUnfold(false);
            }
        } else {
            llManage.setVisibility(View.VISIBLE);

            smartRefresh.setEnableRefresh(false);
            smartRefresh.setEnableLoadMore(false);

            for (int i = 0; i < allWorks.size(); i++) {
                WorksBean bean = (WorksBean) allWorks.get(i);
                bean.setShow(true);
                bean.setSelected(false);
                bean.setUnfold(false);
            }
        }

        worksAdapter.notifyDataSetChanged();
    }

    /**
     * The literal "1" is passed to the folder request as it stands; WorksTalkCallback receives the
     * result.
     */
    public final void loadFolders() {
        if (isLogin()) {
            Observable foldersObservable = ApiClient.getInstance().getFolders("1");
            LambdaObserver consumer = new LambdaObserver<>(new WorksTalkCallback(this), EmptyConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            foldersObservable.subscribe(consumer);
            requestDisposable = consumer;
        }
    }

    /**
     * Requests details for the given id; SubtitleExtractCallback handles success with that id, and
     * WorksTalkResultCallback handles errors.
     */
    public final void loadFolderDetail(String folderId) {
        Observable observable = ApiClient.getInstance().queryAsync(folderId);
        LambdaObserver consumer = new LambdaObserver<>(new SubtitleExtractCallback(this, folderId, 0),
                new WorksTalkResultCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumer);
        requestDisposable = consumer;
    }

    /**
     * On failure the page number steps back when above 1, so the next load-more asks for the same
     * page again; for example, a failed page 3 returns pageNo to 2, and the next pull raises it to
     * 3 again.
     */
    public final void loadWorks() {
        Observable observable = ApiClient.getInstance().searchWorks(pageNo, pageSize, true, "", "");
        LambdaObserver consumer = new LambdaObserver<>(new WorksTalkCallback2(this, 0), throwable -> {
            if (pageNo > 1) {
                pageNo--;
            }
            ErrorLogger.INSTANCE.accept(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumer);
        requestDisposable = consumer;
    }

    /**
     * WorksTalkCallback2 receives the result of a successful search, and CreateFolderCallback2
     * gets the mode flag and folder id to choose between creating and renaming.
     */
    public final void showCreateFolderDialog(boolean newlyAdd, String id, String name) {
        CreateFolderFragment fragment = CreateFolderFragment.newInstance(newlyAdd, name, (folders.size() + 1));
        fragment.setOnCreateFolderClickListener(new CreateFolderCallback2(this, newlyAdd, id));
        fragment.show(getFragmentManager(), "CreateFolderFragment");
    }

    /**
     * The flag is copied into deleteAll only when the user confirms, so cancelling leaves the
     * previous value untouched.
     */
    public final void confirmBatchDelete(boolean deleteAll2) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.title = "删除";
        commonDialog.content = "确定删除所选作品？";
        commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSure() {
                deleteAll = deleteAll2;
                if (deleteAll) {
                    //删除选中的作品
                    if (selectedWorks != null && selectedWorks.size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < selectedWorks.size(); i++) {
                            WorksBean workBean = (WorksBean) selectedWorks.get(i);
                            String wkid = workBean.getWkid();
                            if (!TextUtils.isEmpty(wkid)) {
                                sb.append(wkid);
                                // Joins non-empty work ids with commas; for example, ids a, b and
                                // c become "a,b,c".
                                if (i != selectedWorks.size() - 1) {
                                    sb.append(",");
                                }
                            }
                        }
                        submitWorks(WorksTalkFragment.this, "", "", "0", sb.toString());
                    }
                } else {
                    // Folder deletion sends the current folderId with no work ids.
                    submitWorks(WorksTalkFragment.this, folderId, "", "0", "");
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Static so callbacks holding only a fragment reference can start a delete; the progress view
     * is shown before subscribing, and the helpers receive the result or the error.
     */
    public static void submitWorks(WorksTalkFragment fragment, String folderId, String wksId, String delete, String batchdelids) {
        fragment.showProgress("处理中...");
        Observable observable = ApiClient.getInstance().deleteWork(folderId, wksId, delete, batchdelids);
        LambdaObserver consumer = new LambdaObserver<>(new WorksTalkResultCallback(fragment, 0),
                new WorksTalkActionCallback(fragment, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumer);
        fragment.requestDisposable = consumer;
    }

    /**
     * Each option records its target code and the format chosen in the dialog, then starts the
     * same exportWork flow.
     */
    public final void showExportFormatDialog() {
        ExportFormatFragment fragment = ExportFormatFragment.newInstance(0);
        fragment.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {
            @Override
            public void onWechat(String filePath) {
                // Returns before touching exportType or exportFormat, so an unavailable app leaves
                // the previous export choice intact.
                if (!ShareUtils.isWechatInstalled(context)) {
                    showToast("您还没有安装微信");
                    return;
                }
                exportType = 0;
                exportFormat = filePath;
                exportWork(WorksTalkFragment.this);
            }

            @Override
            public void onQq(String filePath) {
                if (!ShareUtils.isQqInstalled(context)) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportType = 1;
                exportFormat = filePath;
                exportWork(WorksTalkFragment.this);
            }

            @Override
            public void onDownloadPhone(String filePath) {
                exportType = 2;
                exportFormat = filePath;
                exportWork(WorksTalkFragment.this);
            }

            @Override
            public void onCopyLink(String filePath) {
                exportType = 4;
                exportFormat = filePath;
                exportWork(WorksTalkFragment.this);
            }
        });
        fragment.show(getFragmentManager(), "ExportFormatFragment");
    }
    /**
     * Reads the export fields stored on the fragment, so callers must set exportType,
     * exportFormat, audioUrl, fileName and shareLink first; non-members see the membership dialog
     * and nothing else.
     */
    public static void exportWork(WorksTalkFragment fragment) {
        if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill()) {
            //提示开通会员
            CommonDialog commonDialog = new CommonDialog(fragment.context);
            commonDialog.title = "导出作品";
            commonDialog.content = "当前作品仅支持VIP用户使用，是否前往开通会员？";
            commonDialog.cancelText = "取消";
            commonDialog.sureText = "去开通";
            commonDialog.setOnClickBottomListener(new WorksTalkExportListener(fragment));
            commonDialog.show();
        } else {
            if (fragment.exportType == 4) {
                //复制链接
                if (!TextUtils.isEmpty(fragment.shareLink)) {
                    if (AppUtils2.copyToClipboard(fragment.context, fragment.shareLink)) {
                        fragment.showToast("复制链接成功");
                    } else {
                        fragment.showToast("复制链接失败");
                    }
                } else {
                    fragment.showToast("无效的分享链接");
                }
            } else {
                // The constant is compared first, so a null exportFormat simply falls through to
                // the audio download.
                if ("SRT".equals(fragment.exportFormat)) {
                    fragment.extractSubtitle();
                } else {
                    String relativeDir = FileUtils2.audioDir;
                    if (!FileUtils2.exists(relativeDir)) {
                        FileUtils2.createDir(relativeDir);
                    }

                    String exportDir = FileUtils2.exportDir;
                    if (!FileUtils2.exists(exportDir)) {
                        FileUtils2.createDir(exportDir);
                    }

                    if (!TextUtils.isEmpty(fragment.audioUrl) && !TextUtils.isEmpty(fragment.fileName)) {
                        // The download target uses the stored fileName; for example, "demo"
                        // becomes the audio directory plus /demo.mp3, and the same path is handed
                        // to DownloadResultCallback.
                        String targetPath = relativeDir + "/" + fragment.fileName + ".mp3";
                        CustomProgressDialog downloadDialog = new CustomProgressDialog(fragment.context);
                        downloadDialog.message = "下载中...";
                        downloadDialog.show();

                        Observable downloadObservable = ApiClient.getInstance().verifyRequest(fragment.audioUrl, targetPath);
                        LambdaObserver consumer = new LambdaObserver<>(new DownloadResultCallback(fragment, downloadDialog, targetPath),
                                new WorksExportCallback(fragment, downloadDialog, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());

                        downloadObservable.subscribe(consumer);
                        fragment.requestDisposable = consumer;
                    } else {
                        fragment.showToast("音频找不到了，无法导出");
                    }
                }
            }
        }
    }

    /**
     * Sends the work's audio URL for subtitle extraction after showing a progress view;
     * WorksTalkCallback4 gets the result and WorksTalkCallback2 the error.
     */
    public final void extractSubtitle() {
        showProgress("提取字幕中...");
        Observable observable = ApiClient.getInstance().submitSourceAudio(audioUrl);
        LambdaObserver consumer = new LambdaObserver<>(new WorksTalkCallback4(this, 0),
                new WorksTalkCallback2(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumer);
        requestDisposable = consumer;
    }

    /**
     * Request code 1000 matches the check in onActivityResult, which reopens the export dialog
     * when the page returns 1001.
     */
    public static void openVipPage(WorksTalkFragment fragment, String component) {
        Intent intent = new Intent(fragment.context, OpenVipActivity.class);
        intent.putExtra("sourcePage", component);
        intent.putExtra("currentOptType", 0);
        intent.putExtra("isSetResult", true);
        fragment.startActivityForResult(intent, 1000);
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it touches views; a refresh event reloads folders and
     * restarts the works list from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WorksTalkEvent event) {
        if (event.isRefresh()) {
            //刷新文件夹
            loadFolders();

            //刷新作品
            pageNo = 1;
            allWorks.clear();
            loadWorks();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshFoldersEvent event) {
        if (event.isRefresh()) {
            loadFolders();
        }
    }

    /**
     * Result 1001 from the membership page resumes the interrupted export, reusing the export
     * fields still stored on the fragment.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                //继续导出作品
                showExportFormatDialog();
            }
        }

        // Runs for every result: a list paged past page one is reset and reloaded, while a list
        // still on page one is left as it is.
        if (pageNo != 1) {
            pageNo = 1;
            allWorks.clear();
            loadWorks();
        }
    }

    @Override
    public final void onDestroy() {
        // Disposes the latest request before the view goes away so its callbacks stop reaching
        // this fragment.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            DisposableHelper.dispose(requestDisposable);
        }
        super.onDestroy();
    }

    /**
     * Sends workId, actionType and flag to the save request; flag is also given to the success
     * handler.
     */
    public final void processWorkAction(String workId, String actionType, String flag) {
        showProgress("处理中...");
        Observable observable = ApiClient.getInstance().saveFolder(workId, actionType, flag);
        LambdaObserver consumer = new LambdaObserver<>(new SubtitleExtractCallback(this, flag, 1),
                new WorksTalkResultCallback(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumer);
        requestDisposable = consumer;
    }

    public final void generateMp4(String audioPath, String imagePath) {
        String relativeDir = FileUtils2.tempDir;
        if (!FileUtils2.exists(relativeDir)) {
            FileUtils2.createDir(relativeDir);
        }

        // Duration is treated as milliseconds and rounded up to whole seconds; for example, 61500
        // ms gives 61.5 and then 62.
        long duration = AppUtils2.getAudioDuration(audioPath);
        double val = duration / 1000.0D;
        int timeInt = (int) Math.ceil(val);
        // MP4SRT output goes to the temp directory, presumably for a later subtitle step, while a
        // plain MP4 goes straight to the MP4 directory.
        if ("MP4SRT".equals(exportFormat)) {
            mp4OutputPath = FileUtils2.tempDir + "/" + fileName + ".mp4";
        } else {
            mp4OutputPath = FileUtils2.mp4Dir + "/" + fileName + ".mp4";
        }
        videoPath = mp4OutputPath;
        String pngPath = relativeDir + "/" + fileName + ".png";
        // The cover image is written before FFmpeg runs; if that fails, no dialog is shown and the
        // user gets a failure toast.
        if (FileUtils.createCoverImage(pngPath, imagePath)) {
            CustomProgressDialog progressDialog = new CustomProgressDialog(context);
            if ("MP4SRT".equals(exportFormat)) {
                progressDialog.message = "MP4生成中...";
            } else {
                progressDialog.message = "MP4导出中...";
            }
            progressDialog.show();

            // Loops the single cover image as video for the given number of seconds alongside the
            // audio, using yuv420p pixels and overwriting any existing output; the placeholders
            // are image, audio, seconds and output, in that order.
            String cmd = " -y -f image2 -loop 1 -i \"%s\" -i \"%s\" -pix_fmt yuv420p -t %s \"%s\"";
            String cmdlet = String.format(cmd, pngPath, audioPath, timeInt, mp4OutputPath);
            // The completion callback posts ConvertMp3Task to the UI thread with the session and
            // the progress dialog, and the log and statistics callbacks do nothing.
            FFmpegRunner.execute(cmdlet, new Mp4ExportCallback(this) { public void apply(com.arthenica.ffmpegkit.FFmpegSession result) { getActivity().runOnUiThread(
                    new ConvertMp3Task(this, progressDialog, result, 12, null)); } },
                    log -> { }, statistics -> { });
            progressDialog.setOnCancelListener(DialogCancelListener.WORKS_TALK);
        } else {
            showToast("导出失败，请稍后再试");
        }
    }

    public final void showExportSuccess(String msg) {
        showExportSuccessDialog(msg);
    }

    public final void showPathDialog(String msg) {
        showExportSuccessDialog(msg);
    }

    public final void goLogin() {
        toLogin();
    }

    /**
     * Loads the detail for the given task id as soon as permission is granted.
     */
    public final void onPermissionGranted(String taskId) {
        loadFolderDetail(taskId);
    }

    public final void onAudioEmpty() {
        showRegenerateDialog();
    }

    /**
     * Unlike the other requests it uses showLoading; WorksTalkCallback4 handles success and
     * WorksTalkCallback2 handles errors.
     */
    public final void updateFolder(String folderId, String name, String folderIds) {
        showLoading("处理中...");
        Observable request = ApiClient.getInstance().saveFolder(folderId, name, folderIds);
        LambdaObserver subscription = new LambdaObserver<>(new WorksTalkCallback4(this, 2), new WorksTalkCallback2(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(subscription);
        requestDisposable = subscription;
    }

    /**
     * ExportDialogListener receives the dialog itself so its buttons can act on and close it.
     */
    public final void showExportSuccessDialog(String msg) {
        ExportSuccessDialog mExportSuccessDialog = new ExportSuccessDialog(context);
        mExportSuccessDialog.message = msg;
        mExportSuccessDialog.setOnClickBottomListener(new ExportDialogListener(mExportSuccessDialog, 2));
        mExportSuccessDialog.show();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh animation ends after 1000 ms, whatever the outcome of the requests it
        // starts.
        smartRefresh.finishRefresh(1000);

        //刷新文件夹
        loadFolders();

        //刷新作品
        pageNo = 1;
        allWorks.clear();
        loadWorks();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the footer after 1000 ms, independently of the page request started below.
        smartRefresh.finishLoadMore(1000, false);

        // noMoreData is only read here; once it is true, the footer is switched to its
        // no-more-data state instead of requesting another page.
        if (!noMoreData) {
            pageNo++;
            loadWorks();
        } else {
            showToast("没有更多数据了");
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public final void updateEmptyView() {
        if (worksEmpty && foldersEmpty) {
            smartRefresh.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            smartRefresh.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Offers to re-synthesize an expired work. When AudioUtils.isEnabled() is true, the user must
     * be logged in and have a stored phone number before TalkDubActivity opens; otherwise the
     * confirm button opens it directly.
     */
    public final void showRegenerateDialog() {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.title = "提示";
        commonDialog.content = "该作品保留时长已过期，需要重新合成进行操作";
        commonDialog.cancelText = "取消";
        commonDialog.sureText = "重新合成";
        commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSure() {
                if (AudioUtils.isEnabled()) {
                    if (!isLogin()) {
                        goLogin();
                        return;
                    }

                    String phone = SpUtils.getPhone(context);
                    if (TextUtils.isEmpty(phone)) {
                        Intent intent = new Intent(context, BindPhoneActivity.class);
                        intent.putExtra("pageType", 0);
                        intent.putExtra("isHideSkip", true);
                        startActivity(intent);
                        return;
                    }
                }

                TalkDubActivity.start(context);
            }
        });
        commonDialog.show();
    }

    /**
     * Keeps a reference to the fragment for FFmpeg completion handling; generateMp4 supplies the
     * apply body in an anonymous subclass.
     */
    public abstract static class Mp4ExportCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final WorksTalkFragment outer;

        public Mp4ExportCallback(WorksTalkFragment outer) {
            this.outer = outer;
        }
    }
}
