package app.callback2;

import androidx.viewpager.widget.ViewPager;

import com.android.yz.pyy.activity.ImportTxtActivity;

public final class TabPageChangeListener implements ViewPager.i {
    public final ImportTxtActivity activity;

    public TabPageChangeListener(ImportTxtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void r(int i, float v) {}


    @Override
    public final void onPageSelected(int position) {
        activity.mTabLayout.setCurrentTab(position);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {}
}
