/*
 * Keeps the import screen's tab strip in step with the ViewPager: selecting a page sets the same
 * tab index and then refreshes the fragments, while scroll callbacks are ignored.
 */
package app.callback2;

import androidx.viewpager.widget.ViewPager;

import com.android.yz.pyy.activity.ImportAudioActivity;

/**
 * ViewPager页面变化监听器
 */
public final class ImportPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImportAudioActivity activity;

    public ImportPageChangeListener(ImportAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page index is used directly as the tab index, so both must list their pages in the
        // same order.
        activity.mTabLayout.setCurrentTab(position);
        activity.refreshFragments();
    }
}
