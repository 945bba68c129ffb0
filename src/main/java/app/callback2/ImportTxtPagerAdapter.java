/*
 * Backs a view pager with the activity's fragment list and tab titles, reading both from the
 * activity on every call.
 */
package app.callback2;

import androidx.fragment.app.Fragment;

import com.android.yz.pyy.activity.ImportTxtActivity;

import java.util.ArrayList;

public final class ImportTxtPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ImportTxtActivity activity;

    public ImportTxtPagerAdapter(ImportTxtActivity importTxtActivity, androidx.fragment.app.FragmentManager manager) {
        super(manager);
        this.activity = importTxtActivity;
    }

    @Override
    public final int getCount() {
        ArrayList list = this.activity.fragments;
        // A null fragment list gives zero pages instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // tabTitlesWithCount needs an entry for each fragment index, otherwise this throws an
        // index exception.
        return this.activity.tabTitlesWithCount[position];
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.activity.fragments.get(position);
    }
}
