/*
 * Hosts a works search screen with two result tabs, a SearchLeftFragment and a
 * SearchRightFragment, and gives both the folderId from the launching intent. The keyword field,
 * its clear button and the search button sit above the tabs. Tapping search posts a
 * WorksSearchEvent with the current keyword on the default EventBus instead of calling the
 * fragments directly, and then hides the keyboard. The editor-action and text-change listeners are
 * added last, after the pager and tabs are set up.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.TextHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.event.WorksSearchEvent;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.flyco.tablayout.SlidingTabLayout;

import app.callback2.EmptyPageChangeListener;
import app.callback2.WorksPagerAdapter;
import app.callback2.WorksSearchEditorListener;
import app.callback2.WorksSearchTextWatcher;
import loading.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

// 作品搜索界面
public class WorksSearchActivity extends BaseActivity {

    public static final int DEFAULT_CODE8 = 0;

    @BindView(com.android.audio.peiyinya.R.id.viewStatus)
    public View viewStatus;
    /**
     * Raw list that holds leftFragment and then rightFragment, in tab order; it is filled in
     * onCreate.
     */
    public ArrayList fragments;
    public SearchLeftFragment leftFragment;
    public SearchRightFragment rightFragment;

    @BindView(com.android.audio.peiyinya.R.id.et_keyword)
    public EditText etKeyword;

    @BindView(com.android.audio.peiyinya.R.id.iv_delete)
    public ImageView ivDelete;

    @BindView(com.android.audio.peiyinya.R.id.tv_search)
    public TextView tvSearch;

    @BindView(com.android.audio.peiyinya.R.id.ll_back)
    public LinearLayout llBack;

    @BindView(com.android.audio.peiyinya.R.id.viewPager)
    public ViewPager viewPager;

    @BindView(com.android.audio.peiyinya.R.id.tabLayout)
    public SlidingTabLayout tabLayout;

    /**
     * Read from the intent in onCreate and copied into both fragments' arguments; it is null when
     * the extra is absent.
     */
    public String folderId;

    /**
     * Two titles, one for each of the two fragments added in onCreate.
     */
    public String[] tabTitles = {"智能", "对话"};

    /**
     * Launches this screen with the isMultiple and folderId extras; start calls this method and
     * adds nothing.
     */
    public static void start11(Context context, boolean isMultiple, String folderId) {
        Intent intent = new Intent(context, WorksSearchActivity.class);
        intent.putExtra("isMultiple", isMultiple);
        intent.putExtra("folderId", folderId);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isMultiple, String folderId) {
        start11(context, isMultiple, folderId);
    }

    @OnClick({com.android.audio.peiyinya.R.id.ll_back, com.android.audio.peiyinya.R.id.iv_delete, com.android.audio.peiyinya.R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.android.audio.peiyinya.R.id.ll_back:
                finish();
                break;
            case com.android.audio.peiyinya.R.id.iv_delete:
                // Setting the text to empty also triggers the text watcher added in onCreate.
                etKeyword.setText("");
                break;
            case com.android.audio.peiyinya.R.id.tv_search:
                // The keyword is posted without an emptiness check.
                String keyword = TextHelper.getText(etKeyword);
                // 将搜索的关键字传递到两个Fragment
                EventBus.getDefault().post(new WorksSearchEvent(keyword));
                // 隐藏输入键盘
                LoadingDialog.hideKeyboard(activity, etKeyword);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.android.audio.peiyinya.R.layout.activity_works_search);

        // ButterKnife初始化UI组件
        ButterKnife.bind(this);

        // 设置状态栏的占位View高度
        app.util2.StatusBarUtils.setStatusBarHeight(viewStatus);

        // 获取参数
        getIntent().getBooleanExtra("isMultiple", false);
        // folderId may be null when the launcher passes none; it is still put into both argument
        // bundles.
        folderId = getIntent().getStringExtra("folderId");

        // Each fragment receives its own Bundle with the folder id before it is added, so its
        // arguments are set before the pager attaches it.
        fragments = new ArrayList<>();
        SearchLeftFragment left = new SearchLeftFragment();
        Bundle leftArgs = new Bundle();
        leftArgs.putString("folderId", folderId);
        left.setArguments(leftArgs);
        leftFragment = left;
        SearchRightFragment right = new SearchRightFragment();
        Bundle rightArgs = new Bundle();
        rightArgs.putString("folderId", folderId);
        right.setArguments(rightArgs);
        rightFragment = right;

        fragments.add(leftFragment);
        fragments.add(rightFragment);

        // 搜索结果列表
        viewPager.setAdapter(new WorksPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new EmptyPageChangeListener());
        // setViewPager must follow setAdapter, because the tab layout builds its tabs from the
        // pager's adapter and rejects a pager without one.
        tabLayout.setViewPager(viewPager);

        // 监听搜索回车事件
        etKeyword.setOnEditorActionListener(new WorksSearchEditorListener(WorksSearchActivity.this));

        // 监听搜索框内容变化
        etKeyword.addTextChangedListener(new WorksSearchTextWatcher(this));
    }
}
