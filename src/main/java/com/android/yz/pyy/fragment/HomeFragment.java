/*
 * Hosts a three-page ViewPager under a custom strip of three tab layouts, and keeps the
 * highlighted tab, the visible page and the smart-anchor page in step. onCreateView inflates the
 * layout once and reuses it, binds views with ButterKnife, registers on the default EventBus and
 * rebuilds the child page list on every call. A tab click or a sticky ToToolEvent sets
 * selectedTab, restyles the strip through updateTabStyles and moves the pager to the same index.
 * onDestroyView detaches the cached root, drops all sticky events and unregisters.
 */
package com.android.yz.pyy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.bean.event.ToToolEvent;
import com.android.yz.pyy.fragment.homeFragment.HomeAllFragment;
import com.android.yz.pyy.fragment.homeFragment.SpeakerFragment;
import com.android.yz.pyy.fragment.homeFragment.ToolsFragment;

import app.callback3.HomePagerAdapter;
import app.callback3.HomePageChangeListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.util2.StatusBarUtils;

public class HomeFragment extends Fragment {
    /**
     * Rebuilt in onCreateView; each page's position here equals the selectedTab value of its tab
     * (tool 0, smart anchor 1, home 2).
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.layout_home)
    public LinearLayout layoutHome;
    @BindView(R.id.layout_smart_anchor)
    public LinearLayout layoutSmartAnchor;
    @BindView(R.id.layout_tool)
    public LinearLayout layoutTool;
    /**
     * Inflated once and kept for the fragment's lifetime, so a recreated view reuses it instead of
     * inflating again.
     */
    public View rootView;
    /**
     * Starts at 0, matching the pager's first page, and outlives view recreation, so the
     * updateTabStyles call in onCreateView restores the last selected tab's look.
     */
    public int selectedTab = 0;
    /**
     * Held so updateTabStyles can tell it when its tab is left; onCreateView replaces it with a
     * new instance each time.
     */
    public SpeakerFragment speakerFragment;
    @BindView(R.id.tv_home)
    public TextView tvHome;
    @BindView(R.id.tv_home_line)
    public TextView tvHomeLine;
    @BindView(R.id.tv_smart_anchor)
    public TextView tvSmartAnchor;
    @BindView(R.id.tv_smart_anchor_line)
    public TextView tvSmartAnchorLine;
    @BindView(R.id.tv_tool)
    public TextView tvTool;
    @BindView(R.id.tv_tool_line)
    public TextView tvToolLine;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.view_status)
    public View viewStatus;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        // Runs on every call, also when the root is reused, so the annotated fields point into
        // rootView.
        ButterKnife.bind(this, this.rootView);
        // Registration happens after binding, so a sticky ToToolEvent posted earlier reaches
        // toTool during this call with viewPager already set.
        EventBus.getDefault().register(this);
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        // Runs before speakerFragment is replaced below: on first creation it is still null and
        // the guard skips the leave calls, while on a recreated view with tab 0 or 2 selected the
        // previous instance receives them.
        updateTabStyles();
        // Page order: tools, smart anchor, home
        this.fragments.clear();
        this.speakerFragment = new SpeakerFragment();
        this.speakerFragment.setArguments(new Bundle());
        ArrayList<Fragment> arrayList = this.fragments;
        ToolsFragment toolsFragment = new ToolsFragment();
        toolsFragment.setArguments(new Bundle());
        arrayList.add(toolsFragment);
        this.fragments.add(this.speakerFragment);
        ArrayList<Fragment> arrayList2 = this.fragments;
        HomeAllFragment homeAllFragment = new HomeAllFragment();
        homeAllFragment.setArguments(new Bundle());
        arrayList2.add(homeAllFragment);
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        this.viewPager.setAdapter(new HomePagerAdapter(this, getChildFragmentManager()));
        this.viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        View view = this.rootView;
        if (view != null) {
            // The root view is cached across view recreations, so detach it from its old parent
            ((ViewGroup) view.getParent()).removeView(this.rootView);
        }
        // This removes sticky events of every type from the default bus, not only ToToolEvent, so
        // none of them is replayed when the view is created again.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_vip_top:
                // Opens OpenVipActivity with a fixed label string and 0; iv_vip_top has no field
                // here and is reached only through this click.
                OpenVipActivity.start(getActivity(), "\u9996\u9875--\u5f00\u901a\u5165\u53e3", 0);
                return;
            case R.id.layout_home:
                this.selectedTab = 2;
                updateTabStyles();
                // Tab index and page index are the same number; false switches pages without the
                // scroll animation.
                this.viewPager.setCurrentItem(2, false);
                return;
            case R.id.layout_smart_anchor:
                this.selectedTab = 1;
                updateTabStyles();
                this.viewPager.setCurrentItem(1, false);
                return;
            case R.id.layout_tool:
                this.selectedTab = 0;
                updateTabStyles();
                this.viewPager.setCurrentItem(0, false);
                return;
            default:
                return;
        }
    }

    /**
     * Gives the tab named by selectedTab 17sp orange bold text and shows its underline (visibility
     * 0 is VISIBLE), and sets the other two to 15sp grey regular text with the underline GONE (8).
     * A value outside 0 to 2 changes nothing. Tabs 0 and 2 both call speakerFragment's leave
     * methods, whichever tab was selected before; tab 1 calls neither.
     */
    public final void updateTabStyles() {
        int i = this.selectedTab;
        if (i == 0) {
            this.tvTool.setTextSize(17.0f);
            this.tvTool.setTextColor(getResources().getColor(R.color.color_FF932F));
            this.tvTool.getPaint().setFakeBoldText(true);
            this.tvToolLine.setVisibility(0);
            this.tvSmartAnchor.setTextSize(15.0f);
            this.tvSmartAnchor.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvSmartAnchor.getPaint().setFakeBoldText(false);
            this.tvSmartAnchorLine.setVisibility(8);
            this.tvHome.setTextSize(15.0f);
            this.tvHome.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvHome.getPaint().setFakeBoldText(false);
            this.tvHomeLine.setVisibility(8);
            // Leaving the smart anchor tab
            SpeakerFragment speakerFragment2 = this.speakerFragment;
            if (speakerFragment2 != null) {
                speakerFragment2.onLeaveTab();
                this.speakerFragment.resetOnLeave();
            }
        } else if (i == 1) {
            this.tvTool.setTextSize(15.0f);
            this.tvTool.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvTool.getPaint().setFakeBoldText(false);
            this.tvToolLine.setVisibility(8);
            this.tvSmartAnchor.setTextSize(17.0f);
            this.tvSmartAnchor.setTextColor(getResources().getColor(R.color.color_FF932F));
            this.tvSmartAnchor.getPaint().setFakeBoldText(true);
            this.tvSmartAnchorLine.setVisibility(0);
            this.tvHome.setTextSize(15.0f);
            this.tvHome.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvHome.getPaint().setFakeBoldText(false);
            this.tvHomeLine.setVisibility(8);
        } else if (i == 2) {
            this.tvTool.setTextSize(15.0f);
            this.tvTool.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvTool.getPaint().setFakeBoldText(false);
            this.tvToolLine.setVisibility(8);
            this.tvSmartAnchor.setTextSize(15.0f);
            this.tvSmartAnchor.setTextColor(getResources().getColor(R.color.color_999999));
            this.tvSmartAnchor.getPaint().setFakeBoldText(false);
            this.tvSmartAnchorLine.setVisibility(8);
            this.tvHome.setTextSize(17.0f);
            this.tvHome.setTextColor(getResources().getColor(R.color.color_FF932F));
            this.tvHome.getPaint().setFakeBoldText(true);
            this.tvHomeLine.setVisibility(0);
            // Leaving the smart anchor tab
            SpeakerFragment speakerFragment3 = this.speakerFragment;
            if (speakerFragment3 != null) {
                speakerFragment3.onLeaveTab();
                this.speakerFragment.resetOnLeave();
            }
        }
    }

    /**
     * Because the subscription is sticky, the last ToToolEvent posted before registration is
     * delivered on register as well; MAIN runs it on the UI thread, where the views may be
     * changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toTool(ToToolEvent toToolEvent) {
        // While viewPager is unbound the event is ignored and selectedTab keeps its value.
        if (this.viewPager == null) {
            return;
        }
        // Unlike the tab clicks, the one-argument setCurrentItem animates the move to page 0.
        this.viewPager.setCurrentItem(0);
        this.selectedTab = 0;
        updateTabStyles();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
