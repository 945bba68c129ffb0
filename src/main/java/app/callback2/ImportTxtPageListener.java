package app.callback2;

import com.android.yz.pyy.activity.ImportTxtActivity;

public final class ImportTxtPageListener implements indicator.PageChangeListener {
    public final ImportTxtActivity activity;

    @Override
    public final void onPageReset() {
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.mViewPager.setCurrentItem(i);
    }

    public ImportTxtPageListener(ImportTxtActivity importTxtActivity) {
        this.activity = importTxtActivity;
    }
}
