/*
 * Shows the invited-users screen with a sliding tab bar over a ViewPager holding two fragments,
 * direct invitees and second-level invitees. The fragments are created in onCreate and stored in
 * fragmentList. The pager adapter receives this activity, and the tab bar is attached to the pager
 * last.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.InvitePagerAdapter;

import app.util2.StatusBarUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.fragment.OneLevelFragment;
import com.android.yz.pyy.fragment.TwoLevelFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class InviteActivity extends BaseActivity {

    //顶部
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    //一级二级下级列表
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public ArrayList fragmentList;
    public OneLevelFragment oneLevelFragment;
    public TwoLevelFragment twoLevelFragment;
    /**
     * One title for each fragment page, in the same order as fragmentList.
     */
    public String[] tabTitles = new String[]{"下级", "下下级"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("邀请人数");
        tvRightBtn.setVisibility(View.INVISIBLE);

        //下级
        fragmentList = new ArrayList();
        // Both fragments get empty argument bundles, so no data is passed to them here.
        Bundle bundle = new Bundle();
        oneLevelFragment = new OneLevelFragment();
        oneLevelFragment.setArguments(bundle);

        Bundle bundle2 = new Bundle();
        twoLevelFragment = new TwoLevelFragment();
        twoLevelFragment.setArguments(bundle2);

        // Add order sets page order: page 0 is OneLevelFragment and page 1 is TwoLevelFragment.
        fragmentList.add(oneLevelFragment);
        fragmentList.add(twoLevelFragment);

        //设置适配器
        mViewPager.setAdapter(new InvitePagerAdapter(this, getSupportFragmentManager()));
        //分配指示器
        mTabLayout.setViewPager(mViewPager);
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }


}
