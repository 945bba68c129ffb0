/*
 * Supplies the works-search ViewPager's pages and titles directly from the activity's fragments
 * list and tabTitles array.
 */
package app.callback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.yz.pyy.activity.WorksSearchActivity;

public final class WorksPagerAdapter extends FragmentPagerAdapter {

    public WorksPagerAdapter(WorksSearchActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    public final WorksSearchActivity activity;

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }

    @Override
    public final int getCount() {
        // A null fragments list yields zero pages. tabTitles is read at the same position, so it
        // needs at least as many entries as fragments.
        return activity.fragments == null ? 0 : activity.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }
}
