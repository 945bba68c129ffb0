package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;

import app.callback2.ImageCropCallback;
import app.util2.AppUtils2;
import app.util2.StatusBarUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import me.pqpo.smartcropperlib.view.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片裁剪，裁剪后识别文字
 */
public class ImageCropActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.linear_back)
    public LinearLayout linearBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.linear_top)
    public LinearLayout linearTop;
    @BindView(R.id.img_show)
    public CropImageView imgShow;
    @BindView(R.id.img_again_select)
    public ImageView imgAgainSelect;
    @BindView(R.id.tv_again_select)
    public TextView tvAgainSelect;
    @BindView(R.id.linear_again_select)
    public LinearLayout linearAgainSelect;
    @BindView(R.id.linear_rotate_left)
    public LinearLayout linearRotateLeft;
    @BindView(R.id.linear_rotate_right)
    public LinearLayout linearRotateRight;
    @BindView(R.id.img_auto_select)
    public ImageView imgAutoSelect;
    @BindView(R.id.tv_auto_select)
    public TextView tvAutoSelect;
    @BindView(R.id.linear_auto_select)
    public LinearLayout linearAutoSelect;
    @BindView(R.id.tv_submit_name)
    public TextView tvSubmitName;
    @BindView(R.id.linear_ocr)
    public LinearLayout linearOcr;

    public String pendingImage;//原始图片
    public String localFileUrl;
    public String manageFileUrl;
    public String cropPath;//裁剪后的图片
    public String croppedImagePath;
    public long originalImageSize;
    public long handledImageSize;
    public String sourcePath;
    public long sourceSize;
    public String targetPath;
    public long targetSize;
    public String imageData;//裁剪图的base64
    public Bitmap bitmap;
    public boolean fullSelected = false;
    public LambdaObserver cropObserver;
    public LambdaObserver ocrObserver;

    public static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, ImageCropActivity.class);
        intent.putExtra("imagePath", imagePath);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(statusBar);
        title.setText("裁剪图片");
        handlePermissionGranted(getIntent().getStringExtra("imagePath"), "local");
    }

    //载入图片
    public final void handlePermissionGranted(String path, String source) {
        pendingImage = path;
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            showToast("图片不存在，请重新选择");
            return;
        }
        localFileUrl = path;
        sourcePath = path;
        originalImageSize = new File(path).length();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > 2000 || options.outHeight / sample > 2000) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            showToast("图片无法识别，请重新选择");
            return;
        }
        imgShow.setImageToCrop(bitmap);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.linear_back || id == R.id.linear_again_select) {
            finish();
        } else if (id == R.id.linear_rotate_left) {
            rotate(-90);
        } else if (id == R.id.linear_rotate_right) {
            rotate(90);
        } else if (id == R.id.linear_auto_select) {
            fullSelected = !fullSelected;
            if (fullSelected) {
                imgShow.setFullImgCrop();
                tvAutoSelect.setText("自动选区");
            } else if (bitmap != null) {
                imgShow.setImageToCrop(bitmap);
                tvAutoSelect.setText("全选");
            }
        } else if (id == R.id.linear_ocr) {
            if (bitmap == null) {
                showToast("图片无法识别，请重新选择");
                return;
            }
            if (!AppUtils2.isFreeOcr()) {
                showToast("该功能升级中");
                return;
            }
            showProgress("识别中...");
            LambdaObserver observer = new LambdaObserver<>(result -> recognize(), new ImageCropCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            Observable.create(new ImageCropCallback(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            cropObserver = observer;
        }
    }

    public final void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imgShow.setImageToCrop(bitmap);
    }

    //上传裁剪图识别文字
    public final void recognize() {
        croppedImagePath = cropPath;
        manageFileUrl = cropPath;
        targetPath = cropPath;
        try (FileInputStream in = new FileInputStream(cropPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            imageData = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            dismissProgressDialog();
            showToast("识别异常，请稍后重试！");
            return;
        }
        new OcrRequestTask(new ImageCropUploadTask(this)).run();
    }

    @Override
    public final void onDestroy() {
        if (cropObserver != null && !cropObserver.isDisposed()) {
            DisposableHelper.dispose(cropObserver);
        }
        if (ocrObserver != null && !ocrObserver.isDisposed()) {
            DisposableHelper.dispose(ocrObserver);
        }
        super.onDestroy();
    }

    //识别请求所属的页面
    public static final class ImageCropUploadTask {
        public final ImageCropActivity activity;

        public ImageCropUploadTask(ImageCropActivity activity) {
            this.activity = activity;
        }
    }
}
