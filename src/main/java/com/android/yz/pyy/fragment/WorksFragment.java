package com.android.yz.pyy.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.adapter.WorksMakeAdapter;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.android.yz.pyy.dialog.SelectExportDialog;
import com.android.yz.pyy.dialog.WorksMoreDialog;
import com.android.yz.pyy.widget.MarqueeText;
import com.arthenica.ffmpegkit.ReturnCode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import h2.ExportDialogCallback;
import h2.WorksMoreActionListener;

import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import app.util2.TextCheckUtils;
import base.BaseFragment;
import ffmpeg.FFmpegRunner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 作品列表
 */
public class WorksFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    private static final int REQUEST_VIP_CODE = 1000;
    private static final int RESULT_REFRESH_CODE = 1001;

    @BindView(R.id.rlv_works)
    public RecyclerView rlvWorks;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.simpleMarqueeView)
    public MarqueeText simpleMarqueeView;
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.img_notice)
    public ImageView imgNotice;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.layout_select_all)
    public LinearLayout layoutSelectAll;

    public WorksMakeAdapter adapter;
    public ArrayList<WorksBean> worksList = new ArrayList<>();
    public WorksBean selectedWork;//当前操作的作品
    public SelectExportDialog exportDialog;
    public WorksMoreDialog worksMoreDialog;
    public String exportType;//导出方式：mp3Wx、mp3QQ、mp3Download、mp3Link、mp4Download、srtWx、srtQq、srtDownload
    public String price;//作品导出价格
    public String editType;//2：重新编辑
    public String remark;//当前作品的备注
    public String shareUrlPrefix;
    public int page = 1;
    public int pageSize = 12;
    public int pollCount;
    public boolean noMoreData;
    public LambdaObserver disposable;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_works;
    }

    @Override
    public final void initView() {
        AppBootupResponse2 config = SpUtils.getBootupResponse(context);
        if (config != null) {
            shareUrlPrefix = config.getWkshareurlpre();
        }
        rlvWorks.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WorksMakeAdapter();
        rlvWorks.setAdapter(adapter);
        layoutSelectAll.setVisibility(View.GONE);
        simpleMarqueeView.setText("音频文件只保留1个月时长，请在会员期限内及时导出作品，若会员期限内保存的作品未导出则会员到期后无法导出！");
    }

    @Override
    public final void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        imgClose.setOnClickListener(v -> rlNotice.setVisibility(View.GONE));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (position < 0 || position >= worksList.size()) {
                return;
            }
            selectedWork = worksList.get(position);
            if (view.getId() == R.id.tv_download) {
                showExportDialog();
            } else if (view.getId() == R.id.iv_more) {
                remark = selectedWork.getWkname();
                worksMoreDialog = new WorksMoreDialog(activity);
                worksMoreDialog.setOnClickBottomListener(new WorksMoreActionListener(this, selectedWork.getWktype()));
                worksMoreDialog.show();
            }
        });
    }

    @Override
    public final void lazyLoad() {
        page = 1;
        loadWorks();
    }

    //分页加载作品
    public final void loadWorks() {
        if (!isLogin()) {
            refreshLayout.finishRefresh();
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
        LambdaObserver observer = new LambdaObserver<>(result -> {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ResultV2 resultV2 = (ResultV2) result;
            WorksResponse response = (WorksResponse) resultV2.getModel();
            if (resultV2.getRc() == 0 && response != null) {
                noMoreData = response.isLastPage();
                if (page == 1) {
                    worksList.clear();
                }
                if (response.getList() != null) {
                    worksList.addAll(response.getList());
                }
                adapter.setNewData(worksList);
            }
            if ((resultV2.getRc() != 0 || response == null) && page > 1) {
                page--;
            }
            llNoData.setVisibility(worksList.size() == 0 ? View.VISIBLE : View.GONE);
        }, error -> {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getWorksPage(page, pageSize).subscribe(observer);
        disposable = observer;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        page = 1;
        loadWorks();
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        if (!noMoreData) {
            page++;
            loadWorks();
        } else {
            showToast("没有更多数据了");
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 显示导出方式弹框
     */
    public final void showExportDialog() {
        if (TextCheckUtils.isExpired(selectedWork.getAudioutime())) {
            showToast("该作品保留时长已过期，需要重新合成进行操作");
            return;
        }
        if (!AppUtils2.hasStoragePermission(context)) {
            context.showStorageDialog();
            return;
        }
        price = AppUtils2.getChargeRmb(selectedWork.getTxtnum());
        exportDialog = new SelectExportDialog(activity);
        exportDialog.setOnClickBottomListener(new ExportDialogCallback(this, selectedWork.getWktype(), selectedWork.getExttype(), selectedWork.getCrgstatus()));
        exportDialog.show();
    }

    /**
     * 未付费作品先显示支付弹框
     */
    public static void showPayDialog(WorksFragment fragment) {
        if (fragment.selectedWork == null || TextUtils.isEmpty(fragment.price)) {
            return;
        }
        PayDialogFragment payDialogFragment = PayDialogFragment.newInstance(fragment.selectedWork.getWkid(), fragment.selectedWork.getWkname(), fragment.price);
        payDialogFragment.setOnPayClickListener(new PayDialogFragment.OnPayClickListener() {
            @Override
            public void onOpenVip() {
                Intent intent = new Intent(fragment.context, OpenVipActivity.class);
                intent.putExtra("sourcePage", "支付弹框-开通VIP");
                intent.putExtra("currentOptType", 0);
                intent.putExtra("isSetResult", true);
                fragment.startActivityForResult(intent, REQUEST_VIP_CODE);
            }

            @Override
            public void onPaySuccess() {
                if (fragment.exportType.startsWith("srt")) {
                    fragment.exportSrt(fragment.selectedWork);
                } else if ("mp3Link".equals(fragment.exportType)) {
                    fragment.shareMp3Link();
                } else {
                    fragment.startExport();
                }
                fragment.page = 1;
                fragment.loadWorks();
            }
        });
        payDialogFragment.show(fragment.getFragmentManager(), "PayDialogFragment");
    }

    /**
     * 开通会员返回后重新选择导出方式
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_VIP_CODE && resultCode == RESULT_REFRESH_CODE && selectedWork != null) {
            showExportDialog();
        }
    }

    /**
     * 下载作品音频后按导出方式分享、保存或生成MP4
     */
    public final void startExport() {
        WorksBean work = selectedWork;
        if (work == null || TextUtils.isEmpty(work.getMusicpath()) || TextUtils.isEmpty(work.getWkname())) {
            showToast("音频找不到了，无法导出");
            return;
        }
        if (!FileUtils2.exists(FileUtils2.mp3Dir)) {
            FileUtils2.createDir(FileUtils2.mp3Dir);
        }
        String name = work.getWkname();
        String mp3Path = FileUtils2.mp3Dir + "/" + name + ".mp3";
        CustomProgressDialog progressDialog = new CustomProgressDialog(context);
        progressDialog.message = "下载中...";
        progressDialog.show();
        LambdaObserver observer = new LambdaObserver<>(result -> {
            progressDialog.dismiss();
            if (!(Boolean) result) {
                showToast("下载失败，请稍后再试");
                return;
            }
            FileUtils2.notifyMediaScan(context, mp3Path);
            if ("mp3Wx".equals(exportType)) {
                ShareUtils.shareFile(context, mp3Path, true, 0);
            } else if ("mp3QQ".equals(exportType)) {
                ShareUtils.shareFile(context, mp3Path, true, 2);
            } else if ("mp4Download".equals(exportType)) {
                exportMp4(mp3Path, name);
            } else {
                showExportSuccess("文件路径：存储卡/Download/0_peiyin_mp3/" + name + ".mp3");
            }
        }, error -> {
            progressDialog.dismiss();
            showToast("下载失败，请稍后再试");
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().verifyRequest(work.getMusicpath(), mp3Path).subscribe(observer);
        disposable = observer;
    }

    /**
     * 音频配封面图生成MP4
     */
    public final void exportMp4(String mp3Path, String name) {
        if (!FileUtils2.exists(FileUtils2.mp4Dir)) {
            FileUtils2.createDir(FileUtils2.mp4Dir);
        }
        if (!FileUtils2.exists(FileUtils2.cacheDir)) {
            FileUtils2.createDir(FileUtils2.cacheDir);
        }
        int duration = (int) Math.ceil(AppUtils2.getDuration(mp3Path) / 1000);
        String mp4Path = FileUtils2.mp4Dir + "/" + name + ".mp4";
        String pngPath = FileUtils2.cacheDir + "/" + name + ".png";
        if (!FileUtils.createCoverImage(pngPath, name)) {
            showToast("导出失败，请稍后再试");
            return;
        }
        CustomProgressDialog progressDialog = new CustomProgressDialog(context);
        progressDialog.message = "MP4导出中...";
        progressDialog.show();
        String cmd = String.format(" -y -f image2 -loop 1 -i \"%s\" -i \"%s\" -pix_fmt yuv420p -t %s \"%s\"", pngPath, mp3Path, duration, mp4Path);
        FFmpegRunner.executeAsync(cmd, session -> activity.runOnUiThread(() -> {
            progressDialog.dismiss();
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                FileUtils2.notifyMediaScan(context, mp4Path);
                showExportSuccess("文件路径：存储卡/Download/0_peiyin_mp4/" + name + ".mp4");
            } else {
                showToast("导出失败，请稍后再试");
            }
        }), new ExportErrorLogger(), new ProgressLogger());
    }

    /**
     * 复制作品分享链接
     */
    public final void shareMp3Link() {
        String link = selectedWork.getShareurl();
        if (TextUtils.isEmpty(link) && !TextUtils.isEmpty(shareUrlPrefix)) {
            link = shareUrlPrefix + selectedWork.getWkid();
        }
        if (TextUtils.isEmpty(link)) {
            showToast("无效的分享链接");
        } else if (AppUtils2.copyToClipboard(context, link)) {
            showToast("复制链接成功");
        } else {
            showToast("复制链接失败");
        }
    }

    /**
     * 提取作品字幕
     */
    public final void exportSrt(WorksBean work) {
        if (work == null || TextUtils.isEmpty(work.getMusicpath())) {
            showToast("音频找不到了，无法导出");
            return;
        }
        showLoading("提取字幕中...");
        pollCount = 0;
        LambdaObserver observer = new LambdaObserver<>(result -> {
            ResultV2 resultV2 = (ResultV2) result;
            if (resultV2.getRc() == 0 && !TextUtils.isEmpty((CharSequence) resultV2.getModel())) {
                querySrt(work, (String) resultV2.getModel());
            } else {
                dismissLoading();
                showToast(TextUtils.isEmpty(resultV2.getRd()) ? "提取字幕失败！" : resultV2.getRd());
            }
        }, error -> {
            dismissLoading();
            showToast("提取字幕异常，请稍后再试");
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().submitSourceAudio(work.getMusicpath()).subscribe(observer);
        disposable = observer;
    }

    //查询字幕提取结果，完成后下载字幕文件
    public final void querySrt(WorksBean work, String taskId) {
        LambdaObserver observer = new LambdaObserver<>(result -> {
            ResultV2 resultV2 = (ResultV2) result;
            AsyncProcessResponse response = (AsyncProcessResponse) resultV2.getModel();
            if (resultV2.getRc() != 0 || response == null) {
                dismissLoading();
                showToast("提取字幕失败，请稍后再试");
            } else if ("0".equals(response.getProcessState())) {
                if (pollCount < 20) {
                    pollCount++;
                    LambdaObserver timerObserver = new LambdaObserver<>(time -> querySrt(work, taskId), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timerObserver);
                    disposable = timerObserver;
                } else {
                    dismissLoading();
                    showToast("提取字幕失败，音频文件太长，请更换文件");
                }
            } else if ("2".equals(response.getProcessState()) && !TextUtils.isEmpty(response.getFileUrl())) {
                downloadSrt(work, response.getFileUrl());
            } else {
                dismissLoading();
                showToast("提取字幕失败，请稍后再试");
            }
        }, error -> {
            dismissLoading();
            showToast("提取字幕异常，请稍后再试");
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().queryAsync(taskId).subscribe(observer);
        disposable = observer;
    }

    public final void downloadSrt(WorksBean work, String fileUrl) {
        if (!FileUtils2.exists(FileUtils2.srtDir)) {
            FileUtils2.createDir(FileUtils2.srtDir);
        }
        String srtName = work.getWkname() + ".srt";
        String srtPath = FileUtils2.srtDir + "/" + srtName;
        LambdaObserver observer = new LambdaObserver<>(result -> {
            dismissLoading();
            if (!(Boolean) result) {
                showToast("下载失败，请稍后再试");
                return;
            }
            if ("srtWx".equals(exportType)) {
                ShareUtils.shareFile(context, srtPath, true, 0);
            } else if ("srtQq".equals(exportType)) {
                ShareUtils.shareFile(context, srtPath, true, 2);
            } else {
                showExportSuccess("文件路径：存储卡/Download/0_peiyin_srt/" + srtName);
            }
        }, error -> {
            dismissLoading();
            showToast("下载失败，请稍后再试");
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().verifyRequest(fileUrl, srtPath).subscribe(observer);
        disposable = observer;
    }

    /**
     * 重新编辑：取作品详情后回到制作页
     */
    public final void startEdit(WorksBean work) {
        if (work == null || TextUtils.isEmpty(work.getWkid())) {
            showToast("暂时无法操作该数据");
            return;
        }
        LambdaObserver observer = new LambdaObserver<>(result -> {
            ResultV2 resultV2 = (ResultV2) result;
            WorksBean model = (WorksBean) resultV2.getModel();
            if (resultV2.getRc() == 0 && model != null && "2".equals(editType)) {
                EventBus.getDefault().post(new EditWorksBean(model.getVoicetext(), model.getHeadpath(), model.getVoiceauthor(), model.getSpeakercode(), model.getSpeechrate(), model.getIntonation(), model.getBgname(), model.getBgmusic(), Double.parseDouble(model.getTextvolume()), Double.parseDouble(model.getBgvolume()), model.getTextdelaytime(), model.getBgdelaytime(), ""));
                MainActivity.start(context);
            }
        }, error -> showToast("暂时无法操作该数据"), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getWorks(work.getWkid()).subscribe(observer);
        disposable = observer;
    }

    /**
     * 修改作品备注，status 为 0 时删除作品
     */
    public static void modifyWork(WorksFragment fragment, String wkid, String wkname, String status) {
        fragment.showLoading("处理中...");
        LambdaObserver observer = new LambdaObserver<>(result -> {
            fragment.dismissLoading();
            ResultV2 resultV2 = (ResultV2) result;
            if (resultV2.getRc() == 0) {
                fragment.showToast("0".equals(status) ? "删除成功" : "修改成功");
                fragment.page = 1;
                fragment.loadWorks();
            } else {
                fragment.showToast(TextUtils.isEmpty(resultV2.getRd()) ? "操作失败，请稍后再试" : resultV2.getRd());
            }
        }, error -> {
            fragment.dismissLoading();
            fragment.showToast("操作失败，请稍后再试");
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().deleteWork(wkid, wkname, status, "").subscribe(observer);
        fragment.disposable = observer;
    }

    public final void showExportSuccess(String tip) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(context);
        dialog.message = tip;
        dialog.setOnClickBottomListener(dialog::dismiss);
        dialog.show();
    }

    @Override
    public final void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
        super.onDestroy();
    }
}
