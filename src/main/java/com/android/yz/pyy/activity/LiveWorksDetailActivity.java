/*
 * Shows the detail of one live work order. onCreate reads a list item passed in the intent extra
 * "detailString", takes its work id and sends an encoded detail query, whose result goes to
 * LiveWorkDetailCallback or LiveWorksErrorHandler. Click handlers fold and unfold the video cover
 * and the work text, and copy the service text to the clipboard. The download button either opens
 * PayLiveActivity with the stored price fields or saves the work file under FileUtils2.rootDir.
 * The fields below the views hold order state that the pay and download steps read, and
 * subscription keeps the latest started request so onDestroy can dispose it.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.QryLiveWorkListResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.CustomerServiceDialog;
import com.google.gson.Gson;

import app.callback2.LiveWorkDetailCallback;
import app.callback2.LiveWorksErrorHandler;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;

import app.network.ApiClient;
import app.network.ResultV2ConverterH;
import app.network.ThrowableLogHandlerB;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class LiveWorksDetailActivity extends BaseActivity {
    public static final int defaultType = 0;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_status)
    public ImageView imgStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.text_title_1)
    public TextView textTitle1;
    @BindView(R.id.ll_image_icon)
    public RelativeLayout llImageIcon;
    @BindView(R.id.img_zb_head)
    public ImageView imgZbHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.tv_bgmusic_name)
    public TextView tvBgmusicName;
    @BindView(R.id.layout_bg)
    public LinearLayout layoutBg;
    @BindView(R.id.img_video_more)
    public ImageView imgVideoMore;
    @BindView(R.id.layout_video)
    public RelativeLayout layoutVideo;
    @BindView(R.id.img_video_cover)
    public ImageView imgVideoCover;
    @BindView(R.id.relative_video)
    public RelativeLayout relativeVideo;
    @BindView(R.id.tv_video_money)
    public TextView tvVideoMoney;
    @BindView(R.id.layout_video_money)
    public LinearLayout layoutVideoMoney;
    @BindView(R.id.tv_urgent_money)
    public TextView tvUrgentMoney;
    @BindView(R.id.layout_urgent_money)
    public LinearLayout layoutUrgentMoney;
    @BindView(R.id.tv_all_pay_money)
    public TextView tvAllPayMoney;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.img_text_more)
    public ImageView imgTextMore;
    @BindView(R.id.layout_text)
    public LinearLayout layoutText;
    @BindView(R.id.tv_works_text)
    public TextView tvWorksText;
    @BindView(R.id.relative_text)
    public RelativeLayout relativeText;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_success_tips)
    public TextView tvSuccessTips;

    /**
     * Work id taken from the intent item. It is sent as "wkid" in the detail query and passed on
     * to PayLiveActivity, and stays null when the extra is missing or yields no item.
     */
    public String workId;
    /**
     * Both expansion flags start false. Each click on the matching row flips its flag and then
     * redraws only that section.
     */
    public boolean videoExpanded;
    public boolean textExpanded;
    public String lastStatus = "0";
    /**
     * Compared as a string in the download click. "0" or "2" leads to payment, and any other
     * value, null included, leads to the download branch.
     */
    public String status;
    public double unitPrice;
    public int count;
    public String payName;
    public double urgentPrice = 0;
    public double videoPrice = 0;
    public String extraInfo2, extraInfo3, extraInfo1;
    public String videoUrl;
    public String videoUrl_B, TteHeadImgUrl, tteId, ttename;
    /**
     * Its suffix picks the saved file type. Only a case-sensitive ".mp3" or ".mp4" ending starts a
     * download.
     */
    public String downloadUrl;
    public String downloadName;

    /**
     * Holds whichever request was started last: first the detail query from onCreate, then each
     * download in turn.
     */
    public LambdaObserver subscription;

    @OnClick(value = { R.id.ll_back, R.id.relative_video,
            R.id.relative_text, R.id.ll_service, R.id.tv_download })
    public void onClick(View view) {
        // Clicks from all five bound views reach this method through the ButterKnife listener
        // classes and are told apart by view id.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.relative_video:
                videoExpanded = !videoExpanded;
                refreshVideoExpand();
                break;
            case R.id.relative_text:
                textExpanded = !textExpanded;
                refreshTextExpand();
                break;
            case R.id.ll_service:
                // 获取要复制的文本
                String content = tvService.getText().toString();

                // getText() never gives null here, so this only catches an empty service text,
                // which gets a toast instead of a copy.
                if (TextUtils.isEmpty(content)) {
                    AppUtils2.toast("内容为空，无法复制");
                } else {
                    // 调用工具类复制到剪贴板
                    boolean success = AppUtils2.copyToClipboard(this, content);

                    if (success) {
                        AppUtils2.toast("已复制到剪贴板");
                    } else {
                        AppUtils2.toast("复制失败");
                    }
                }

                break;
            case R.id.tv_download:
                // Status "0" or "2" opens the payment screen with the order's count, prices and
                // author fields, and no file is fetched.
                if ("0".equals(status) || "2".equals(status)) {
                    PayLiveActivity.start10(activity,workId,count,payName,unitPrice,urgentPrice,videoPrice,downloadName,TteHeadImgUrl,tteId,ttename,null);
                } else {
                    // Without storage permission only the permission dialog is shown, and the user
                    // has to tap again after granting it.
                    if (AppUtils2.hasStoragePermission(activity)) {
                        if (TextUtils.isEmpty(downloadUrl)) {
                            showToast("无法下载，请联系客服人员");
                            return;
                        }
                        // A URL with any other ending, ".MP3" included, falls through both checks
                        // and nothing happens, with no toast.
                        if (downloadUrl.endsWith(".mp3")) {
                            downloadWork("mp3");
                        } else if (downloadUrl.endsWith(".mp4")) {
                            downloadWork("mp4");
                        }
                    } else {
                        showStorageDialog();
                    }
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_works_detail);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("订单详情");
        tvRightBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // Each early return below leaves a screen that shows only the title, with no progress
        // dialog and no request sent.
        if (intent != null) {
            String detailBeanStr = intent.getStringExtra("detailString");
            if (TextUtils.isEmpty(detailBeanStr)) {
                return;
            }
            QryLiveWorkListResponse.ListBean detail = (QryLiveWorkListResponse.ListBean) android.support.v4.media.b_2
                    .h(detailBeanStr, QryLiveWorkListResponse.ListBean.class);
            if (detail == null) {
                return;
            }
            workId = detail.getWkid();

            if (TextUtils.isEmpty(workId)) {
                return;
            }
            // The progress dialog is shown only after a non-empty work id is found, so the query
            // always carries a real wkid.
            showProgress("正在查询");
            // query the work detail; the result goes to the detail callbacks
            ApiClient apiClient = ApiClient.getInstance();
            // The body is built in four steps: the single "wkid" parameter is wrapped by
            // V2Request, written out as JSON by Gson, encoded by the client, and sent with
            // ApiClient.MEDIA_TYPE.
            HashMap<String, Object> params = new HashMap<>();
            params.put("wkid", workId);
            HashMap<String, Object> wrapped = V2Request.wrap(params);
            Gson gson = new Gson();
            String encoded = apiClient.encodeBody(gson.toJson(wrapped));
            RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, encoded);
            Observable response = apiClient.apiService.qryLiveWorkDetail(body);
            ResultV2ConverterH converter = new ResultV2ConverterH(apiClient, gson);
            // The network call and converter run on the io scheduler, and results come back on the
            // main thread, where the callbacks can touch views.
            Observable mapped = response.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ThrowableLogHandlerB errorHandler = new ThrowableLogHandlerB();
            // errorHandler sees each error first, and the error still goes on to the observer's
            // error callback.
            Observable detailSingle = android.support.v4.media.b_2.g(mapped.doOnError(errorHandler));
            LiveWorkDetailCallback onSuccess = new LiveWorkDetailCallback(this);
            LiveWorksErrorHandler onError = new LiveWorksErrorHandler(this);
            // The arguments are the success callback, the error callback, an empty completion
            // action and an empty subscribe hook.
            LambdaObserver sub = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            detailSingle.subscribe(sub);
            // Stored so onDestroy can cancel the query if the screen closes before a reply comes
            // back.
            subscription = sub;
        }
    }

    /**
     * The flag picks the cover visibility and the arrow icon. The check after it hides the cover
     * whenever there is no video URL, even when the section is expanded.
     */
    public final void refreshVideoExpand() {
        if (videoExpanded) {
            imgVideoCover.setVisibility(View.VISIBLE);
            imgVideoMore.setImageResource(R.drawable.icon_more_up);
        } else {
            imgVideoCover.setVisibility(View.GONE);
            imgVideoMore.setImageResource(R.drawable.icon_more_down);
        }
        if (TextUtils.isEmpty(videoUrl)) {
            imgVideoCover.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws only the text section, using the current textExpanded flag.
     */
    public final void refreshPayState() {
        refreshTextExpand();
    }

    public final void refreshTextExpand() {
        if (textExpanded) {
            tvWorksText.setVisibility(View.VISIBLE);
            imgTextMore.setImageResource(R.drawable.icon_more_up);
        } else {
            tvWorksText.setVisibility(View.GONE);
            imgTextMore.setImageResource(R.drawable.icon_more_down);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes only the request stored last, and skips it when it has already finished or been
        // disposed.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
    }

    /**
     * Reads the saved "appconfig" JSON from SpUtils and returns without showing anything if it is
     * empty or yields no object. Otherwise it opens a cancelable customer service dialog that
     * carries the configured QR URL.
     */
    public final void showCustomerService() {
        String json = SpUtils.getString(BaseApplication.appContext, "appconfig", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        AppBootupResponse2 appConfig = (AppBootupResponse2) android.support.v4.media.b_2.h(json, AppBootupResponse2.class);
        if (appConfig == null) {
            return;
        }
        String wxhao = appConfig.getWxhao();
        String qrUrl = appConfig.getWxqrurl();

        CustomerServiceDialog dialog = new CustomerServiceDialog(activity);
        dialog.setCancelable(true);
        dialog.qrUrl = qrUrl;
        dialog.setOnClickBottomListener(new CustomerServiceDialog.OnClickBottomListener() {

        });
        dialog.show();
    }

    /**
     * Saves the work file as rootDir/downloadName.typeStr behind a progress dialog. On success it
     * asks the media scanner to index the file, and on failure it shows a toast.
     */
    public final void downloadWork(String typeStr) {
        String rootDirPath = FileUtils2.rootDir;
        boolean exists = FileUtils2.exists(rootDirPath);
        // The root directory is created before the URL and name checks, so it may exist even when
        // no download follows.
        if (!exists) {
            FileUtils2.createDirs(rootDirPath);
        }

        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(downloadName)) {
            showToast("音频找不到了，无法导出");
            return;
        }

        String rootDirPath2 = android.support.v4.media.b_2.p(android.support.v4.media.b_2.q(rootDirPath, "/"), downloadName, ".", typeStr);
        CustomProgressDialog dialog = new CustomProgressDialog(activity);
        dialog.message = "下载中...";
        dialog.show();
        // The observer treats the emitted item as a Boolean success flag and treats any error as a
        // failed download.
        Observable download = ApiClient.getInstance().verifyRequest(downloadUrl,rootDirPath2);
        LambdaObserver sub = new LambdaObserver<>(result -> {
            boolean bl = (boolean) result;
            if (bl) {
                // The scan broadcast makes the saved file visible to gallery and music apps
                // without a device rescan.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(rootDirPath2))));
                showToast("下载成功");
            } else {
                showToast("下载失败，请稍后再试");
            }
            // The dialog is dismissed on success, on false and on error, so it never stays on
            // screen after the request ends.
            dialog.dismiss();
        },result -> {
            Throwable err = (Throwable) result;
            err.printStackTrace();
            showToast("下载失败，请稍后再试");
            dialog.dismiss();
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        download.subscribe(sub);
        // Replaces the stored detail query, so onDestroy now disposes this download instead.
        subscription = sub;
    }
}
