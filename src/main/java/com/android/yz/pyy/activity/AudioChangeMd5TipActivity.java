/*
 * Shows the MD5 question-and-answer screen: it inflates activity_change_md5_tip, fills in the
 * title bar and closes itself when the back control is tapped.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;

/**
 * Md5问答
 */
public class AudioChangeMd5TipActivity extends BaseActivity {

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_md5_tip);
        // Binding has to come after setContentView, because the lookups search the layout that was
        // just inflated and would fail on an empty window.
        ButterKnife.bind(this);

        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("MD5问答");
        // INVISIBLE hides the right-hand button but keeps its space, so the title does not move in
        // the bar.
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // ll_back is the only id bound to this handler, so any other id reaching it does nothing.
        if (id == R.id.ll_back) {
            finish();
        }
    }
}
