/*
 * Performs the crop and its error handling for ImageCropActivity. subscribe crops the view's
 * bitmap to its crop points, writes the result as a PNG in the cache directory under a new name
 * kept in activity.cropPath, then emits true. accept serves as the error consumer: it prints the
 * throwable, hides the progress dialog and shows a retry toast.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.android.yz.pyy.activity.ImageCropActivity;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import me.pqpo.smartcropperlib.SmartCropper;
import me.pqpo.smartcropperlib.view.CropImageView;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import app.util2.AppUtils2;
import app.util2.FileUtils2;

public final class ImageCropCallback implements Consumer, ObservableOnSubscribe {
    public final ImageCropActivity activity;

    public ImageCropCallback(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object e) {
        ((Throwable) e).printStackTrace();
        activity.dismissProgressDialog();
        AppUtils2.showToast("识别异常，请稍后重试！");
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        CropImageView imgShow = activity.imgShow;
        Point[] points = imgShow.getCropPoints();
        Bitmap cropBitmap = null;
        // cropBitmap stays null when the points fail checkPoints or the view has no bitmap.
        if (imgShow.checkPoints(points)) {
            Bitmap originBitmap = imgShow.getBitmap();
            if (originBitmap != null) {
                cropBitmap = SmartCropper.crop(originBitmap, points);
            }
        }

        // The name comes from cacheDir plus createOcrFileName and is saved on the activity before
        // the write.
        activity.cropPath = FileUtils2.cacheDir + "/裁剪图" + "-" + AppUtils2.createOcrFileName() + ".png";
        String outPath = activity.cropPath;
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outPath));
            // PNG is lossless, so the quality value 100 has no effect on the output.
            cropBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        emitter.onNext(true);
    }
}
