/*
 * Settings screen that opens the security, version and about screens and asks for confirmation
 * through a RemindDialog before clearing the cache or logging out. Both confirmations reuse the
 * remindDialog field, so it refers to the last dialog created, and onDestroy dismisses it if it is
 * still showing. Clearing the cache calls td.a_2.s on the cache directories on the calling thread,
 * then hands CacheCleanupTask2 to a single-thread executor. That executor is created on demand and
 * shut down in onDestroy.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.RemindDialog;
import com.android.yz.pyy.widget.CustomSwitch;

import app.callback2.CacheCleanupTask2;
import app.callback2.EmptySwitchListener;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_security)
    public LinearLayout llSecurity;
    @BindView(R.id.ll_clear_cache)
    public LinearLayout llClearCache;

    @BindView(R.id.switch_kp_music)
    public CustomSwitch switchKpMusic;

    @BindView(R.id.tv_loginout)
    public TextView tvLoginout;

    /**
     * Shared by the clear-cache and logout confirmations, and each click replaces it with a new
     * dialog.
     */
    public RemindDialog remindDialog;

    /**
     * Created lazily by clearCache, then shut down and set to null in onDestroy.
     */
    public ExecutorService cacheExecutor;
    public static final int INITIAL_INDEX = 0;

    @OnClick({
            R.id.ll_security,
            R.id.ll_update,
            R.id.ll_about,
            R.id.tv_loginout,
            R.id.ll_clear_cache,
            R.id.ll_back
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_security:
                startActivity(new Intent(this, SecurityActivity.class));
                break;
            case R.id.ll_update:
                startActivity(new Intent(this, VersionActivity.class));
                break;
            case R.id.ll_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_clear_cache:
                remindDialog = new RemindDialog(this);
                remindDialog.title = "提示";
                remindDialog.message = "确定清除缓存？";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public void onSureClick() {
                        // The dialog is dismissed before the cache work runs.
                        remindDialog.dismiss();
                        clearCache();
                    }

                    @Override
                    public void onCancelClick() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                break;
            case R.id.tv_loginout:
                remindDialog = new RemindDialog(this);
                remindDialog.title = "提示";
                remindDialog.message = "确定退出登录？";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public void onSureClick() {
                        remindDialog.dismiss();

                        // User data is cleared before the screen finishes, and nothing here opens
                        // another screen after logout.
                        AppUtils2.clearUserData();
                        finish();
                    }

                    @Override
                    public void onCancelClick() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("设置");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // The switch shows the stored isReadHelloTips flag, or false when it is absent; changes go
        // to EmptySwitchListener, and nothing in this class writes the flag back.
        boolean isReadHelloTips = SpUtils.getBoolean(BaseApplication.appContext, "isReadHelloTips", false);
        switchKpMusic.setChecked(isReadHelloTips);
        switchKpMusic.setOnCheckedChangeListener(new EmptySwitchListener());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // A dialog still showing is dismissed so it does not stay attached to the finished
        // activity.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }

        if (cacheExecutor != null) {
            // shutdown lets an already submitted cleanup task finish but accepts no new ones, and
            // the null reset lets clearCache create a new executor.
            cacheExecutor.shutdown();
            cacheExecutor = null;
        }
    }

    private void clearCache() {
        Context context = BaseApplication.appContext;
        td.a_2.s(context.getCacheDir());
        // The external cache directory is handled only while external storage reports
        // MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            td.a_2.s(context.getExternalCacheDir());
        }

        // A new executor replaces one that is missing or already shut down.
        if (cacheExecutor == null || cacheExecutor.isShutdown()) {
            cacheExecutor = Executors.newSingleThreadExecutor();
        }

        Runnable cacheRunnable = new CacheCleanupTask2();
        // The Thread is never started; the executor only calls its run method, which runs
        // CacheCleanupTask2 on the executor's single worker thread.
        cacheExecutor.execute(new Thread(cacheRunnable));

        // The toast appears as soon as the task is queued, without waiting for it to finish.
        AppUtils2.showToast("已全部清除!");
    }
}
