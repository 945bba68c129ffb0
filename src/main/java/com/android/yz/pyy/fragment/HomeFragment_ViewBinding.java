/*
 * Binds the HomeFragment layout's pager, tab strip and status view to the fragment's fields, and
 * routes clicks on four views to onViewClicked, each through its own debouncing listener.
 * iv_vip_top is wired for clicks only and has no field. The four clicked views are held here so
 * unbind can remove their listeners after nulling the fragment's fields, and a second unbind
 * throws.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it first and uses that null to refuse a second unbind.
     */
    public HomeFragment target;
    public View viewHome;
    public View viewSmartAnchor;
    public View viewTool;
    /**
     * The only reference to the iv_vip_top view, kept so unbind can clear its listener.
     */
    public View viewVipTop;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        // findRequiredView throws with this description if the id is absent, and castView throws
        // if the view is not a ViewPager.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvHome = Utils.castView(Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome'"), R.id.tv_home, "field 'tvHome'", TextView.class);
        target.tvHomeLine = Utils.castView(Utils.findRequiredView(source, R.id.tv_home_line, "field 'tvHomeLine'"), R.id.tv_home_line, "field 'tvHomeLine'", TextView.class);
        // The one view serves both the field and the click method, so the description names both.
        View view = Utils.findRequiredView(source, R.id.layout_home, "field 'layoutHome' and method 'onViewClicked'");
        target.layoutHome = Utils.castView(view, R.id.layout_home, "field 'layoutHome'", LinearLayout.class);
        this.viewHome = view;
        // All four listeners call the same onViewClicked, which tells the views apart by their
        // ids.
        view.setOnClickListener(new HomeTabClickListener(target));
        target.tvSmartAnchor = Utils.castView(Utils.findRequiredView(source, R.id.tv_smart_anchor, "field 'tvSmartAnchor'"), R.id.tv_smart_anchor, "field 'tvSmartAnchor'", TextView.class);
        target.tvSmartAnchorLine = Utils.castView(Utils.findRequiredView(source, R.id.tv_smart_anchor_line, "field 'tvSmartAnchorLine'"), R.id.tv_smart_anchor_line, "field 'tvSmartAnchorLine'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.layout_smart_anchor, "field 'layoutSmartAnchor' and method 'onViewClicked'");
        target.layoutSmartAnchor = Utils.castView(view2, R.id.layout_smart_anchor, "field 'layoutSmartAnchor'", LinearLayout.class);
        this.viewSmartAnchor = view2;
        view2.setOnClickListener(new SmartAnchorClickListener(target));
        target.tvTool = Utils.castView(Utils.findRequiredView(source, R.id.tv_tool, "field 'tvTool'"), R.id.tv_tool, "field 'tvTool'", TextView.class);
        target.tvToolLine = Utils.castView(Utils.findRequiredView(source, R.id.tv_tool_line, "field 'tvToolLine'"), R.id.tv_tool_line, "field 'tvToolLine'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.layout_tool, "field 'layoutTool' and method 'onViewClicked'");
        target.layoutTool = Utils.castView(view3, R.id.layout_tool, "field 'layoutTool'", LinearLayout.class);
        this.viewTool = view3;
        view3.setOnClickListener(new ToolTabClickListener(target));
        // No cast is needed because the viewStatus field is declared as a plain View.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        View view4 = Utils.findRequiredView(source, R.id.iv_vip_top, "method 'onViewClicked'");
        this.viewVipTop = view4;
        view4.setOnClickListener(new VipTopClickListener(target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.tvHome = null;
            target.tvHomeLine = null;
            target.layoutHome = null;
            target.tvSmartAnchor = null;
            target.tvSmartAnchorLine = null;
            target.layoutSmartAnchor = null;
            target.tvTool = null;
            target.tvToolLine = null;
            target.layoutTool = null;
            target.viewStatus = null;
            // Listeners are detached through the held references, since the fragment's fields were
            // nulled above and iv_vip_top never had one.
            this.viewHome.setOnClickListener(null);
            this.viewHome = null;
            this.viewSmartAnchor.setOnClickListener(null);
            this.viewSmartAnchor = null;
            this.viewTool.setOnClickListener(null);
            this.viewTool = null;
            this.viewVipTop.setOnClickListener(null);
            this.viewVipTop = null;
        }
    }
}
