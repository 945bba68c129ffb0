/*
 * Shows a customer-service WeChat number that comes from a cached "appconfig" JSON string, and
 * copies the displayed number to the clipboard when tapped. The number is read once in onCreate.
 * If nothing is cached or parsing gives null, the view keeps its layout text, and that is the text
 * the copy button copies.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;

import android.support.v4.media.JsonHelper;
import app.util2.AppUtils2;
import app.util2.SpUtils;

public class ServiceActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tv_wx_number)
    public TextView tvWxNumber;
    @BindView(R.id.tv_copy_wx)
    public TextView tvCopyWx;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);

        title.setText("联系客服");

        // The empty default means a missing config skips the parse below.
        String str = SpUtils.getString(BaseApplication.appContext, "appconfig","");

        if(!TextUtils.isEmpty(str)) {
            // The cached string is parsed into the bootup response type, and only its wxhao value
            // is used.
            AppBootupResponse2 config = (AppBootupResponse2) JsonHelper.fromJson(str, AppBootupResponse2.class);
            if (config!=null){
                tvWxNumber.setText(config.getWxhao());
            }
        }

    }

    @OnClick({R.id.ll_back, R.id.tv_copy_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_copy_wx:
                // The view's current text is copied, so a missing config copies the layout's
                // default text instead of a number.
                boolean copySuccess = AppUtils2.copyToClipboard(ServiceActivity.this, tvWxNumber.getText().toString());
                if (copySuccess){
                    AppUtils2.showToast("复制成功");
                }else {
                    AppUtils2.showToast("复制失败");
                }

                break;

        }
    }
}
