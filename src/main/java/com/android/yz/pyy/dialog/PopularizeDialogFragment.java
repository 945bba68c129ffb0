/*
 * Shows a bottom, full-width dialog with two share choices. Each choice dismisses the dialog and
 * then, if a listener is set and a saved user exists, builds a share URL. The URL is the stored
 * invitation URL, or a string resource when that is empty, plus a pyyid query with the user's id.
 * One choice starts a background job on the io scheduler, handles its results on the main thread
 * with consumers bound to the activity, and stores the subscription on the activity. The other
 * sends the URL as a WeChat web page with a bitmap thumbnail.
 */
package com.android.yz.pyy.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;

import base.BaseDialogFragment;

import callback.ActivityConsumer;
import handler.ActivityErrorConsumer;
import app.callback2.PopularizeDialogListener;
import handler.ShareSubscribeAction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import app.util2.FileUtils2;
import app.util2.SpUtils;
import app.util2.WeChatHelper;
import io.reactivex.internal.functions.Functions;

public class PopularizeDialogFragment extends BaseDialogFragment {

    /**
     * Used only after a cast to PopularizeDialogListener, whose activity field supplies context,
     * resources and share state. A listener of any other type makes onClick throw
     * ClassCastException.
     */
    public PopularizeListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_popularize;
    }

    @Override
    public final void configureWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        b_2.v(window, params, 0);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {

    }

    @OnClick({R.id.ll_we_chat, R.id.ll_share_link})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_we_chat: {
                // Dismissing first means the dialog closes even when no listener or user is found
                // and nothing is shared.
                dismissDialog(false, false);
                if (listener != null) {
                    PopularizeDialogListener dialogListener = (PopularizeDialogListener) listener;
                    BaseActivity baseActivity = dialogListener.activity;
                    LoginWechatResponse.UserinfoBean userInfo = SpUtils.getUserInfo(baseActivity.context);
                    if (userInfo != null) {
                        int userId = userInfo.getId();
                        String invitationUrl = SpUtils.getString(dialogListener.activity.context, "K_InvitationUrl", "");
                        // Example: an empty stored URL and user id 42 give the app_share_url
                        // string followed by ?pyyid=42.
                        String shareUrl = (TextUtils.isEmpty(invitationUrl)
                                ? dialogListener.activity.getResources().getString(R.string.app_share_url)
                                : invitationUrl) + "?pyyid=" + userId;
                        PopularizeActivity activity = dialogListener.activity;
                        // Makes sure activity.qrCodeDir exists before a path inside it is stored
                        // in qrCodePath for the share job.
                        if (!FileUtils2.exists(activity.qrCodeDir)) {
                            FileUtils2.createDirs(activity.qrCodeDir);
                        }
                        activity.showLoading("\u5206\u4eab\u5fae\u4fe1...");
                        activity.qrCodePath = b_2.o(new StringBuilder(), activity.qrCodeDir, "/\u4e8c\u7ef4\u7801.png");
                        ShareSubscribeAction subscribeAction = new ShareSubscribeAction(activity, shareUrl, 3);
                        // The ShareSubscribeAction body runs on the io scheduler, and its results
                        // reach the consumers on the main thread.
                        Observable observable = Observable.create(subscribeAction).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        ActivityConsumer onSuccess = new ActivityConsumer(activity, 5);
                        ActivityErrorConsumer onError = new ActivityErrorConsumer(activity, 10);
                        // Completion and subscription get empty handlers, so only success and
                        // error reach the activity.
                        LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        observable.subscribe(subscription);
                        // Stored on the activity, which then owns the subscription; the dialog
                        // keeps no reference to it.
                        activity.shareSubscription = subscription;
                    }
                }
                break;
            }
            case R.id.ll_share_link: {
                dismissDialog(false, false);
                if (listener != null) {
                    PopularizeDialogListener dialogListener = (PopularizeDialogListener) listener;
                    BaseActivity baseActivity = dialogListener.activity;
                    LoginWechatResponse.UserinfoBean userInfo = SpUtils.getUserInfo(baseActivity.context);
                    if (userInfo != null) {
                        int userId = userInfo.getId();
                        // Unlike the other branch, this reads the invitation URL through the
                        // application context, using the same key.
                        String invitationUrl = SpUtils.getString(BaseApplication.appContext, "K_InvitationUrl", "");
                        String shareUrl = (TextUtils.isEmpty(invitationUrl)
                                ? dialogListener.activity.getResources().getString(R.string.app_share_url)
                                : invitationUrl) + "?pyyid=" + userId;
                        PopularizeActivity activity = dialogListener.activity;
                        if (!TextUtils.isEmpty(shareUrl)) {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                // The thumbnail is decoded from a drawable and recycled as soon as
                                // the share call returns, so it is unusable afterwards.
                                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_share_daili);
                                WeChatHelper.shareWebPage(activity.context, BaseApplication.wxApi, shareUrl,
                                        "\u914d\u97f3\u795e\u5668", "\u8981\u914d\u97f3\u5c31\u7528\u914d\u97f3\u795e\u5668",
                                        bitmap);
                                bitmap.recycle();
                            } else {
                                activity.showToast("\u65e0\u6548\u7684\u5206\u4eab\u94fe\u63a5");
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Declares no methods. onClick works only with listeners that are PopularizeDialogListener
     * instances.
     */
    public interface PopularizeListener {
    }

    public void setOnPopularizeClickListener(PopularizeListener listener) {
        this.listener = listener;
    }
}
