/*
 * Wires MainActivity's view pager, tab layout and bottom bar to views in an inflated layout, and
 * later clears them. The constructor looks up each ID under the given root view and casts it to
 * the field's type. unbind releases these references and may succeed only once.
 */
package com.android.yz.pyy;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.viewpager.NoSlidingViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        // findRequiredView throws IllegalStateException if the ID is absent under the root, and
        // findRequiredViewAsType then throws if the view is not a NoSlidingViewPager.
        mainActivity.viewPager = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", NoSlidingViewPager.class);
        mainActivity.tabLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        mainActivity.rlBottom = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        MainActivity mainActivity = this.target;
        // Clearing target first means a second unbind call finds null and reaches the exception
        // below.
        if (mainActivity != null) {
            this.target = null;
            mainActivity.viewPager = null;
            mainActivity.tabLayout = null;
            mainActivity.rlBottom = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
