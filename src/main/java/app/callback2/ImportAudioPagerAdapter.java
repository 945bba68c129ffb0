package app.callback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f_2;
import androidx.fragment.app.m_2;

import com.android.yz.pyy.activity.ImportAudioActivity;

import java.util.ArrayList;

public final class ImportAudioPagerAdapter extends m_2 {
    public final ImportAudioActivity activity;

    public ImportAudioPagerAdapter(ImportAudioActivity importAudioActivity, f_2 fm) {
        super(fm);
        this.activity = importAudioActivity;
    }

    @Override
    public final int c() {
        ArrayList list = this.activity.fragments;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final CharSequence d(int position) {
        return this.activity.tabTitlesWithCount[position];
    }

    @Override
    public final Fragment k(int position) {
        return (Fragment) this.activity.fragments.get(position);
    }
}
