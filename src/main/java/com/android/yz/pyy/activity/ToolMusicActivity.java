package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.fragment.makes.LocalMusicFragment;
import com.android.yz.pyy.fragment.makes.UserWorksFragment;
import com.google.android.material.tabs.TabLayout;

import app.callback2.ToolMusicPagerAdapter;
import app.callback2.ToolMusicTabListener;
import app.util2.StatusBarUtils;

import java.util.ArrayList;

/**
 * 工具选择音频：本地音乐 / 我的作品
 */
public class ToolMusicActivity extends BaseActivity {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public LocalMusicFragment localMusicFragment;
    public UserWorksFragment userWorksFragment;
    public String source;//入口类型

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_music);
        StatusBarUtils.setStatusBarHeight(findViewById(R.id.view_status));
        String titleStr = getIntent().getStringExtra("titleStr");
        ((TextView) findViewById(R.id.title)).setText(TextUtils.isEmpty(titleStr) ? "选择音频" : titleStr);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        source = getIntent().getStringExtra("source");

        Bundle args = new Bundle();
        args.putString("source", source);
        localMusicFragment = new LocalMusicFragment();
        localMusicFragment.setArguments(args);
        userWorksFragment = new UserWorksFragment();
        userWorksFragment.setArguments(args);
        fragments.add(localMusicFragment);
        fragments.add(userWorksFragment);
        titles.add("本地音乐");
        titles.add("我的作品");

        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(new ToolMusicPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new ToolMusicTabListener(this));
    }
}
