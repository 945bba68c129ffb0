/*
 * Binds a WorksAllFragment's views from an inflated layout and later clears them. The constructor
 * looks up each required view in source, casts it to the type of the matching fragment field and
 * stores it there. For the five clickable views it also keeps its own reference and installs a
 * debouncing listener that forwards to the fragment's onClick. unbind can run once after
 * construction: it nulls the fragment's fields and detaches the five listeners through the saved
 * references.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class WorksAllFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks this binding as already
     * cleared.
     */
    public WorksAllFragment target;
    /**
     * These five fields hold the clickable views only so that unbind can remove their listeners;
     * view691 is the vip-top view, which has no matching field on the fragment.
     */
    public View view691;
    public View view1230;
    public View view1231;
    public View view1233;
    public View view1257;

    public WorksAllFragment_ViewBinding(final WorksAllFragment target, View source) {
        this.target = target;
        // findRequiredView throws, naming the description string, when the id is not found under
        // source, so every id used here must exist in the inflated layout.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.tvDubbing = Utils.castView(Utils.findRequiredView(source, R.id.tv_dubbing, "field 'tvDubbing'"), R.id.tv_dubbing, "field 'tvDubbing'", TextView.class);
        target.tvDubbingLine = Utils.castView(Utils.findRequiredView(source, R.id.tv_dubbing_line, "field 'tvDubbingLine'"), R.id.tv_dubbing_line, "field 'tvDubbingLine'", TextView.class);
        // This view is both the layoutDubbing field and a click source, so it is held in a local,
        // cast once for the field and also saved for unbind.
        View viewA = Utils.findRequiredView(source, R.id.layout_dubbing, "field 'layoutDubbing' and method 'onClick'");
        target.layoutDubbing = Utils.castView(viewA, R.id.layout_dubbing, "field 'layoutDubbing'", LinearLayout.class);
        this.view1230 = viewA;
        // The anonymous listener captures target and keeps the fragment reachable until unbind
        // removes it; all five listeners call the same onClick, which has only the clicked view to
        // tell them apart.
        viewA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTalkDub = Utils.castView(Utils.findRequiredView(source, R.id.tv_talk_dub, "field 'tvTalkDub'"), R.id.tv_talk_dub, "field 'tvTalkDub'", TextView.class);
        target.tvTalkDubLine = Utils.castView(Utils.findRequiredView(source, R.id.tv_talk_dub_line, "field 'tvTalkDubLine'"), R.id.tv_talk_dub_line, "field 'tvTalkDubLine'", TextView.class);
        View viewC = Utils.findRequiredView(source, R.id.layout_talk_dub, "field 'layoutTalkDub' and method 'onClick'");
        target.layoutTalkDub = Utils.castView(viewC, R.id.layout_talk_dub, "field 'layoutTalkDub'", LinearLayout.class);
        this.view1231 = viewC;
        viewC.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvLiveOrder = Utils.castView(Utils.findRequiredView(source, R.id.tv_live_order, "field 'tvLiveOrder'"), R.id.tv_live_order, "field 'tvLiveOrder'", TextView.class);
        target.tvLiveOrderLine = Utils.castView(Utils.findRequiredView(source, R.id.tv_live_order_line, "field 'tvLiveOrderLine'"), R.id.tv_live_order_line, "field 'tvLiveOrderLine'", TextView.class);
        View viewE = Utils.findRequiredView(source, R.id.layout_live_order, "field 'layoutLiveOrder' and method 'onClick'");
        target.layoutLiveOrder = Utils.castView(viewE, R.id.layout_live_order, "field 'layoutLiveOrder'", LinearLayout.class);
        this.view1233 = viewE;
        viewE.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View managerView = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onClick'");
        target.tvManager = Utils.castView(managerView, R.id.tv_manager, "field 'tvManager'", TextView.class);
        this.view1257 = managerView;
        managerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Only a listener is bound here; no fragment field receives this view.
        View vipTopView = Utils.findRequiredView(source, R.id.iv_vip_top, "method 'onClick'");
        this.view691 = vipTopView;
        vipTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        WorksAllFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewStatus = null;
        target.tvDubbing = null;
        target.tvDubbingLine = null;
        target.layoutDubbing = null;
        target.tvTalkDub = null;
        target.tvTalkDubLine = null;
        target.layoutTalkDub = null;
        target.tvLiveOrder = null;
        target.tvLiveOrderLine = null;
        target.layoutLiveOrder = null;
        target.viewPager = null;
        target.tvManager = null;
        // Removing each listener breaks the path from the view back to the fragment that the
        // anonymous listener holds.
        this.view1230.setOnClickListener(null);
        this.view1230 = null;
        this.view1231.setOnClickListener(null);
        this.view1231 = null;
        this.view1233.setOnClickListener(null);
        this.view1233 = null;
        this.view1257.setOnClickListener(null);
        this.view1257 = null;
        this.view691.setOnClickListener(null);
        this.view691 = null;
    }
}
