package com.android.yz.pyy.activity;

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

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.WorksTalkAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.callback2.CallbackDispatcher;
import app.callback2.DownloadSynthesisCallback;
import app.callback2.ExportCallbackTask2;
import app.callback2.ExportSuccessDialogListener;
import app.callback2.FolderTalkActionListener;
import app.callback2.FolderTalkErrorHandler;
import app.callback2.FolderTalkExportListener;
import app.callback2.FolderTalkExportListener2;
import app.callback2.FolderTalkListener;
import app.callback2.MultiTaskCallback;
import app.callback2.ResultCallback2;
import app.callback2.ValueCallbackDispatcher;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import audio.AudioUtils;
import ffmpeg.FFmpegRunner;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;

/**
 * 对话作品文件夹详情
 */
public class FolderTalkActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final int defaultCode = 0;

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
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_manage)
    public LinearLayout llManage;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.tv_batch_export)
    public TextView tvBatchExport;
    @BindView(R.id.tv_batch_delete)
    public TextView tvBatchDelete;

    public String folderId;
    public int pageIndex = 1;
    public int pageSize = 12;
    public int pageState;//作品总数
    public boolean noMoreData;
    public int manageMode = 0;//0--浏览，1--批量处理
    public ArrayList<WorksBean> allWorks = new ArrayList<>();
    public ArrayList<WorksBean> selectedWorks = new ArrayList<>();
    public WorksTalkAdapter worksAdapter;
    public WorksBean currentWork;//当前操作的作品
    public String sourceId;
    public String fileName;
    public String tempName;
    public String audioUrl;
    public long timestamp;
    public String shareLink;
    public String shareUrlPrefix;
    public int exportType = -1;//0--微信，1--QQ，2--下载到手机，4--复制链接
    public String exportFormat = "MP3";
    public String mp4OutputPath;
    public String subtitleName;
    public String subtitlePath;
    public String backupPath;
    public String tempText;//MP4(字幕)输出路径
    public String tempFolder;//MP4(字幕)文件名
    public int pollCount;
    public int pendingExports;
    public int exportRemaining;
    public LambdaObserver pendingRequest;
    public LambdaObserver downloadDisposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        folderId = getIntent().getStringExtra("folder_id");
        title.setText(getIntent().getStringExtra("folder_name"));
        tvRightBtn.setText("批量处理");
        AppBootupResponse2 bootupResponse = SpUtils.getBootupResponse(activity);
        if (bootupResponse != null) {
            shareUrlPrefix = bootupResponse.getWkshareurlpre();
        }
        rvWorks.setLayoutManager(new LinearLayoutManager(activity));
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, rvWorks, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无作品，快去制作吧~");
        worksAdapter = new WorksTalkAdapter();
        worksAdapter.setEmptyView(emptyView);
        rvWorks.setAdapter(worksAdapter);
        worksAdapter.setOnItemClickListener(new FolderTalkListener(this, 0));
        worksAdapter.setOnItemChildClickListener(new FolderTalkExportListener(this, 0));
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        loadWorks();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.cl_search:
                WorksSearchActivity.start(activity, true, folderId);
                break;
            case R.id.tv_right_btn:
                if ("批量处理".equals(tvRightBtn.getText().toString())) {
                    tvRightBtn.setText("完成");
                    setManageMode(1);
                } else {
                    tvRightBtn.setText("批量处理");
                    setManageMode(0);
                }
                break;
            case R.id.tv_select_all:
                boolean selectAll = !tvSelectAll.isSelected();
                tvSelectAll.setSelected(selectAll);
                tvSelectAll.setText(selectAll ? "取消全选" : "全选");
                selectedWorks.clear();
                for (WorksBean item : allWorks) {
                    item.setSelected(selectAll);
                }
                if (selectAll) {
                    selectedWorks.addAll(allWorks);
                }
                updateBatchButtons();
                worksAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_batch_delete:
                if (selectedWorks.size() > 0) {
                    confirmDelete(true);
                } else {
                    showToast("请选择需要删除的作品");
                }
                break;
            case R.id.tv_batch_export:
                if (selectedWorks.size() == 0) {
                    showToast("请选择需要导出的作品");
                    return;
                }
                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill()) {
                    CommonDialog vipDialog = new CommonDialog(activity);
                    vipDialog.title = "批量导出作品";
                    vipDialog.content = "批量导出作品仅支持VIP用户使用，是否前往开通会员？";
                    vipDialog.cancelText = "取消";
                    vipDialog.sureText = "去开通";
                    vipDialog.setOnClickBottomListener(new FolderTalkActionListener(this));
                    vipDialog.show();
                    return;
                }
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }
                String audioDir = FileUtils2.audioDir;
                if (!FileUtils2.exists(audioDir)) {
                    FileUtils2.createDir(audioDir);
                }
                pendingExports = selectedWorks.size();
                exportRemaining = selectedWorks.size();
                for (WorksBean item : selectedWorks) {
                    if (!TextUtils.isEmpty(item.getMusicpath()) && !TextUtils.isEmpty(item.getWkname())) {
                        CustomProgressDialog dialog = new CustomProgressDialog(activity);
                        dialog.message = "下载中...";
                        dialog.show();
                        LambdaObserver observer = new LambdaObserver<>(new ResultCallback2(this, dialog, 1), new MultiTaskCallback(this, dialog, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        app.network.ApiClient.getInstance().verifyRequest(item.getMusicpath(), audioDir + "/" + item.getWkname() + ".mp3").subscribe(observer);
                        pendingRequest = observer;
                    } else {
                        showToast("音频找不到了，无法导出");
                        pendingExports--;
                        if (--exportRemaining == 0) {
                            showExportPath("批量导出的文件路径：存储卡/Download/0_peiyin_mp3/目录下");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    //分页加载文件夹中的对话作品
    public final void loadWorks() {
        LambdaObserver observer = new LambdaObserver<>(new ValueCallbackDispatcher(this, 7), throwable -> {
            if (pageIndex > 1) {
                pageIndex--;
            }
            new FolderTalkListener(this, 0).accept(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        app.network.ApiClient.getInstance().searchWorks(pageIndex, pageSize, true, "", folderId).subscribe(observer);
        pendingRequest = observer;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        smartRefresh.finishRefresh(1000);
        pageIndex = 1;
        allWorks.clear();
        loadWorks();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        smartRefresh.finishLoadMore(1000, false);
        if (!noMoreData) {
            pageIndex++;
            loadWorks();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    public final void setManageMode(int mode) {
        manageMode = mode;
        selectedWorks.clear();
        llManage.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        tvSelectAll.setSelected(false);
        tvSelectAll.setText("全选");
        smartRefresh.setEnableRefresh(mode == 0);
        smartRefresh.setEnableLoadMore(mode == 0);
        for (WorksBean item : allWorks) {
            item.setShow(mode == 1);
            item.setSelected(false);
        }
        updateBatchButtons();
        worksAdapter.notifyDataSetChanged();
    }

    public final void updateBatchButtons() {
        int count = selectedWorks.size();
        int color = getResources().getColor(count > 0 ? R.color.color_FF6F61 : R.color.color_FFB0A8);
        tvBatchExport.setText("批量导出（" + count + "）");
        tvBatchExport.setTextColor(color);
        tvBatchDelete.setText("批量删除（" + count + "）");
        tvBatchDelete.setTextColor(color);
    }

    //删除作品：batch 为 true 时删除选中的作品
    public final void confirmDelete(boolean batch) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "删除";
        dialog.content = "确定删除所选作品？";
        dialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onSure() {
                if (batch) {
                    StringBuilder ids = new StringBuilder();
                    for (WorksBean item : selectedWorks) {
                        if (!TextUtils.isEmpty(item.getWkid())) {
                            if (ids.length() > 0) {
                                ids.append(",");
                            }
                            ids.append(item.getWkid());
                        }
                    }
                    deleteWorks(FolderTalkActivity.this, "", "", "0", ids.toString());
                } else {
                    deleteWorks(FolderTalkActivity.this, sourceId, "", "0", "");
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    //删除或重命名作品
    public static void deleteWorks(FolderTalkActivity activity, String workId, String name, String type, String batchIds) {
        activity.showProgress("处理中...");
        LambdaObserver observer = new LambdaObserver<>(new FolderTalkListener(activity, 1), new FolderTalkListener(activity, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        app.network.ApiClient.getInstance().deleteWork(workId, name, type, batchIds).subscribe(observer);
        activity.pendingRequest = observer;
    }

    public static void openVipPage(FolderTalkActivity activity, String sourcePage) {
        Intent intent = new Intent(activity, OpenVipActivity.class);
        intent.putExtra("sourcePage", sourcePage);
        intent.putExtra("currentOptType", 0);
        intent.putExtra("isSetResult", true);
        activity.startActivityForResult(intent, 1000);
    }

    //选择导出格式与方式
    public final void showExportFormat() {
        ExportFormatFragment fragment = ExportFormatFragment.newInstance(0);
        fragment.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {
            @Override
            public void onWechat(String format) {
                if (!ShareUtils.isWechatInstalled(activity)) {
                    showToast("您还没有安装微信");
                    return;
                }
                exportWork(0, format);
            }

            @Override
            public void onQq(String format) {
                if (!ShareUtils.isQqInstalled(activity)) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportWork(1, format);
            }

            @Override
            public void onDownloadPhone(String format) {
                exportWork(2, format);
            }

            @Override
            public void onCopyLink(String format) {
                exportWork(4, format);
            }
        });
        fragment.show(getSupportFragmentManager(), "ExportFormatFragment");
    }

    //导出作品，需要会员
    public final void exportWork(int type, String format) {
        exportType = type;
        exportFormat = format;
        if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill()) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.title = "导出作品";
            dialog.content = "当前作品仅支持VIP用户使用，是否前往开通会员？";
            dialog.cancelText = "取消";
            dialog.sureText = "去开通";
            dialog.setOnClickBottomListener(new FolderTalkExportListener2(this));
            dialog.show();
            return;
        }
        if (exportType == 4) {
            if (TextUtils.isEmpty(shareLink)) {
                showToast("无效的分享链接");
            } else {
                showToast(AppUtils2.copyToClipboard(activity, shareLink) ? "复制链接成功" : "复制链接失败");
            }
            return;
        }
        if ("SRT".equals(exportFormat)) {
            extractSubtitle();
            return;
        }
        String audioDir = FileUtils2.audioDir;
        if (!FileUtils2.exists(audioDir)) {
            FileUtils2.createDir(audioDir);
        }
        if (TextUtils.isEmpty(audioUrl) || TextUtils.isEmpty(fileName)) {
            showToast("音频找不到了，无法导出");
            return;
        }
        String targetPath = audioDir + "/" + fileName + ".mp3";
        CustomProgressDialog dialog = new CustomProgressDialog(activity);
        dialog.message = "下载中...";
        dialog.show();
        LambdaObserver observer = new LambdaObserver<>(new DownloadSynthesisCallback(this, dialog, targetPath, 1), new CallbackDispatcher(this, dialog, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        app.network.ApiClient.getInstance().verifyRequest(audioUrl, targetPath).subscribe(observer);
        pendingRequest = observer;
    }

    //以封面图和音频生成MP4
    public final void exportMp4(String audioPath, String name) {
        String dir = FileUtils2.tempDir;
        if (!FileUtils2.exists(dir)) {
            FileUtils2.createDir(dir);
        }
        String videoDir = FileUtils2.videoDir;
        if (!FileUtils2.exists(videoDir)) {
            FileUtils2.createDir(videoDir);
        }
        int seconds = (int) Math.ceil(AppUtils2.getAudioDuration(audioPath) / 1000.0D);
        mp4OutputPath = ("MP4SRT".equals(exportFormat) ? dir : videoDir) + "/" + name + ".mp4";
        String pngPath = dir + "/" + name + ".png";
        if (!FileUtils.createCoverImage(pngPath, name)) {
            showToast("导出失败，请稍后再试");
            return;
        }
        CustomProgressDialog dialog = new CustomProgressDialog(activity);
        dialog.message = "MP4SRT".equals(exportFormat) ? "MP4生成中..." : "MP4导出中...";
        dialog.show();
        FFmpegRunner.execute(String.format(" -y -f image2 -loop 1 -i \"%s\" -i \"%s\" -pix_fmt yuv420p -t %s \"%s\"", pngPath, audioPath, seconds, mp4OutputPath),
                new ExportListener(this) {
                    @Override
                    public void apply(FFmpegSession session) {
                        runOnUiThread(new ExportCallbackTask2(this, dialog, session, 4));
                    }
                }, log -> { }, statistics -> { });
        dialog.setOnCancelListener(d -> FFmpegRunner.cancel());
    }

    //提取字幕
    public final void extractSubtitle() {
        showProgress("提取字幕中...");
        LambdaObserver observer = new LambdaObserver<>(new FolderTalkExportListener(this, 1), new FolderTalkExportListener(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        app.network.ApiClient.getInstance().submitSourceAudio(audioUrl).subscribe(observer);
        pendingRequest = observer;
    }

    //查询字幕提取结果
    public final void loadFolderDetail(String taskId) {
        LambdaObserver observer = new LambdaObserver<>(new CallbackDispatcher(this, taskId, 4), new FolderTalkErrorHandler(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        app.network.ApiClient.getInstance().queryAsync(taskId).subscribe(observer);
        pendingRequest = observer;
    }

    //请求结束时同步字幕与MP4路径
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        backupPath = subtitlePath;
        tempName = fileName;
        tempText = FileUtils2.videoDir + "/" + fileName + "_mp4_字幕.mp4";
    }

    public final void showRegenerateDialog() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "提示";
        dialog.content = "该作品保留时长已过期，需要重新合成进行操作";
        dialog.cancelText = "取消";
        dialog.sureText = "重新合成";
        dialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onSure() {
                if (AudioUtils.isLoginRequired()) {
                    if (!SpUtils.isLoggedIn(activity)) {
                        LoginActivity.start(activity);
                        return;
                    }
                    if (TextUtils.isEmpty(SpUtils.getPhone(activity))) {
                        Intent intent = new Intent(activity, BindPhoneActivity.class);
                        intent.putExtra("pageType", 0);
                        intent.putExtra("isHideSkip", true);
                        startActivity(intent);
                        return;
                    }
                }
                TalkDubActivity.start(activity);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    public final void showExportSuccess(String message) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(activity);
        dialog.message = message;
        dialog.setOnClickBottomListener(new ExportSuccessDialogListener(dialog));
        dialog.show();
    }

    public final void showExportPath(String message) {
        showExportSuccess(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {
            pageIndex = 1;
            allWorks.clear();
            loadWorks();
        }
    }

    @Override
    public final void onDestroy() {
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            DisposableHelper.dispose(pendingRequest);
        }
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            DisposableHelper.dispose(downloadDisposable);
        }
        super.onDestroy();
    }

    //MP4导出完成回调
    public abstract static class ExportListener implements FFmpegSessionCompleteCallback {
        public final FolderTalkActivity activity;

        public ExportListener(FolderTalkActivity activity) {
            this.activity = activity;
        }
    }
}
