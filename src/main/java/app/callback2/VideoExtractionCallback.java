/*
 * Drives the speech-to-text steps of VideoExtractionActivity, choosing its action by the mode
 * fixed at construction. The auth step stores the token and app key on the activity, copies the
 * engine assets and initializes the activity's NativeNui with a JSON config. The upload step
 * starts the recognition request, whose response goes to ResultHandler and whose errors go to
 * ResponseRouter. Each instance handles one kind of value, so the caller must pass the mode that
 * matches the stream it subscribes to.
 */
package app.callback2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.NativeNui;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.NuiResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;

import app.network.ApiClient;
import app.callback.ResponseRouter;
import app.callback.ResultHandler;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * VideoExtractionActivity 的文案提取回调，按 mode 区分：
 *   mode 0 — 获取 NUI token / appkey 并初始化本地语音识别引擎；
 *   mode 1 — mp3 上传完成后发起文字识别请求；
 *   其他   — 出错时提示并收起进度弹窗。
 */
public final class VideoExtractionCallback implements Consumer {
    /**
     * Fixed per instance: 0 and 1 select their own cases, and every other value selects the error
     * case.
     */
    public final int mode;
    public final VideoExtractionActivity videoActivity;

    public VideoExtractionCallback(VideoExtractionActivity activity, int mode) {
        this.mode = mode;
        this.videoActivity = activity;
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 0: {
                // 识别鉴权结果
                ResultV2 nuiResultV2 = (ResultV2) result;
                // A non-zero rc or a missing model ends silently with no toast; only an empty
                // token is reported.
                if (nuiResultV2.getRc() != 0) {
                    return;
                }
                NuiResponse nuiResponse = (NuiResponse) nuiResultV2.getModel();
                if (nuiResponse == null) {
                    return;
                }
                // audioUrl holds the token and resultText the app key; both are read back when the
                // config JSON is built below.
                videoActivity.audioUrl = nuiResponse.getToken();
                videoActivity.resultText = nuiResponse.getAppkey();
                if (TextUtils.isEmpty(videoActivity.audioUrl)) {
                    AppUtils2.showToast("音频识别鉴权失败，请稍后重试");
                    return;
                }
                if (!CommonUtils.copyAssetsData(videoActivity)) {
                    Log.i("VideoWatermarkActivity", "copy assets failed");
                    return;
                }
                Log.i("VideoWatermarkActivity", "copy assets data done");
                String modelPath = CommonUtils.getModelPath(videoActivity);
                Log.i("VideoWatermarkActivity", "use workspace " + modelPath);
                // The folder name carries the current time in milliseconds, so each run gets a new
                // debug folder under the external cache.
                String debugPath = videoActivity.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
                AppUtils2.ensureDirectory(debugPath);
                String configJson = "";
                NativeNui nui = videoActivity.nativeNui;
                Context context = BaseApplication.appContext;
                // device_id is the did stored in SpUtils, as PayBalanceCallback saves it, or an
                // empty string if none was stored.
                String deviceId = SpUtils.getString(context, "did", "");
                try {
                    JSONObject contextJson = new JSONObject();
                    contextJson.put("app_key", videoActivity.resultText);
                    contextJson.put("token", videoActivity.audioUrl);
                    contextJson.put("url", "https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/FlashRecognizer");
                    contextJson.put("device_id", deviceId);
                    contextJson.put("workspace", modelPath);
                    contextJson.put("debug_path", debugPath);
                    // If building the JSON throws, configJson stays empty and initialize still
                    // runs with it.
                    configJson = contextJson.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 配置中含 token 与 app_key，不写入日志
                Log.i("VideoWatermarkActivity", "InsideUserContext built");
                // paused is set true only when initialize returns 0; on any other code it keeps
                // its earlier value, and setParams still runs.
                if (nui.initialize(videoActivity, configJson, Constants.LogLevel.LOG_LEVEL_VERBOSE) == 0) {
                    videoActivity.paused = true;
                }
                NativeNui nui1 = videoActivity.nativeNui;
                String params = "";
                try {
                    JSONObject parameters = new JSONObject();
                    JSONObject parameterNls = new JSONObject();
                    parameterNls.put("nls_config", parameters);
                    // The parameters are an nls_config object with no keys, giving
                    // {"nls_config":{}}.
                    params = parameterNls.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                nui1.setParams(params);
                break;
            }
            case 1: {
                // mp3 上传结果
                UploadMp3Response mp3Response = (UploadMp3Response) result;
                // The upload dialog is closed before any check, so every outcome, including the
                // silent returns below, leaves it dismissed.
                videoActivity.dismissProgressDialog();
                String mp3Rc = mp3Response.getRc();
                UploadMp3Response.ModelBean mp3Model = mp3Response.getModel();
                // Here rc is compared as the string "0", unlike the int rc of ResultV2.
                if (!"0".equals(mp3Rc) || mp3Model == null) {
                    return;
                }
                String mp3Url = mp3Model.getMp3url();
                if (TextUtils.isEmpty(mp3Url)) {
                    return;
                }
                videoActivity.showProgress("文字识别中...");
                Observable request = ApiClient.getInstance().convertToMp3(mp3Url);
                ResultHandler resultHandler = new ResultHandler(videoActivity, 11);
                ResponseRouter responseRouter = new ResponseRouter(videoActivity, 9);
                // ResultHandler with 11 receives the response and ResponseRouter with 9 receives
                // any error; completion and subscription need no action.
                LambdaObserver subscription = new LambdaObserver<>(resultHandler, responseRouter, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                request.subscribe(subscription);
                // LambdaObserver is a Disposable, so keeping it on the activity lets the running
                // request be disposed later.
                videoActivity.subscription = subscription;
                break;
            }
            default: {
                // 请求出错
                Throwable error = (Throwable) result;
                error.printStackTrace();
                // Any value reaching the default case must be a Throwable; the toast is shown and
                // then the dialog is dismissed.
                videoActivity.showToast("文案提取异常，请稍后再试");
                videoActivity.dismissProgressDialog();
                break;
            }
        }
    }
}
