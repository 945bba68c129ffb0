/*
 * Shows the installed version name and, on creation, subscribes to the server's update info, with
 * VersionCheckCallback receiving the result. The update button opens UpdateActivity with
 * updateUrl, but only while that field is non-empty. The subscription's observer is kept in
 * request and disposed in onDestroy. Long-pressing the logo is handled by
 * ChannelLongClickListener, and the displayed app name is swapped when the stored "qd" value
 * matches one specific string.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;

import app.callback2.ChannelLongClickListener;
import app.callback2.LoggingCallback3;
import app.callback2.VersionCheckCallback;

import io.reactivex.internal.disposables.DisposableHelper;
import app.network.ApiClient;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

import app.util2.AppUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import io.reactivex.internal.functions.Functions;

public class VersionActivity extends BaseActivity {

    /**
     * Observer of the update-info request, kept so onDestroy can dispose it.
     */
    public LambdaObserver request;
    @BindView(R.id.view_status)
    public View viewStatus;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;

    @BindView(R.id.img_logo)
    public ImageView imgLogo;

    /**
     * Not assigned in this class; while it is null or empty, tapping tv_update does nothing.
     */
    public String updateUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("版本更新");
        // INVISIBLE, unlike GONE, keeps the button's space so the title stays in place.
        tvRightBtn.setVisibility(View.INVISIBLE);
        tvVersion.setText(AppUtils.getVersionName(this));

        // A missing key yields "", which fails the check below and leaves the layout's default app
        // name.
        String qd = SpUtils.getString(BaseApplication.appContext,"qd","");

        // Putting the literal first makes the comparison false instead of throwing if qd is null.
        if(("111812").equals(qd)){
            tvAppName.setText(getResources().getString(R.string.app_name_pyy));
        }

        imgLogo.setOnLongClickListener(new ChannelLongClickListener(this));

        //获取服务器版本号
        Observable versionInfo = ApiClient.getInstance().getUpdateInfo();
        // The subscription starts immediately, during onCreate.
        getVersionInfo(versionInfo);
    }

    private void getVersionInfo(Observable versionInfo) {
        VersionCheckCallback callback = new VersionCheckCallback(this);
        LoggingCallback3 errorCallback = new LoggingCallback3();
        // VersionCheckCallback handles the result and LoggingCallback3 handles errors; completion
        // and subscription get empty handlers.
        LambdaObserver observer = new LambdaObserver<>(callback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        versionInfo.subscribe(observer);
        request = observer;
    }

    @OnClick({R.id.ll_back, R.id.tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_update:
                if (!TextUtils.isEmpty(updateUrl)) {
                    Intent intent = new Intent(VersionActivity.this, UpdateActivity.class);
                    intent.putExtra("url", updateUrl);
                    // The screen is opened from a user tap, so isAuto is passed as false.
                    intent.putExtra("isAuto", false);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Disposing stops VersionCheckCallback from running after the activity is destroyed.
        if (request != null && !request.isDisposed()) {
            DisposableHelper.dispose(request);
        }
    }

}
