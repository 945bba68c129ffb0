/*
 * Routes many unrelated callbacks through one class, where the kind given to the constructor picks
 * the branch and target is cast to that branch's receiver. accept serves result and error
 * consumers for screens and fragments, and its default branch reports a DRM error. onAction
 * handles permission results, onItemClick handles speaker and tag list taps, and invoke delivers
 * metadata to a player listener. Each method has its own default branch, so a kind it does not
 * list still runs that default.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.DubbingFieldActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.activity.ReportActivity;
import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.WithdrawActivity;
import com.android.yz.pyy.adapter.LiveExampleRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.InviteResponse;
import com.android.yz.pyy.bean.LiveTagResponse;
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.fragment.MineFragment;
import com.android.yz.pyy.fragment.OneLevelFragment;
import com.android.yz.pyy.fragment.SuperVipFragment;
import com.android.yz.pyy.popupWindow.LiveTagsPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.callback2.ExpandToggleListener;
import app.callback2.LiveSpeakerCallback;
import app.callback2.LiveSpeakerErrorHandler;
import app.callback3.LiveTagCallback;
import app.callback3.ServiceErrorHandler;
import app.network.ApiClient;
import app.network.RealPersonLabelListMapper;
import app.util2.AppUtils2;
import app.util2.SpUtils;

import codec2.MiscUtils;

import collections.MapBuilder;

import ffmpeg.FFmpegRunner;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import loading.LoadingDialog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * One accept method implements both the RxJava and the ExoPlayer Consumer, so every consumer use
 * shares the single kind switch below.
 */
public final class MultiCallback implements Consumer, Action, BaseQuickAdapter.OnItemClickListener, ListenerSet.Event, com.google.android.exoplayer2.util.Consumer {
    /**
     * Each branch casts this object to its own type, so pairing a kind with the wrong target fails
     * with a ClassCastException at call time.
     */
    public final Object target;
    /**
     * Fixed at construction; it decides which case runs in accept, onAction and onItemClick.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        // Kinds handled here are 0 to 6, 9 and 11 to 14. Any other kind, such as 7, 8 or 10, falls
        // to the default DRM branch.
        switch (this.kind) {
            // Error consumer: it prints the throwable and closes the progress dialog so the screen
            // does not stay blocked.
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                ((Throwable) obj).printStackTrace();
                mainActivity.dismissProgressDialog();
                return;
            }
            case 1: {
                DubbingFieldActivity dubbingFieldActivity = (DubbingFieldActivity) this.target;
                ResultV2 resultV2 = (ResultV2) obj;
                int i2 = DubbingFieldActivity.INITIAL_STATE;
                Objects.requireNonNull(dubbingFieldActivity);
                // The model list is appended to dataList and also handed to the adapter as its new
                // data. Both therefore hold the same items after a successful load.
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    dubbingFieldActivity.dataList.addAll((Collection) resultV2.getModel());
                    dubbingFieldActivity.adapter.setNewData((List) resultV2.getModel());
                    return;
                }
                dubbingFieldActivity.showToast("配音领域查询失败");
                return;
            }
            case 2: {
                ImportAudioActivity importAudioActivity = (ImportAudioActivity) this.target;
                ((Throwable) obj).printStackTrace();
                importAudioActivity.dismissProgressDialog();
                return;
            }
            case 3: {
                LiveSpeakerDetailActivity liveSpeakerDetailActivity = (LiveSpeakerDetailActivity) this.target;
                ResultV2 resultV2 = (ResultV2) obj;
                int i3 = LiveSpeakerDetailActivity.REQUEST_CODE;
                Objects.requireNonNull(liveSpeakerDetailActivity);
                int rc = resultV2.getRc();
                RealPersonLabelBean.LivelistBean2 model = (RealPersonLabelBean.LivelistBean2) resultV2.getModel();
                // A failed or empty response clears speakerInfo, and the null check below then
                // stops without touching the views.
                if (rc != 0 || model == null) {
                    liveSpeakerDetailActivity.speakerInfo = null;
                } else {
                    liveSpeakerDetailActivity.speakerInfo = model;
                }
                RealPersonLabelBean.LivelistBean2 info = liveSpeakerDetailActivity.speakerInfo;
                if (info == null) {
                    return;
                }
                // The description views and the expand toggle are set up only when the description
                // is present.
                if (MiscUtils.isNotEmptyNonNull(info.getDesp())) {
                    liveSpeakerDetailActivity.tvInfo.setText(liveSpeakerDetailActivity.speakerInfo.getDesp());
                    liveSpeakerDetailActivity.tvInfo_2.setText(liveSpeakerDetailActivity.speakerInfo.getDesp());
                    liveSpeakerDetailActivity.tv_export.setOnClickListener(new ExpandToggleListener(liveSpeakerDetailActivity));
                }
                // The price must be a whole-number string. Integer.parseInt throws on a value like
                // "1.5" or an empty string, so "30" is shown as "价格 30元/百字".
                int anInt = Integer.parseInt(liveSpeakerDetailActivity.speakerInfo.getPrice());
                liveSpeakerDetailActivity.tv_price.setText("价格 " + anInt + "元/百字");
                String str = liveSpeakerDetailActivity.speakerInfo.getInitprice();
                // The starting price line stays hidden when initprice is empty. A value such as
                // "9.9" is parsed as a double, formatted and then made visible.
                if (!TextUtils.isEmpty(str)) {
                    String formatDouble = MiscUtils.formatDouble(Double.parseDouble(str));
                    liveSpeakerDetailActivity.tv_init_price.setText("¥" + formatDouble + "起配");
                    liveSpeakerDetailActivity.tv_init_price.setVisibility(View.VISIBLE);
                }
                String isonline = liveSpeakerDetailActivity.speakerInfo.getIsonline();
                // Only "1" gets the online dot drawable, and any other non-empty value gets the
                // gray one. An empty value leaves the image as it was.
                if (MiscUtils.isNotEmptyNonNull(isonline)) {
                    if ("1".equals(isonline)) {
                        liveSpeakerDetailActivity.imgOnline.setImageDrawable(liveSpeakerDetailActivity.getResources().getDrawable(R.drawable.bg_06fe98_oval_shape));
                    } else {
                        liveSpeakerDetailActivity.imgOnline.setImageDrawable(liveSpeakerDetailActivity.getResources().getDrawable(R.drawable.bg_gray_oval_shape));
                    }
                }
                liveSpeakerDetailActivity.speakerInfo.toString();
                ((com.bumptech.glide.RequestBuilder) android.support.v4.media.a_2.g((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(liveSpeakerDetailActivity)
                        .load(liveSpeakerDetailActivity.speakerInfo.getCover()).centerCrop()).placeholder(R.drawable.unlogin_head)).error(R.drawable.unlogin_head))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(liveSpeakerDetailActivity.imgHead);
                liveSpeakerDetailActivity.tvName.setText(liveSpeakerDetailActivity.speakerInfo.getSpeakername());
                liveSpeakerDetailActivity.tvType.setText(android.support.v4.media.a_2.q("风格：").append(liveSpeakerDetailActivity.speakerInfo.getFittype()).toString());
                liveSpeakerDetailActivity.tvInfo.setText(liveSpeakerDetailActivity.speakerInfo.getDesp());
                // Without sound info there is no example list, no analytics event and no label
                // request, so everything below depends on it.
                if (liveSpeakerDetailActivity.speakerInfo.getSoundinfo() != null) {
                    liveSpeakerDetailActivity.soundInfos = liveSpeakerDetailActivity.speakerInfo.getSoundinfo();
                    liveSpeakerDetailActivity.recyclerView.setLayoutManager(new LinearLayoutManager(liveSpeakerDetailActivity));
                    liveSpeakerDetailActivity.exampleAdapter = new LiveExampleRecycleAdapter(liveSpeakerDetailActivity, liveSpeakerDetailActivity.soundInfos);
                    liveSpeakerDetailActivity.recyclerView.setAdapter(liveSpeakerDetailActivity.exampleAdapter);
                    // The activity becomes the adapter's listener, so example interactions come
                    // back to LiveSpeakerDetailActivity.
                    liveSpeakerDetailActivity.exampleAdapter.listener = liveSpeakerDetailActivity;
                    liveSpeakerDetailActivity.speakerJson = new Gson().toJson(liveSpeakerDetailActivity.speakerInfo);
                    HashMap hashMap = MapBuilder.of("anchorName", liveSpeakerDetailActivity.speakerInfo.getSpeakername(), "anchorCode", liveSpeakerDetailActivity.speakerInfo.getSpeakerid());
                    MobclickAgent.onEventObject(FFmpegRunner.context, "anchor_detail_page", hashMap);
                    ApiClient instance = ApiClient.getInstance();
                    Objects.requireNonNull(instance);
                    // The label request carries only the common wrapped fields. It is serialized
                    // to JSON, encoded by ApiClient and sent as a form body.
                    HashMap<String, Object> wrap = V2Request.wrap(new HashMap<>());
                    Gson gson = new Gson();
                    String encodeRequest = instance.encodeRequest(gson.toJson(wrap));
                    RequestBody body = RequestBody.create(ApiClient.formType, encodeRequest);
                    Observable observable = instance.mainService.requestLabelList(body);
                    RealPersonLabelListMapper mapper = new RealPersonLabelListMapper(instance, gson);
                    Objects.requireNonNull(observable);
                    // The network call and mapping run on the io scheduler, and results are
                    // observed on the Android main thread so the callbacks can touch views.
                    Observable m2 = observable.map(mapper)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    ServiceErrorHandler flatMap = new ServiceErrorHandler();
                    Observable mux = android.support.v4.media.b_2.g(m2.doOnError(flatMap));
                    LiveSpeakerCallback onSuccess = new LiveSpeakerCallback(liveSpeakerDetailActivity);
                    LiveSpeakerErrorHandler onError = new LiveSpeakerErrorHandler(liveSpeakerDetailActivity);
                    // Success goes to LiveSpeakerCallback and errors go to
                    // LiveSpeakerErrorHandler. Completion and subscription use the RxJava no-op
                    // placeholders.
                    LambdaObserver request = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    mux.subscribe(request);
                    // The observer is kept on the activity in subscription, so the activity holds
                    // a handle to the running request.
                    liveSpeakerDetailActivity.subscription = request;
                }
                return;
            }
            case 4: {
                OpenVipActivity openVipActivity = (OpenVipActivity) this.target;
                ResultV2 resultV2 = (ResultV2) obj;
                int i4 = OpenVipActivity.DEFAULT_VALUE;
                Objects.requireNonNull(openVipActivity);
                // On success, the exchange dialog is closed only if it exists.
                if (resultV2.getRc() == 0) {
                    openVipActivity.showToast("兑换成功");
                    androidx.fragment.app.DialogFragment dialog = openVipActivity.exchangeVipFragment;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                String enumName = resultV2.getRd();
                // A failure with an empty message shows nothing at all.
                if (TextUtils.isEmpty(enumName)) {
                    return;
                }
                // A message containing this text also reveals the warning tip inside the exchange
                // dialog before the toast.
                if (enumName.contains("无效")) {
                    openVipActivity.exchangeVipFragment.tvWarningTip.setVisibility(View.VISIBLE);
                }
                openVipActivity.showToast(resultV2.getRd());
                return;
            }
            case 5: {
                PopularizeActivity popularizeActivity = (PopularizeActivity) this.target;
                Boolean bool = (Boolean) obj;
                int i5 = PopularizeActivity.ZERO_VALUE;
                // The progress dialog is closed before the WeChat check, so it goes away even when
                // WeChat is missing.
                popularizeActivity.dismissProgressDialog();
                BaseActivity baseActivity = popularizeActivity.activity;
                String str = BaseApplication.wxAppId;
                String str2 = popularizeActivity.cachedValue;
                IWXAPI createWxApi = WXAPIFactory.createWXAPI(baseActivity, str);
                if (!createWxApi.isWXAppInstalled()) {
                    AppUtils2.showToast("您还没有安装微信");
                    return;
                }
                try {
                    // The image shared is the file at cachedValue. A missing file ends in the
                    // FileNotFoundException branch without sending anything.
                    Bitmap decodeStream = BitmapFactory.decodeStream(new FileInputStream(str2));
                    WXImageObject wXImageObject = new WXImageObject(decodeStream);
                    WXMediaMessage wXMediaMessage = new WXMediaMessage();
                    wXMediaMessage.mediaObject = wXImageObject;
                    // WeChat gets a 150 by 150 thumbnail scaled from the full image, and the full
                    // image itself goes in WXImageObject.
                    Bitmap scaleAfterSize = Bitmap.createScaledBitmap(decodeStream, 150, 150, true);
                    // The decoded original is recycled once the thumbnail has been made from it.
                    decodeStream.recycle();
                    wXMediaMessage.setThumbImage(scaleAfterSize);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "img";
                    req.message = wXMediaMessage;
                    // In the WeChat SDK, scene 0 sends the image to a chat session.
                    req.scene = 0;
                    createWxApi.sendReq(req);
                    return;
                } catch (FileNotFoundException e3) {
                    e3.printStackTrace();
                    return;
                }
            }
            case 6: {
                ReportActivity reportActivity = (ReportActivity) this.target;
                ResultV2 resultV2 = (ResultV2) obj;
                int i6 = ReportActivity.FLAG_NONE;
                reportActivity.dismissProgressDialog();
                // Each successful upload adds its returned URL, and failures or empty URLs add
                // nothing. The report is submitted when the URL count reaches the image count. For
                // example, with 3 images the third successful callback joins the URLs with commas
                // into tpUrls and calls submitReport. If any upload fails, the counts never match,
                // so this path does not submit.
                if (resultV2.getRc() == 0) {
                    String str3 = (String) resultV2.getModel();
                    if (TextUtils.isEmpty(str3)) {
                        return;
                    }
                    reportActivity.uploadPaths.add(str3);
                    if (reportActivity.uploadPaths.size() == reportActivity.imagePaths.size()) {
                        reportActivity.tpUrls = MiscUtils.joinWithComma(reportActivity.uploadPaths);
                        reportActivity.submitReport();
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                WithdrawActivity withdrawActivity = (WithdrawActivity) this.target;
                ((Throwable) obj).printStackTrace();
                withdrawActivity.dismissProgressDialog();
                return;
            }
            case 11: {
                SaveNameFragment saveNameFragment = (SaveNameFragment) this.target;
                Throwable th = (Throwable) obj;
                int i8 = SaveNameFragment.DEFAULT_INDEX;
                Objects.requireNonNull(saveNameFragment);
                th.printStackTrace();
                // On error, the existing folder list is shown again with only the folder whose id
                // equals folderId marked selected. folderId must be non-null for the equals call.
                Iterator it = saveNameFragment.folders.iterator();
                while (it.hasNext()) {
                    FolderResponse folderResponse = (FolderResponse) it.next();
                    folderResponse.setSelected(saveNameFragment.folderId.equals(folderResponse.getFolderid()));
                }
                saveNameFragment.folderAdapter.setNewData(saveNameFragment.folders);
                return;
            }
            case 12: {
                MineFragment mineFragment = (MineFragment) this.target;
                ((Throwable) obj).printStackTrace();
                int i9 = MineFragment.DEFAULT_FLAG;
                Objects.requireNonNull(mineFragment);
                mineFragment.showToast("兑换失败");
                return;
            }
            case 13: {
                OneLevelFragment oneLevelFragment = (OneLevelFragment) this.target;
                ResultV2 resultV2 = (ResultV2) obj;
                int i10 = OneLevelFragment.START_INDEX;
                Objects.requireNonNull(oneLevelFragment);
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    // noMoreData follows the server's last-page flag. Page 1 replaces the adapter
                    // data, and any later page appends to it.
                    oneLevelFragment.noMoreData = ((InviteResponse) resultV2.getModel()).isLastPage();
                    if (oneLevelFragment.pageNum == 1) {
                        oneLevelFragment.adapter.setNewData(((InviteResponse) resultV2.getModel()).getList());
                        return;
                    } else {
                        oneLevelFragment.adapter.addData(((InviteResponse) resultV2.getModel()).getList());
                        return;
                    }
                }
                return;
            }
            case 14: {
                SuperVipFragment superVipFragment = (SuperVipFragment) this.target;
                ((Throwable) obj).printStackTrace();
                int i11 = SuperVipFragment.SUPER_VIP_CODE;
                Objects.requireNonNull(superVipFragment);
                // Error consumer: it only prints the throwable and closes the shared loading
                // dialog.
                LoadingDialog.dismiss();
                return;
            }
            default: {
                // In this branch target is the exception and the argument is the DRM event
                // dispatcher, so the error is reported to that dispatcher.
                Exception exception = (Exception) this.target;
                ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError(exception);
                return;
            }
        }
    }

    @Override
    public final void onAction(Object obj) {
        switch (this.kind) {
            // Kind 7 records "allow_phone" as true and moves the splash screen on through goNext.
            // Every other kind takes the notification-permission branch below.
            case 7: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                List<String> list = (List) obj;
                int i2 = SplashActivity.SPLASH_CODE;
                Objects.requireNonNull(splashActivity);
                SpUtils.putBoolean(BaseApplication.appContext, "allow_phone", true);
                splashActivity.goNext();
                return;
            }
            default: {
                BaseActivity baseActivity = (BaseActivity) this.target;
                List<String> list2 = (List) obj;
                int i3 = BaseActivity.DEFAULT_CODE;
                Objects.requireNonNull(baseActivity);
                // The array holds one permission, so the loop runs once. If POST_NOTIFICATIONS is
                // not granted, "refuse_Notifications" is stored as true, and nothing here ever
                // resets it to false.
                String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                int denied = 0;
                for (int i4 = 0; i4 < 1; i4++) {
                    if (!AndPermission.hasPermissions(baseActivity, permissions[i4])) {
                        denied = 1;
                        break;
                    }
                }
                if (denied != 0) {
                    SpUtils.putBoolean(baseActivity.activity, "refuse_Notifications", true);
                }
                return;
            }
        }
    }

    /**
     * Used as a ListenerSet event: target is the Metadata, and it is delivered to each player
     * listener the set passes in.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onMetadata((Metadata) this.target);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.kind) {
            case 8: {
                TalkDubActivity talkDubActivity = (TalkDubActivity) this.target;
                // The bounds check uses speakerList, but the item is read from the adapter's data,
                // so both must hold the same items in the same order.
                if (talkDubActivity.speakerList.size() != 0 && position >= 0 && position < talkDubActivity.speakerList.size()) {
                    SpeakerBean speakerBean = (SpeakerBean) baseQuickAdapter.getData().get(position);
                    // Tapping the speaker that is already selected does nothing, which avoids
                    // reapplying it.
                    if (speakerBean.getZbid().equals(talkDubActivity.selectedZbid)) {
                        return;
                    }
                    talkDubActivity.applySpeaker(speakerBean, "", "通用", false);
                    // Selection is exclusive. Tapping position 2 of 5 marks only index 2 as
                    // selected and clears the other four, then the adapter redraws.
                    for (int i2 = 0; i2 < talkDubActivity.speakerList.size(); i2++) {
                        if (position == i2) {
                            talkDubActivity.speakerList.get(i2).setSelected(true);
                        } else {
                            talkDubActivity.speakerList.get(i2).setSelected(false);
                        }
                    }
                    talkDubActivity.speakerAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                LiveTagsPopupWindow liveTagsPopupWindow = (LiveTagsPopupWindow) this.target;
                // Any other kind here is the tag popup. An empty list or a position out of range
                // ignores the tap.
                if (liveTagsPopupWindow.tagList.size() != 0 && position >= 0 && position < liveTagsPopupWindow.tagList.size()) {
                    LiveTagResponse liveTagResponse = (LiveTagResponse) baseQuickAdapter.getData().get(position);
                    for (int i3 = 0; i3 < liveTagsPopupWindow.tagList.size(); i3++) {
                        if (position == i3) {
                            liveTagsPopupWindow.tagList.get(i3).setSelected(true);
                        } else {
                            liveTagsPopupWindow.tagList.get(i3).setSelected(false);
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                    liveTagsPopupWindow.dismiss();
                    // The popup closes before the listener runs. The listener must be a
                    // LiveTagCallback, because its fragment is read through that cast.
                    LiveTagsPopupWindow.OnTagClickListener listener = liveTagsPopupWindow.onTagClickListener;
                    if (listener != null) {
                        LiveVoiceFragment liveVoiceFragment = ((LiveTagCallback) listener).fragment;
                        liveVoiceFragment.tagResponse.setSelectedTagName(liveTagResponse.getStagname());
                        // selectedTags is keyed by the current big tag id, so picking a new small
                        // tag under the same big tag replaces the earlier pick before the list
                        // reloads.
                        liveVoiceFragment.selectedTags.put(liveVoiceFragment.tagResponse.getBtagid(), liveTagResponse);
                        liveVoiceFragment.speakerTabAdapter.notifyDataSetChanged();
                        liveVoiceFragment.reloadWithTags();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * The kind must match the target's type for every method this instance will be used through.
     */
    public MultiCallback(Object obj, int switchingClassName) {
        this.kind = switchingClassName;
        this.target = obj;
    }
}
