package callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class ActivityConsumer implements Consumer {
    public final PopularizeActivity activity;
    public final int kind;

    public ActivityConsumer(PopularizeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        activity.hideLoading();
        if (!((Boolean) obj)) {
            AppUtils2.showToast("二维码生成失败，请稍后再试");
            return;
        }
        if (!BaseApplication.wxApi.isWXAppInstalled()) {
            AppUtils2.showToast("您还没有安装微信");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(activity.qrCodePath);
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApplication.wxApi.sendReq(req);
    }
}
