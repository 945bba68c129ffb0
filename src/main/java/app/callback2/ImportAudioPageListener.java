package app.callback2;

import com.android.yz.pyy.activity.ImportAudioActivity;

public final class ImportAudioPageListener implements e4.b_2 {
    public final ImportAudioActivity activity;

    public ImportAudioPageListener(ImportAudioActivity importAudioActivity) {
        this.activity = importAudioActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(int position) {
        this.activity.mViewPager.setCurrentItem(position);
    }
}
