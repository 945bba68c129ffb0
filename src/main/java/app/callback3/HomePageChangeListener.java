/*
 * Keeps the home fragment's tab bar in step with its view pager. Only page selection is handled:
 * the new index is stored on the fragment, then the fragment restyles its tabs.
 */
package app.callback3;

import androidx.viewpager.widget.ViewPager;

import com.android.yz.pyy.fragment.HomeFragment;

public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        HomeFragment thiz = this.fragment;
        // Stored before updateTabStyles so the restyle reads the new index.
        thiz.selectedTab = position;
        thiz.updateTabStyles();
    }
}
