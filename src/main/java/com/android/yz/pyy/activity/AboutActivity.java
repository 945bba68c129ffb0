/*
 * Shows the about screen: the version, app name, intro and record text, plus rows that open web
 * pages, a phone dialog or a record-lookup dialog. onCreate inflates the layout and binds the
 * views through ButterKnife. The binding also routes clicks on the seven listed IDs to onClick.
 * The app name, intro and record text depend on the channel value stored under the key "qd" in
 * shared preferences. onClick dispatches on the clicked view's ID.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.media.JsonHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.CallPhoneFragment;

import app.ui.dialog.CommonDialog;
import app.callback2.ValueCallbackDispatcher;
import app.callback2.AboutUpdateListener;
import app.util2.AppUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

public class AboutActivity extends BaseActivity {
    public static final int DEFAULT_CODE2 = 0;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.rl_agreement)
    public RelativeLayout rlAgreement;
    @BindView(R.id.rl_privacy)
    public RelativeLayout rlPrivacy;
    @BindView(R.id.rl_sdk)
    public RelativeLayout rlSdk;
    @BindView(R.id.rl_share)
    public RelativeLayout rlShare;
    /**
     * Holds the record string picked in onCreate, so it stays on the instance after onCreate
     * returns.
     */
    public String putOnRecordText;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_intro)
    public TextView tvIntro;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_put_record)
    public TextView tvPutRecord;
    @BindView(R.id.tv_record_search)
    public TextView tvRecordSearch;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.view_status)
    public View viewStatus;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binding looks views up in
        // the inflated content and a missing ID throws.
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // Runs after bind because viewStatus stays null until the binding fills it.
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        this.title.setText("关于");
        JsonHelper.setVersionText("版本号：V", AppUtils.getVersionName(this), this.tvVersion);
        this.tvCompanyName.setText("示例单位");
        // INVISIBLE rather than GONE keeps the right button's space in the title bar, so the title
        // does not shift.
        this.tvRightBtn.setVisibility(View.INVISIBLE);
        // Channel "111812" shows its own app name, intro and record text
        if ("111812".equals(SpUtils.getString(BaseApplication.appContext, "qd", ""))) {
            this.tvAppName.setText(getResources().getString(R.string.app_name_pyy));
            this.tvIntro.setText(getResources().getString(R.string.about_app_text_pyy));
            this.putOnRecordText = getResources().getString(R.string.put_on_record2);
            this.tvPutRecord.setText(this.putOnRecordText);
            // Returning early skips the default record text set below.
            return;
        }
        // Any other channel, including one with no stored value, gets put_on_record1 and keeps the
        // app name and intro from the layout.
        this.putOnRecordText = getResources().getString(R.string.put_on_record1);
        this.tvPutRecord.setText(this.putOnRecordText);
    }

    @OnClick({R.id.ll_back, R.id.rl_agreement, R.id.rl_privacy, R.id.rl_share, R.id.rl_sdk, R.id.tv_phone, R.id.tv_record_search})
    public void onClick(View view) {
        int id = view.getId();
        // The record-search view is handled in the else branch. Every other bound ID goes through
        // the switch, and default is reached only by an ID outside its cases.
        if (id != R.id.tv_record_search) {
            switch (id) {
                case R.id.ll_back:
                    finish();
                    return;
                case R.id.rl_agreement:
                    WebviewActivity.launch(this, "https://docs.example/yhxy_pyy.html", "用户协议");
                    return;
                case R.id.rl_privacy:
                    WebviewActivity.launch(this, "https://docs.example/yszc_pyy.html", "隐私政策");
                    return;
                case R.id.rl_share:
                    // Both the URL and the page title come from string resources.
                    WebviewActivity.launch(this, getResources().getString(R.string.share_info_url), getResources().getString(R.string.share_list_text));
                    return;
                case R.id.rl_sdk:
                    String str = getResources().getString(R.string.sdk_info_url);
                    WebviewActivity.launch(this.activity, str, getResources().getString(R.string.sdk_list_text));
                    return;
                case R.id.tv_phone:
                    CallPhoneFragment callPhoneFragment = new CallPhoneFragment();
                    // An empty Bundle is attached so the fragment has non-null arguments.
                    callPhoneFragment.setArguments(new Bundle());
                    // The listener is set before show() so it is in place when the dialog first
                    // appears.
                    callPhoneFragment.setOnClickCallPhoneListener(new ValueCallbackDispatcher(this, 0));
                    callPhoneFragment.show(getSupportFragmentManager(), "CallPhoneFragment");
                    return;
                default:
                    return;
            }
        } else {
            // The text fields are assigned before show(). AboutUpdateListener, which is given this
            // activity, handles the dialog's bottom buttons.
            final CommonDialog commonDialog = new CommonDialog(this.activity);
            commonDialog.content = "复制备案信息并打开浏览器查询？";
            commonDialog.cancelText = getResources().getString(R.string.cancel_text);
            commonDialog.sureText = "复制并打开";
            commonDialog.setOnClickBottomListener(new AboutUpdateListener(this));
            commonDialog.show();
        }
    }
}
