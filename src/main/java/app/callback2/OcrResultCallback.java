/*
 * Handles a text recognition response on the image crop screen. A response with rc "0" and a model
 * is serialized back to JSON with Gson and sent, with the image paths and sizes, to the
 * recognition result screen. Any other response only shows its rd text as a toast, and only when
 * that text is not empty.
 */
package app.callback2;

import android.content.Intent;
import android.text.TextUtils;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.ImageCropActivity;
import com.android.yz.pyy.activity.OcrResultActivity;
import com.android.yz.pyy.bean.v2model.OcrResponse;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 图片裁剪页回调：文字识别结果，成功后跳转识别结果页。
 */
public final class OcrResultCallback implements Consumer {
    public final ImageCropActivity activity;

    public OcrResultCallback(ImageCropActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Object obj) {
        final OcrResponse response = (OcrResponse) obj;
        this.activity.dismissProgressDialog();
        final String rc = response.getRc();                              // rc = "0" 表示成功
        final OcrResponse.ModelBean model = response.getModel();
        // Both checks are needed: a success code with no model is handled like an error.
        if ("0".equals(rc) && model != null) {
            final String ocrResponseJson = new Gson().toJson(response);
            // The cropped file size is updated only when a crop path exists; otherwise the value
            // already held in handledImageSize is sent.
            if (!TextUtils.isEmpty(this.activity.croppedImagePath)) {
                this.activity.handledImageSize = new File(this.activity.croppedImagePath).length();
            }
            final ImageCropActivity activity = this.activity;
            final Intent intent = new Intent(activity, OcrResultActivity.class);
            // wktag 0 and the empty card, content list and content id extras start the result
            // screen from a fresh recognition rather than from a stored work.
            intent.putExtra("wktag", "0");
            intent.putExtra("localFileUrl", activity.localFileUrl);
            intent.putExtra("manageFileUrl", activity.manageFileUrl);
            intent.putExtra("ocrResponseStr", ocrResponseJson);
            intent.putExtra("cardImgListStr", "");
            intent.putExtra("worksContentListStr", "");
            intent.putExtra("contentid", "");
            // Both sizes are passed as the long values held on the activity, so the result screen
            // can compare the original image with the processed one.
            intent.putExtra("origimgsize", activity.originalImageSize);
            intent.putExtra("handleimgsize", activity.handledImageSize);
            activity.startActivity(intent);
        } else {
            final String errMsg = response.getRd();                          // 取错误信息
            if (!TextUtils.isEmpty(errMsg)) AppUtils2.showToast(errMsg);
        }
    }
}
