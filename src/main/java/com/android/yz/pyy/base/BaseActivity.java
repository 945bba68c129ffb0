package com.android.yz.pyy.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.yz.pyy.dialog.CameraDialogFragment;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

import app.util2.ActivityStack;
import app.util2.SpUtils;
import loading.LoadingDialog;

public class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int initialFlag = 0;

    public BaseActivity activity;
    public Context context;
    public CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        ActivityStack.activities.add(this);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        ActivityStack.activities.remove(this);
        ActivityStack.loginPages.remove(this);
        super.onDestroy();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    // 进度框只有一个: showProgress/showLoading 打开, dismissProgressDialog/dismissLoading/hideLoading 都能关
    public void showProgress(String message) {
        LoadingDialog.show(this, message);
        progressDialog = LoadingDialog.dialog;
    }

    public void showProgressDialog(String message) {
        showProgress(message);
    }

    public CustomProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
        }
        return progressDialog;
    }

    public CustomProgressDialog getLoadingDialog() {
        return getProgressDialog();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    public void showLoading(String message) {
        showProgress(message);
    }

    public void dismissLoading() {
        LoadingDialog.dismiss();
    }

    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    // 读写存储权限
    public void showStorageDialog() {
        if (SpUtils.getBoolean(this, "refuse_Storage", false)) {
            showToast("请在系统设置中开启存储权限");
            return;
        }
        requestStoragePermission();
    }

    public void requestStoragePermission() {
        String[] permissions = {Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
        AndPermission.with(this).runtime().permission(permissions)
                .onDenied(new StoragePermissionCallback(this, permissions)).start();
    }

    // 相机权限说明弹窗，确定后申请相机权限
    public void showCameraDialog() {
        if (SpUtils.getBoolean(this, "refuse_Camera", false)) {
            showToast("请在系统设置中开启相机权限");
            return;
        }
        CameraDialogFragment fragment = new CameraDialogFragment();
        fragment.setOnClickBottomListener(new CameraBottomClickHandler(this));
        fragment.show(getSupportFragmentManager(), "CameraDialogFragment");
    }

    public void showCameraPermissionDialog() {
        showCameraDialog();
    }

    // 通知权限
    public void requestNotificationPermission() {
        if (SpUtils.getBoolean(this, "refuse_Notifications", false)) {
            return;
        }
        String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
        AndPermission.with(this).runtime().permission(permissions)
                .onDenied(new NotificationPermissionCallback(this, permissions)).start();
    }

    public static final class CameraBottomClickHandler implements CameraDialogFragment.OnCameraBottomClickListener {
        public final BaseActivity outer;

        public CameraBottomClickHandler(BaseActivity outer) {
            this.outer = outer;
        }
    }

    public static final class StoragePermissionCallback implements Action<List<String>> {
        public final BaseActivity activity;
        public final String[] permissions;

        public StoragePermissionCallback(BaseActivity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        @Override
        public void onAction(List<String> denied) {
            if (!AndPermission.hasPermissions(activity.context, permissions)) {
                SpUtils.putBoolean(activity.context, "refuse_Storage", true);
            }
        }
    }

    public static final class NotificationPermissionCallback implements Action<List<String>> {
        public final BaseActivity activity;
        public final String[] permissions;

        public NotificationPermissionCallback(BaseActivity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        @Override
        public void onAction(List<String> denied) {
            if (!AndPermission.hasPermissions(activity.context, permissions)) {
                SpUtils.putBoolean(activity.activity, "refuse_Notifications", true);
            }
        }
    }
}
