/*
 * Shows the document-import screen: a search box, a tab bar with three tabs, and a ViewPager with
 * one ImportTxtFragment per tab, each told its tab label through the "tab" argument. The tab bar
 * and pager are linked through listener objects that receive this activity. Tab titles hold a
 * count in brackets, which the activity updates from ImportAudioSizeEvent messages received over
 * EventBus between onCreate and onDestroy.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ImportTxtPageListener;
import app.callback2.ImportTxtPagerAdapter;
import app.callback2.SearchActionListener;
import app.callback2.TabPageChangeListener;

import app.util2.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.TabEntity;
import com.android.yz.pyy.bean.event.ImportAudioSizeEvent;
import com.android.yz.pyy.fragment.ImportTxtFragment;
import com.flyco.tablayout.CommonTabLayout;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class ImportTxtActivity extends BaseActivity {

    @BindView(R.id.et_audio)
    public EditText etAudio;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tabLayout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.view_status)
    public View viewStatus;

    public ArrayList fragments;
    /**
     * Tab order here fixes the indices that onMessage writes to: 0 for all, 1 for WeChat, 2 for
     * QQ. Each title starts with a count of zero.
     */
    public String[] tabTitlesWithCount = new String[]{"全部(0)", "微信(0)", "QQ(0)"};
    /**
     * Plain labels sent to each fragment as its "tab" argument; onMessage compares event tabs
     * against the same strings.
     */
    public String[] tabTitles = new String[]{"全部", "微信", "QQ"};

    /**
     * Normal and selected icons are the same resources, so a tab's icon does not change when it is
     * selected.
     */
    public int[] tabIconsNormal = new int[]{R.drawable.icon_extract_all_file, R.drawable.ic_tab_wx, R.drawable.ic_tab_qq};
    public int[] tabIconsSelected = new int[]{R.drawable.icon_extract_all_file, R.drawable.ic_tab_wx, R.drawable.ic_tab_qq};

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList();
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Starts the screen with no extras, so the activity needs no input from the caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ImportTxtActivity.class));
    }

    public static void start7(Context context) {
        start(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_txt);
        // Registered here and unregistered in onDestroy, so size events reach only a live
        // activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        //软键盘动作监听
        etAudio.setOnEditorActionListener((new SearchActionListener(this, 1)));
        title.setText("导入文档");
        tvRightBtn.setVisibility(View.INVISIBLE);
        int loop;
        fragments = new ArrayList();
        // The loop length comes from tabTitlesWithCount, so the icon and tabTitles arrays must be
        // at least that long or indexing throws.
        for (loop = 0; loop < tabTitlesWithCount.length; ++loop) {
            tabEntities.add(new TabEntity(tabTitlesWithCount[loop], tabIconsSelected[loop], tabIconsNormal[loop]));
            Fragment fragment = new ImportTxtFragment();
            Bundle arguments = new Bundle();
            arguments.putString("tab", tabTitles[loop]);
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        // Tab data is set after the loop has filled tabEntities, so all three tabs are present.
        mTabLayout.setTabData(tabEntities);
        mViewPager.setAdapter(new ImportTxtPagerAdapter(this, this.getSupportFragmentManager()));

        mTabLayout.setOnTabSelectListener(new ImportTxtPageListener(this));
        mViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        mViewPager.setCurrentItem(DEFAULT_TAB_INDEX);
        // With a limit equal to the page count (3), the pager keeps every fragment alive once it
        // is created, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(fragments.size());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ImportAudioSizeEvent event) {
        if ("微信".equals(event.getTab())) {
            if (mTabLayout != null) {
                mTabLayout.getTitleView(1).setText(a_2.q("微信(").append(event.getSize()).append(")").toString());
            }
        } else if ("QQ".equals(event.getTab())) {
            if (mTabLayout != null) {
                mTabLayout.getTitleView(2).setText(a_2.q("QQ(").append(event.getSize()).append(")").toString());
            }
        } else {
            if (mTabLayout != null) {
                mTabLayout.getTitleView(0).setText(a_2.q("全部(").append(event.getSize()).append(")").toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from holding this activity or
        // delivering events to it after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }
}
