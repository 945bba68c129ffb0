/*
 * Keeps ImportAudioActivity's ViewPager in step with its tab bar: selecting a tab moves mViewPager
 * to the same index, and reselecting the current tab does nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.ImportAudioActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public final class ImportAudioPageListener implements OnTabSelectListener {
    public final ImportAudioActivity activity;

    public ImportAudioPageListener(ImportAudioActivity importAudioActivity) {
        this.activity = importAudioActivity;
    }

    @Override
    public final void onTabReselect(int position) {
    }

    @Override
    public final void onTabSelect(int position) {
        this.activity.mViewPager.setCurrentItem(position);
    }
}
