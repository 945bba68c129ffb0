/*
 * Serves as several RxJava callbacks for the making fragment, with the constructor's kind choosing
 * the behaviour. Kinds 0, 2, 3 and any unlisted kind handle request errors, kind 1 handles a
 * download success flag, and kind 4 turns an uploaded-MP3 response into a save-works request built
 * from the fragment's current settings. The same class is also a coupon countdown finish listener
 * that hides the fragment's coupon area.
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.MakeWorksRequest;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.fragment.MakeFragment;
import com.google.gson.Gson;

import app.callback2.CallbackDispatcher;
import ffmpeg.FFmpegRunner;
import app.network.ApiClient;
import app.network.ThrowableLogHandlerF;
import app.network.ResultBodyMapperTwo;
import loading.LoadingDialog;
import app.util2.AppUtils2;
import app.util2.CouponCountDownTimer;
import app.util2.SpUtils;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class MakeCallback implements Consumer, CouponCountDownTimer.OnFinishListener {
    /**
     * Fixed at construction and picks the switch branch in accept. Kind 6, created below for save
     * request errors, falls through to the default branch.
     */
    public final int kind;
    public final MakeFragment makeFragment;

    public MakeCallback(MakeFragment makeFragment, int kind) {
        this.kind = kind;
        this.makeFragment = makeFragment;
    }

    @Override
    public void accept(Object result) {
        // kind selects which MakeFragment callback this instance serves
        switch (kind) {
            // Request error: prints the trace, dismisses the global loading dialog, and lets the
            // fragment react through onRequestError.
            case 0: {
                MakeFragment thiz = (MakeFragment) this.makeFragment;
                Throwable throwable = (Throwable) result;
                throwable.printStackTrace();
                LoadingDialog.dismissLoading();
                thiz.onRequestError();
                return;
            }
            // The result is a Boolean download outcome. The loading dialog closes either way, and
            // only false shows a toast.
            case 1: {
                MakeFragment thiz = this.makeFragment;
                Boolean success = (Boolean) result;
                LoadingDialog.dismissLoading();
                if (!success.booleanValue()) {
                    thiz.showToast("下载失败，请稍后再试");
                }
                return;
            }
            // Failure case: closes both the loading and the progress dialogs, then passes the
            // fragment's current playState back to updatePlayState.
            case 2: {
                MakeFragment thiz = (MakeFragment) this.makeFragment;
                Throwable t = (Throwable) result;
                LoadingDialog.dismissLoading();
                thiz.hideProgressDialog();
                t.printStackTrace();
                FFmpegRunner.showMessage("失败");
                thiz.updatePlayState(thiz.playState);
                return;
            }
            // Download failure: shows the same toast as a false kind 1 result, but also prints the
            // cause.
            case 3: {
                MakeFragment thiz = this.makeFragment;
                Throwable throwable = (Throwable) result;
                LoadingDialog.dismissLoading();
                throwable.printStackTrace();
                thiz.showToast("下载失败，请稍后再试");
                return;
            }
            // Upload result: the loading dialog always closes, but nothing more happens unless rc
            // is "0" and a model is present.
            case 4: {
                MakeFragment thiz = (MakeFragment) this.makeFragment;
                UploadMp3Response response = (UploadMp3Response) result;

                LoadingDialog.dismissLoading();
                String rc = response.getRc();
                UploadMp3Response.ModelBean model = response.getModel();

                if ("0".equals(rc) && model != null) {
                    String mp3Source = model.getMp3url();
                    String shareUrl = model.getShareurl();

                    // chargeType is resolved in order, with later rules winning: "0" by default,
                    // "1" for a valid VIP or SVIP, and "2" for workType "2" whatever the
                    // membership. For example, a VIP saving a workType "2" work ends with "2".
                    thiz.chargeType = "0";
                    if (AppUtils2.isVipValid() || AppUtils2.isSvipValid()) {
                        thiz.chargeType = "1";
                    }
                    if ("2".equals(thiz.workType)) {
                        thiz.chargeType = "2";
                    }

                    // Removes every match of the pattern from voiceText and writes the result back
                    // to the fragment. A match is either "[cs_s]" alone, or "[cs_e]" followed
                    // directly by a bracketed integer such as "[cs_e][-3]".
                    thiz.voiceText = thiz.voiceText.replaceAll("\\[cs_s]|\\[cs_e]\\[(-?\\d+)]", "");

                    // A single-entry list. The arguments must follow MakeWorksRequest's
                    // constructor order, and numeric settings are passed through String.valueOf.
                    ArrayList<MakeWorksRequest> list = new ArrayList<>();
                    list.add(new MakeWorksRequest(
                            "1",
                            thiz.workName,
                            thiz.speakerName,
                            thiz.speakerCode,
                            thiz.speakerHead,
                            String.valueOf(thiz.speakerLevel),
                            thiz.bgMusicName,
                            thiz.bgMusicUrl,
                            thiz.voiceText,
                            String.valueOf(thiz.speechRate),
                            String.valueOf(thiz.intonation),
                            String.valueOf(thiz.textVolume),
                            String.valueOf(thiz.bgVolume),
                            String.valueOf(thiz.textDelayTime),
                            mp3Source,
                            shareUrl,
                            "",
                            "",
                            thiz.chargeType,
                            thiz.folderId,
                            thiz.speakerEmotion,
                            String.valueOf(thiz.bgDelayTime),
                            thiz.extType,
                            thiz.videoPath,
                            thiz.subtitleText
                    ));

                    ApiClient client = ApiClient.getInstance();
                    String did = SpUtils.getString(BaseApplication.appContext, "did", "");
                    String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
                    Observable stage0;
                    // With neither a device id nor a user id stored, no save request is sent and a
                    // different observable is subscribed instead.
                    if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
                        com.google.gson.internal.h_2 header = new com.google.gson.internal.h_2();
                        stage0 = Observable.create(header);
                    } else {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("list", list);
                        // The list is wrapped by V2Request, serialised with Gson, encoded by the
                        // client, and sent to saveWorks as a form body.
                        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
                        Gson gson = new Gson();
                        String json = gson.toJson(wrappedParams);
                        String encodedJson = client.encodeRequest(json);
                        RequestBody body = RequestBody.create(ApiClient.formType, encodedJson);
                        Observable stage1 = client.mainService.saveWorks(body);
                        ResultBodyMapperTwo mapper = new ResultBodyMapperTwo(client, gson);
                        // The response is mapped on an IO thread and delivered on the Android main
                        // thread, so the callbacks below run on the main thread.
                        Observable stage2 = stage1.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ThrowableLogHandlerF holder = new ThrowableLogHandlerF();
                        stage0 = android.support.v4.media.b_2.g(stage2.doOnError(holder));
                    }
                    // Success goes to the dispatcher with code 10 and the MP3 URL. Errors come
                    // back to this class as kind 6, which the default branch handles by toasting
                    // the exception text.
                    CallbackDispatcher dispatcher = new CallbackDispatcher(thiz, mp3Source, 10);
                    MakeCallback errCallback = new MakeCallback(thiz, 6);
                    LambdaObserver subscription = new LambdaObserver<>(dispatcher, errCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    stage0.subscribe(subscription);
                    thiz.saveWorksSubscription = subscription;
                }
                return;
            }
            // Covers every kind not listed, including 6: prints the error and shows its toString
            // in a toast.
            default: {
                MakeFragment thiz = (MakeFragment) this.makeFragment;
                Throwable e = (Throwable) result;
                e.printStackTrace();
                thiz.showToast(e.toString());
                return;
            }
        }
    }

    /**
     * Countdown finish hook. 8 is View.GONE, so the coupon area is hidden and takes no layout
     * space.
     */
    @Override
    public void hideCoupon() {
        MakeFragment thiz = this.makeFragment;
        thiz.clCoupon.setVisibility(8);
    }
}
