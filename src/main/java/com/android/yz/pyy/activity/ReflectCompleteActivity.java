/*
 * Shows a completion screen with the title and right button hidden; tapping ll_back or tv_submit
 * finishes the activity.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;

import app.util2.StatusBarUtils;

public class ReflectCompleteActivity extends BaseActivity {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.view_status)
    public View viewStatus;

    public static final int initialStatus = 0;

    /**
     * Clicks arrive through ReflectCompleteActivity_ViewBinding's listeners. ll_back and tv_submit
     * both close the screen, and any other id does nothing.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();

        if (id != R.id.ll_back) {
            if (id == R.id.tv_submit) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reflect_complete);
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind, so viewStatus is already set; called before binding,
        // it would receive null.
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        this.title.setVisibility(View.INVISIBLE);
        this.tvRightBtn.setVisibility(View.INVISIBLE);
    }

}
