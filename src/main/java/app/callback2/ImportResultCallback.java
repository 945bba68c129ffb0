package app.callback2;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.NuiResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import io.reactivex.functions.Consumer;

/**
 * 导入音频转文字: mode 0 取识别鉴权并初始化本地识别引擎; mode 1 音频转码结果, 再查询识别结果
 */
public final class ImportResultCallback implements Consumer {
    public final ImportAudioActivity activity;
    public final int mode;

    public ImportResultCallback(ImportAudioActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object result) {
        ResultV2 resultV2 = (ResultV2) result;
        if (mode == 0) {
            initNui(resultV2);
            return;
        }
        if (resultV2.getRc() == 0 && resultV2.getModel() != null && !TextUtils.isEmpty(String.valueOf(resultV2.getModel()))) {
            activity.fetchResult(String.valueOf(resultV2.getModel()));
            return;
        }
        activity.dismissProgressDialog();
        if (!TextUtils.isEmpty(resultV2.getRd())) {
            AppUtils2.showToast(resultV2.getRd());
        } else {
            AppUtils2.showToast("文字识别失败");
        }
    }

    private void initNui(ResultV2 resultV2) {
        if (resultV2.getRc() != 0 || resultV2.getModel() == null) {
            return;
        }
        NuiResponse nuiResponse = (NuiResponse) resultV2.getModel();
        String token = nuiResponse.getToken();
        String appKey = nuiResponse.getAppkey();
        if (TextUtils.isEmpty(token)) {
            AppUtils2.showToast("音频识别鉴权失败，请稍后重试");
            return;
        }
        if (!CommonUtils.copyAssetsData(activity)) {
            Log.i("ImportAudioActivity", "copy assets failed");
            return;
        }
        String modelPath = CommonUtils.getModelPath(activity);
        String debugPath = activity.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        AppUtils2.ensureDirectory(debugPath);
        String configJson = "";
        try {
            JSONObject contextJson = new JSONObject();
            contextJson.put("app_key", appKey);
            contextJson.put("token", token);
            contextJson.put("url", "https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/FlashRecognizer");
            contextJson.put("device_id", SpUtils.getString(BaseApplication.appContext, "did", ""));
            contextJson.put("workspace", modelPath);
            contextJson.put("debug_path", debugPath);
            configJson = contextJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (activity.nativeNui.initialize(activity, configJson, Constants.LogLevel.LOG_LEVEL_VERBOSE) == 0) {
            activity.processReady = true;
        }
        try {
            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", new JSONObject());
            activity.nativeNui.setParams(parameters.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 引擎就绪前已选好的音频, 现在开始转写
        if (activity.processReady && activity.audioBean != null) {
            activity.uploadAudio(activity.audioBean);
        }
    }
}
