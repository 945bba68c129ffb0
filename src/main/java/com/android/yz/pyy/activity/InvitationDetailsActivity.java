package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.fragment.invitation.InvitationXiaJiFragment;
import com.android.yz.pyy.fragment.invitation.InvitationXiaXiaJiFragment;

import app.util2.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请明细：下级 / 下下级
 */
public class InvitationDetailsActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_xiaji)
    public TextView tv_xiaji;
    @BindView(R.id.tv_xiaji_line)
    public TextView tv_xiaji_line;
    @BindView(R.id.tv_xiaxiaji)
    public TextView tv_xiaxiaji;
    @BindView(R.id.tv_xiaxiaji_line)
    public TextView tv_xiaxiaji_line;
    @BindView(R.id.view_status)
    public View viewStatus;

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_details);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        findViewById(R.id.tv_right_btn).setVisibility(View.INVISIBLE);

        fragments.add(new InvitationXiaJiFragment());
        fragments.add(new InvitationXiaXiaJiFragment());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    //切换下级 / 下下级
    public final void selectTab(int position) {
        tv_xiaji.setSelected(position == 0);
        tv_xiaji_line.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        tv_xiaxiaji.setSelected(position == 1);
        tv_xiaxiaji_line.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.layout_xiaji) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.layout_xiaxiaji) {
            viewPager.setCurrentItem(1);
        }
    }
}
