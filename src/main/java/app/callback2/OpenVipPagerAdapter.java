/*
 * Adapts OpenVipActivity's fragments list and tabTitles array for a FragmentPagerAdapter, reading
 * both from the activity on every call rather than keeping copies.
 */
package app.callback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.yz.pyy.activity.OpenVipActivity;

import java.util.ArrayList;

public final class OpenVipPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final OpenVipActivity activity;

    public OpenVipPagerAdapter(OpenVipActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }


    @Override
    public final CharSequence getPageTitle(int i) {
        // Indexed by page position, so tabTitles needs at least as many entries as fragments has
        // pages.
        return activity.tabTitles[i];
    }


    @Override
    public final int getCount() {
        ArrayList arrayList = activity.fragments;
        // A null list yields zero pages, so the pager can be attached before the fragments have
        // been built.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) activity.fragments.get(i);
    }
}
