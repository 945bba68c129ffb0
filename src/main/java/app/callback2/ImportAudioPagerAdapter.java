/*
 * Supplies ImportAudioActivity's pages from the activity's fragments list and the page titles from
 * tabTitlesWithCount, reading both fields on each call rather than copying them.
 */
package app.callback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.yz.pyy.activity.ImportAudioActivity;

import java.util.ArrayList;

public final class ImportAudioPagerAdapter extends FragmentPagerAdapter {
    public final ImportAudioActivity activity;

    public ImportAudioPagerAdapter(ImportAudioActivity importAudioActivity, FragmentManager fm) {
        super(fm);
        this.activity = importAudioActivity;
    }

    @Override
    public final int getCount() {
        ArrayList list = this.activity.fragments;
        // A null list counts as zero pages, so the adapter can be attached before fragments is
        // filled.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles use the same position as fragments, so tabTitlesWithCount needs at least
        // getCount() entries.
        return this.activity.tabTitlesWithCount[position];
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.activity.fragments.get(position);
    }
}
