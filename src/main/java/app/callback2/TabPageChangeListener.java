/*
 * Keeps the import screen's tab strip in step with its ViewPager: when a page becomes selected the
 * tab at the same index is made current, while scroll progress and scroll state are ignored.
 */
package app.callback2;

import androidx.viewpager.widget.ViewPager;

import com.android.yz.pyy.activity.ImportTxtActivity;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImportTxtActivity activity;

    public TabPageChangeListener(ImportTxtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float v, int positionOffsetPixels) {}


    @Override
    public final void onPageSelected(int position) {
        // Uses the page index directly as the tab index, so pages and tabs must be in the same
        // order.
        activity.mTabLayout.setCurrentTab(position);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {}
}
