/*
 * Supplies the invite screen's ViewPager pages and titles straight from the activity's
 * fragmentList and tabTitles.
 */
package app.callback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.yz.pyy.activity.InviteActivity;

public final class InvitePagerAdapter extends FragmentPagerAdapter {

    public final InviteActivity activity;

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) activity.fragmentList.get(position);
    }

    @Override
    public final int getCount() {
        // A null list yields zero pages. Titles are read at the same position, so tabTitles needs
        // at least as many entries as fragmentList.
        return activity.fragmentList == null ? 0 : activity.fragmentList.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }

    public InvitePagerAdapter(InviteActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
}
