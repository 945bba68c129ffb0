/*
 * Feeds the home fragment's view pager from the fragment's own list of child fragments, so page
 * count and page content are read from that list on every call.
 */
package app.callback3;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.yz.pyy.fragment.HomeFragment;

public final class HomePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final HomeFragment homeFragment;

    public HomePagerAdapter(HomeFragment fragment, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.homeFragment = fragment;
    }

    @Override
    public int getCount() {
        return homeFragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance as is; position must be inside the list, or get throws.
        return homeFragment.fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
