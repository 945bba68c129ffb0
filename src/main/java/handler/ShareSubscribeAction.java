package handler;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.yz.pyy.activity.PopularizeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileOutputStream;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ShareSubscribeAction implements ObservableOnSubscribe<Boolean> {
    public final PopularizeActivity activity;
    public final String shareUrl;
    public final int kind;

    public ShareSubscribeAction(PopularizeActivity activity, String shareUrl, int kind) {
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        int size = 500;
        BitMatrix matrix = new QRCodeWriter().encode(shareUrl, BarcodeFormat.QR_CODE, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        boolean saved;
        try (FileOutputStream out = new FileOutputStream(activity.qrCodePath)) {
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bitmap.recycle();
        emitter.onNext(saved);
        emitter.onComplete();
    }
}
