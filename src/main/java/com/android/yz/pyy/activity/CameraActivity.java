package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.ZoomRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.popupWindow.FlashPopup;
import com.android.yz.pyy.popupWindow.HDPopup;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.SizeSelectors;

import androidx.lifecycle.MutableLiveData;

import app.callback2.CameraValueObserver;
import app.callback2.CameraViewCallback;
import app.callback2.HdTypeObserver;
import app.util2.FileUtils2;
import app.util2.SpUtils;
import app.util2.UriUtils;
import viewmodel.ActivityViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 拍照识别文字
 */
public class CameraActivity extends BaseActivity implements ZoomRecycleAdapter.ZoomChangeCallback, View.OnClickListener {
    public static final int defaultMode = 0;

    public CameraView camera;
    public RecyclerView recyclerView;
    public ImageView ivFlash;
    public TextView tvHd;
    public ZoomRecycleAdapter zoomAdapter;
    public boolean zoomVisible = false;
    public String selectedPath;//拍照或选择的图片
    public int flashType = 0;//0--自动，1--打开，2--关闭，3--常亮
    public int hdType = 1;//0--高清，1--标清
    public ActivityViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CameraActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        camera = findViewById(R.id.camera_view);
        recyclerView = findViewById(R.id.recyclerView);
        ivFlash = findViewById(R.id.iv_flash);
        tvHd = findViewById(R.id.tv_hd);
        findViewById(R.id.ll_back).setOnClickListener(this);
        ivFlash.setOnClickListener(this);
        tvHd.setOnClickListener(this);
        findViewById(R.id.iv_album).setOnClickListener(this);
        findViewById(R.id.iv_take).setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        zoomAdapter = new ZoomRecycleAdapter(activity, new ArrayList<>(Arrays.asList("1x", "2x", "3x", "4x", "5x")));
        zoomAdapter.listener = this;
        recyclerView.setAdapter(zoomAdapter);

        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ActivityViewModel.class);
        viewModel.flashModeData = new MutableLiveData<>();
        viewModel.hdModeData = new MutableLiveData<>();
        viewModel.flashModeData.observe(this, new CameraValueObserver(this));
        viewModel.hdModeData.observe(this, new HdTypeObserver(this));

        hdType = SpUtils.getInt(BaseApplication.appContext, "hdType", 1);
        if (!FileUtils2.exists(FileUtils2.OUTPUT_DIR)) {
            FileUtils2.createDir(FileUtils2.OUTPUT_DIR);
        }
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new CameraViewCallback(this));
        setFlashType(flashType);
        applyPictureSize();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.iv_flash) {
            new FlashPopup(this, flashType).showPopupWindow(view);
        } else if (id == R.id.tv_hd) {
            new HDPopup(this, hdType).showPopupWindow(view);
        } else if (id == R.id.iv_album) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 100);
        } else if (id == R.id.iv_take) {
            camera.takePicture();
        }
    }

    //闪光灯模式
    public final void setFlashType(int type) {
        flashType = type;
        if (type == 1) {
            camera.setFlash(Flash.ON);
        } else if (type == 2) {
            camera.setFlash(Flash.OFF);
        } else if (type == 3) {
            camera.setFlash(Flash.TORCH);
        } else {
            camera.setFlash(Flash.AUTO);
        }
    }

    //按清晰度设置照片尺寸
    public final void applyPictureSize() {
        tvHd.setText(hdType == 0 ? "高清" : "标清");
        if (hdType == 0) {
            camera.setPictureSize(SizeSelectors.biggest());
        } else {
            camera.setPictureSize(SizeSelectors.and(SizeSelectors.maxWidth(1600), SizeSelectors.biggest()));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null && data.getData() != null) {
            selectedPath = UriUtils.getPath(activity, data.getData());
            if (!TextUtils.isEmpty(selectedPath)) {
                ImageCropActivity.start(activity, selectedPath);
            } else {
                showToast("图片无法识别，请重新选择");
            }
        }
    }
}
