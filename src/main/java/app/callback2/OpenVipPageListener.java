/*
 * Switches the open-VIP screen between its VIP and SVIP presentation as the pager changes page,
 * and records the current tab on the activity.
 */
package app.callback2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.OpenVipActivity;

public final class OpenVipPageListener implements ViewPager.OnPageChangeListener {

    public final OpenVipActivity activity;

    @Override
    public final void onPageScrolled(int position, float offset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // currentTab is updated for every page, even one past index 1, while the views change only
        // for pages 0 and 1.
        activity.currentTab = position;
        // Page 0 shows the VIP background, panel and button and hides the SVIP ones; page 1 does
        // the reverse, so one view of each pair is visible.
        if (position == 0) {
            activity.ivBg.setImageResource(R.drawable.bg_open_vip_top);
            activity.clVip.setVisibility(View.VISIBLE);
            activity.clSvip.setVisibility(View.GONE);
            activity.tvOpenVip.setVisibility(View.VISIBLE);
            activity.tvOpenSvip.setVisibility(View.GONE);
        } else if (position == 1) {
            activity.ivBg.setImageResource(R.drawable.bg_open_svip_top);
            activity.clVip.setVisibility(View.GONE);
            activity.clSvip.setVisibility(View.VISIBLE);
            activity.tvOpenVip.setVisibility(View.GONE);
            activity.tvOpenSvip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public OpenVipPageListener(OpenVipActivity activity) {
        this.activity = activity;
    }
}
