/*
 * Handles the reply to a live dubbing work query. On failure it shows a toast and stops; otherwise
 * it copies the work's fields into the activity and redraws the detail screen. The payment status
 * (status) is tested first. Only when it is not awaiting payment does the process status
 * (lastStatus) choose the title, status icon and download button, and that same test is repeated
 * for each group of views. It also works out the price from the text count and the video and
 * urgent fees. The saved app config is read twice: once to pick a customer-service prompt, and
 * once for the service account text.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import app.util2.SpUtils;
import codec2.MiscUtils;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LiveWorksDetailActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.AppCfgBean;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.QryLiveWorkResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomerQyServiceDialog;

import io.reactivex.functions.Consumer;

public final class LiveWorkDetailCallback implements Consumer {
    public final LiveWorksDetailActivity activity;

    public LiveWorkDetailCallback(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        ResultV2 resultV2 = (ResultV2) t;
        // The progress dialog is closed before rc is checked, so it goes away on both failure and
        // success.
        activity.dismissProgressDialog();
        int rc = resultV2.getRc();
        QryLiveWorkResponse worksResponse = (QryLiveWorkResponse) resultV2.getModel();
        // A non-zero rc or a null model ends here, and the activity fields keep their earlier
        // values.
        if (rc != 0 || worksResponse == null) {
            activity.showToast("查询失败，请稍后再试");
            return;
        }
        // These activity fields are written first, because every branch below reads
        // activity.status and activity.lastStatus rather than the response.
        activity.TteHeadImgUrl = worksResponse.getCover();
        activity.tteId = worksResponse.getSpeakerid();
        activity.ttename = worksResponse.getSpeakername();
        activity.downloadUrl = worksResponse.getUrl1();
        activity.lastStatus = worksResponse.getProcessstatus();
        activity.status = worksResponse.getCrgstatus();

        // Status "0" or "2" means awaiting payment. Only this branch skips the customer-service
        // prompt, so the prompt appears on every other successful query.
        if ("0".equals(activity.status) || "2".equals(activity.status)) {
            //待支付
            activity.textTitle1.setText("订单提交成功，请尽快支付");
        } else {
            // lastStatus "0"/"1" means taken, "2"/"3"/"5" means in production, and "4"/"6" means
            // finished. Any other value leaves the title as it was.
            if ("1".equals(activity.lastStatus) || "0".equals(activity.lastStatus)) {
                activity.textTitle1.setText("配音已被接单，请耐心等待~");
            } else if ("2".equals(activity.lastStatus) || "3".equals(activity.lastStatus) || "5".equals(activity.lastStatus)) {
                activity.textTitle1.setText("配音老师奋力制作中，请耐心等待~");
            } else if ("6".equals(activity.lastStatus) || "4".equals(activity.lastStatus)) {
                activity.textTitle1.setText("配音老师已完成配音，请下载作品");
            }

            // The config is stored as a JSON string under "appconfig", with an empty default. The
            // object returned for it is cast to AppBootupResponse2.
            String appConfigJsonStr = SpUtils.getString(BaseApplication.appContext, "appconfig", "");
            AppBootupResponse2 appConfigResponse = (AppBootupResponse2) android.support.v4.media.b_2.h(appConfigJsonStr, AppBootupResponse2.class);
            if (appConfigResponse != null) {
                String appCgf = appConfigResponse.getAppcfg();
                if (!TextUtils.isEmpty(appCgf)) {
                    AppCfgBean appCfgBean = (AppCfgBean) android.support.v4.media.b_2.h(appCgf, AppCfgBean.class);
                    if (appCfgBean != null) {
                        // Only zrtype "qywx" builds the CustomerQyServiceDialog with the config's
                        // id and URL. A null config, an empty appcfg, a null bean, an empty zrtype
                        // or any other zrtype all fall back to showCustomerService.
                        if (MiscUtils.isNotEmptyNonNull(appCfgBean.getZrtype())) {
                            if ("qywx".equals(appCfgBean.getZrtype())) {
                                String qyId = appCfgBean.getZrqyid();
                                String zrUrl = appCfgBean.getZrkfurl();
                                CustomerQyServiceDialog customerServiceDialog = new CustomerQyServiceDialog(activity.activity);
                                customerServiceDialog.setCancelable(true);

                                customerServiceDialog.setOnClickBottomListener(new CustomerServiceDialogListener(activity, qyId, zrUrl));
                                customerServiceDialog.show();
                            } else {
                                activity.showCustomerService();
                            }
                        } else {
                            activity.showCustomerService();
                        }
                    } else {
                        activity.showCustomerService();
                    }
                } else {
                    activity.showCustomerService();
                }
            } else {
                activity.showCustomerService();
            }
        }



        // The status icon follows the same rules as the title. An unknown lastStatus keeps the
        // previous background.
        if ("0".equals(activity.status) || "2".equals(activity.status)) {
            //待支付
            activity.imgStatus.setBackgroundResource(R.drawable.icon_live_wait_pay);
        } else {
            if ("1".equals(activity.lastStatus) || "0".equals(activity.lastStatus)) {
                activity.imgStatus.setBackgroundResource(R.drawable.icon_live_get_order);
            } else if ("2".equals(activity.lastStatus) || "3".equals(activity.lastStatus) || "5".equals(activity.lastStatus)) {
                activity.imgStatus.setBackgroundResource(R.drawable.icon_live_dubbing);
            } else if ("6".equals(activity.lastStatus) || "4".equals(activity.lastStatus)) {
                activity.imgStatus.setBackgroundResource(R.drawable.icon_live_complete);
            }
        }

        // When payment is pending, the button reads "go pay" and the tip is hidden. Finished works
        // show "download" plus the success tip. Every other state hides both.
        if ("0".equals(activity.status) || "2".equals(activity.status)) {
            //待支付
            activity.tvDownload.setVisibility(View.VISIBLE);
            activity.tvDownload.setText("去支付");
            activity.tvSuccessTips.setVisibility(View.GONE);
        } else {
            if ("6".equals(activity.lastStatus) || "4".equals(activity.lastStatus)) {
                activity.tvDownload.setVisibility(View.VISIBLE);
                activity.tvDownload.setText("下载成品");
                activity.tvSuccessTips.setVisibility(View.VISIBLE);

            } else {
                activity.tvDownload.setVisibility(View.GONE);
                activity.tvSuccessTips.setVisibility(View.GONE);

            }
        }

        //主播和内容展示
        android.support.v4.media.a_2.g(com.bumptech.glide.Glide.with(activity).load(worksResponse.getCover())
                .centerCrop()
                .placeholder(R.drawable.unlogin_head)
                .error(R.drawable.unlogin_head)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                .into(activity.imgZbHead);
        // The work name is kept in downloadName as well as shown in tvName.
        activity.downloadName = worksResponse.getWkname();
        activity.tvName.setText(activity.downloadName);
        activity.tvAuthor.setText(worksResponse.getSpeakername());
        String bgName = worksResponse.getBgname();
        // TextUtils.isEmpty is true for null too, so a missing background name hides the whole
        // background row.
        if (TextUtils.isEmpty(bgName)) {
            activity.layoutBg.setVisibility(View.GONE);
        } else {
            activity.layoutBg.setVisibility(View.VISIBLE);
            activity.tvBgmusicName.setText(bgName);
        }
        activity.tvWorksText.setText(worksResponse.getVoicetext());
        activity.count = worksResponse.getTxtnum();
        activity.payName = worksResponse.getVoicetext();
        activity.tvTextNumber.setText(worksResponse.getTxtnum() + "");
        // price must be an integer string, or parseInt throws. The charge is per started block of
        // 100 characters. For example, count 250 gives (249/100)+1 = 3 blocks, and at price 5 that
        // is audioMoney 15. Count 100 gives 1 block. Count 0 also gives 1 block, because -1/100
        // truncates to 0.
        int oneMoney = Integer.parseInt(worksResponse.getPrice());
        int number = activity.count;
        int hunNumber = (number - 1) / 100 + 1;
        int audioMoney = oneMoney * hunNumber;
        String initPriceStr = worksResponse.getInitprice();
        // A non-empty initprice acts as a minimum. With audioMoney 15 and initprice "20",
        // unitPrice becomes 20.0; with audioMoney 30, it stays 30.0.
        if (!TextUtils.isEmpty(initPriceStr)) {
            double initMoney = Double.parseDouble(initPriceStr);
            if (audioMoney < initMoney) {
                activity.unitPrice = initMoney;
            } else {
                activity.unitPrice = (double) audioMoney;
            }
        } else {
            activity.unitPrice = (double) audioMoney;
        }
        String videoUrl = worksResponse.getVideourl();
        activity.videoUrl = videoUrl;
        // When a video URL is present, the fixed video fee of 100 is stored in urgentPrice.
        // Without one it is 0 and the video rows are hidden.
        if (!TextUtils.isEmpty(videoUrl)) {
            activity.urgentPrice = 100;
            activity.layoutVideoMoney.setVisibility(View.VISIBLE);
            activity.tvVideoMoney.setText("100");
            activity.relativeVideo.setVisibility(View.VISIBLE);
        } else {
            activity.urgentPrice = 0;
            activity.layoutVideoMoney.setVisibility(View.GONE);
            activity.relativeVideo.setVisibility(View.GONE);
        }
        activity.videoUrl_B = worksResponse.getVideocover();
        if (!TextUtils.isEmpty(activity.videoUrl_B)) {
            com.bumptech.glide.Glide.with(activity).load(activity.videoUrl_B)
                    .centerCrop()
                    .error(R.drawable.icon_add_video)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(activity.imgVideoCover);
        }
        // The urgent cost comes from preferences with a default of "100". It is parsed only when
        // isurgent is "1", and the result goes into videoPrice.
        String Money2Url = SpUtils.getString(BaseApplication.appContext, "Urgent_Cost", "100");

        String isUrgent = worksResponse.getIsurgent();
        if ("1".equals(isUrgent)) {
            activity.videoPrice = Integer.parseInt(Money2Url);
            activity.layoutUrgentMoney.setVisibility(View.VISIBLE);
            activity.tvUrgentMoney.setText(activity.videoPrice + "");
        } else {
            activity.videoPrice = 0;
            activity.layoutUrgentMoney.setVisibility(View.GONE);
        }
        // For example, unitPrice 20 plus urgentPrice 100 plus videoPrice 100 gives 220, which
        // MiscUtils.formatDouble formats for display.
        double totalMoney = activity.unitPrice + activity.urgentPrice + activity.videoPrice;
        activity.tvAllPayMoney.setText(MiscUtils.formatDouble(totalMoney));

        // These refreshes run only after videoUrl and all three price fields have been assigned.
        activity.refreshVideoExpand();
        activity.refreshPayState();
        // The config is read again here. If the stored string is empty or yields a null response,
        // tvService is left untouched.
        String appConfigJsonStr1 = SpUtils.getString(BaseApplication.appContext, "appconfig", "");
        if (!TextUtils.isEmpty(appConfigJsonStr1)) {
            if (!TextUtils.isEmpty(appConfigJsonStr1)) {
                AppBootupResponse2 response = (AppBootupResponse2) android.support.v4.media.b_2.h(appConfigJsonStr1, AppBootupResponse2.class);
                if (response != null) {
                    String wxhao = response.getWxhao();
                    android.support.v4.media.b_2.z(" ", wxhao, activity.tvService);
                }
            }
        }
    }
}
