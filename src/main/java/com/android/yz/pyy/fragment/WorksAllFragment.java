/*
 * Shows a works screen with three tabs in a ViewPager: a make list, a talk list and a live-order
 * list. Tapping a tab header and swiping both set currentTab and restyle the headers through
 * updateTabStyle. The manager text toggles a manage mode on the make and talk fragments, and a
 * sticky "refresh" event resets it. initView must run before any click, page change or event
 * handler, because those handlers dereference makeFragment and talkFragment.
 */
package com.android.yz.pyy.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.bean.event.ManageWorksEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseFragment;

import app.util2.StatusBarUtils;

public class WorksAllFragment extends BaseFragment {
    public LiveWorkFragment liveFragment;

    @BindView(R.id.layout_dubbing)
    public LinearLayout layoutDubbing;

    @BindView(R.id.layout_live_order)
    public LinearLayout layoutLiveOrder;

    @BindView(R.id.layout_talk_dub)
    public LinearLayout layoutTalkDub;
    /**
     * makeFragment and talkFragment are the only children whose manage mode this screen changes.
     */
    public WorksMakeFragment makeFragment;
    public WorksTalkFragment talkFragment;

    @BindView(R.id.tv_dubbing)
    public TextView tvDubbing;

    @BindView(R.id.tv_dubbing_line)
    public TextView tvDubbingLine;

    @BindView(R.id.tv_live_order)
    public TextView tvLiveOrder;

    @BindView(R.id.tv_live_order_line)
    public TextView tvLiveOrderLine;

    @BindView(R.id.tv_manager)
    public TextView tvManager;

    @BindView(R.id.tv_talk_dub)
    public TextView tvTalkDub;

    @BindView(R.id.tv_talk_dub_line)
    public TextView tvTalkDubLine;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * List order defines pager positions: 0 is make, 1 is talk, 2 is live, matching the values of
     * currentTab.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public int currentTab = 0;

    @BindView(R.id.view_status)
    public View viewStatus;

    /**
     * Styles the selected header at 17sp in orange and bold with its underline VISIBLE (0), and
     * the other two at 15sp in grey with underlines INVISIBLE (4), which keeps their layout space.
     * Tab 1 highlights the talk header, and tab 2 the live-order header. A value outside 0 to 2
     * changes nothing.
     */
    public void updateTabStyle() {
        if (this.currentTab == 0) {
            this.tvDubbing.setTextSize(17.0f);
            this.tvDubbing.setTextColor(getResources().getColor(R.color.color_FF932F));
            this.tvDubbing.getPaint().setFakeBoldText(true);
            this.tvDubbingLine.setVisibility(0);
            this.tvTalkDub.setTextSize(15.0f);
            this.tvTalkDub.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvTalkDub.getPaint().setFakeBoldText(false);
            this.tvTalkDubLine.setVisibility(4);
            this.tvLiveOrder.setTextSize(15.0f);
            this.tvLiveOrder.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvLiveOrder.getPaint().setFakeBoldText(false);
            this.tvLiveOrderLine.setVisibility(4);
            return;
        }
        if (this.currentTab == 1) {
            this.tvLiveOrder.setTextSize(15.0f);
            this.tvLiveOrder.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvLiveOrder.getPaint().setFakeBoldText(false);
            this.tvLiveOrderLine.setVisibility(4);
            this.tvTalkDub.setTextSize(17.0f);
            this.tvTalkDub.setTextColor(getResources().getColor(R.color.color_FF932F));
            this.tvTalkDub.getPaint().setFakeBoldText(true);
            this.tvTalkDubLine.setVisibility(0);
            this.tvDubbing.setTextSize(15.0f);
            this.tvDubbing.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvDubbing.getPaint().setFakeBoldText(false);
            this.tvDubbingLine.setVisibility(4);
            return;
        }
        if (this.currentTab == 2) {
            this.tvDubbing.setTextSize(15.0f);
            this.tvDubbing.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvDubbing.getPaint().setFakeBoldText(false);
            this.tvDubbingLine.setVisibility(4);
            this.tvTalkDub.setTextSize(15.0f);
            this.tvTalkDub.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvTalkDub.getPaint().setFakeBoldText(false);
            this.tvTalkDubLine.setVisibility(4);
            this.tvLiveOrder.setTextSize(17.0f);
            this.tvLiveOrder.setTextColor(getResources().getColor(R.color.color_FF932F));
            this.tvLiveOrder.getPaint().setFakeBoldText(true);
            this.tvLiveOrderLine.setVisibility(0);
        }
    }

    @OnClick
    public void onClick(View view) {
        // Dispatches on the clicked view's id.
        int id = view.getId();
        if (id == R.id.iv_vip_top) {
            OpenVipActivity.start(getActivity(), "作品页--开通入口", 0);
            return;
        }
        if (id == R.id.layout_dubbing) {
            this.currentTab = 0;
            // Switching without animation still triggers onPageSelected when the page actually
            // changes. Setting currentTab and restyling here also covers a tap on the tab that is
            // already shown.
            this.viewPager.setCurrentItem(0, false);
            updateTabStyle();
            return;
        }
        if (id == R.id.layout_talk_dub) {
            this.currentTab = 1;
            this.viewPager.setCurrentItem(1, false);
            updateTabStyle();
            return;
        }
        if (id == R.id.layout_live_order) {
            this.currentTab = 2;
            this.viewPager.setCurrentItem(2, false);
            updateTabStyle();
        } else if (id == R.id.tv_manager) {
            // The text "管理" means manage mode is off. Entering it switches the text to "完成" and
            // turns on manage mode only for the current tab's fragment. On tab 2, only the text
            // changes.
            if ("管理".equals(this.tvManager.getText().toString())) {
                this.tvManager.setText("完成");
                int i = this.currentTab;
                if (i == 0) {
                    this.makeFragment.setManageMode(1);
                    this.talkFragment.setManageMode(0);
                    return;
                } else {
                    if (i == 1) {
                        this.makeFragment.setManageMode(0);
                        this.talkFragment.setManageMode(1);
                        return;
                    }
                    return;
                }
            }
            // Any other text, including "完成" or the "批量处理" set by onMessage, turns manage mode off
            // in both fragments and restores "管理".
            this.tvManager.setText("管理");
            this.makeFragment.setManageMode(0);
            this.talkFragment.setManageMode(0);
        }
    }

    /**
     * Sticky, so an event posted before registration is still delivered once the fragment
     * registers; delivery happens on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(ManageWorksEvent manageWorksEvent) {
        if ("refresh".equals(manageWorksEvent.getEventType())) {
            this.tvManager.setText("批量处理");
            this.makeFragment.setManageMode(0);
            this.talkFragment.setManageMode(0);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // Sizes the status-bar spacer view before the headers are styled.
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        // Applies the initial style for tab 0 before the pager exists.
        updateTabStyle();
        // Clearing first keeps a repeated initView from appending a second set of three fragments.
        this.fragments.clear();
        this.makeFragment = new WorksMakeFragment();
        this.talkFragment = new WorksTalkFragment();
        this.liveFragment = new LiveWorkFragment();
        this.liveFragment.setArguments(new Bundle());
        this.fragments.add(this.makeFragment);
        this.fragments.add(this.talkFragment);
        this.fragments.add(this.liveFragment);
        // Uses the child fragment manager. getItem returns the prebuilt instances by position
        // rather than creating new ones, and destroyItem only delegates to the base class.
        this.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public final void destroyItem(ViewGroup viewGroup, int i2, Object obj) {
                super.destroyItem(viewGroup, i2, obj);
            }

            @Override
            public final int getCount() {
                return WorksAllFragment.this.fragments.size();
            }

            @Override
            public final Fragment getItem(int i2) {
                return (Fragment) WorksAllFragment.this.fragments.get(i2);
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i2) {
            }

            @Override
            public final void onPageScrolled(int i2, float f, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i2) {
                // Keeps currentTab in step with swipes, so the manager toggle acts on the visible
                // page.
                WorksAllFragment.this.currentTab = i2;
                WorksAllFragment.this.updateTabStyle();
                // The manager text is shown on tabs 0 and 1 and hidden on the live tab, which has
                // no manage mode.
                if (i2 == 0 || i2 == 1) {
                    WorksAllFragment.this.tvManager.setVisibility(0);
                } else if (i2 == 2) {
                    WorksAllFragment.this.tvManager.setVisibility(4);
                }
                // Changing pages while in manage mode exits it for both fragments and restores the
                // label.
                if ("完成".equals(WorksAllFragment.this.tvManager.getText().toString())) {
                    WorksAllFragment.this.tvManager.setText("管理");
                    WorksAllFragment.this.makeFragment.setManageMode(0);
                    WorksAllFragment.this.talkFragment.setManageMode(0);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_works;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
