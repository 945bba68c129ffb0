/*
 * Keeps ImportTxtActivity's ViewPager in step with its tab bar: selecting a tab moves the pager to
 * the same index, and reselecting the current tab does nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.ImportTxtActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public final class ImportTxtPageListener implements OnTabSelectListener {
    public final ImportTxtActivity activity;

    @Override
    public final void onTabReselect(int position) {
    }

    @Override
    public final void onTabSelect(int i) {
        this.activity.mViewPager.setCurrentItem(i);
    }

    public ImportTxtPageListener(ImportTxtActivity importTxtActivity) {
        this.activity = importTxtActivity;
    }
}
