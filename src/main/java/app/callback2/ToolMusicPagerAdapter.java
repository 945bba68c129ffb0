/*
 * A FragmentStatePagerAdapter that serves pages straight from the activity's fragments and titles
 * lists. The page count comes from fragments, so titles must hold at least as many entries at
 * matching indexes.
 */
package app.callback2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.yz.pyy.activity.ToolMusicActivity;

public final class ToolMusicPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final ToolMusicActivity activity;

    public ToolMusicPagerAdapter(ToolMusicActivity toolMusicActivity, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = toolMusicActivity;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i9, Object obj) {
        // Only delegates; the base class saves the fragment's state and removes it when the page
        // leaves the retained range.
        super.destroyItem(viewGroup, i9, obj);
    }

    @Override
    public final int getCount() {
        return this.activity.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i9) {
        // An index past the end of titles throws IndexOutOfBoundsException, even when fragments
        // has an entry there.
        return (CharSequence) this.activity.titles.get(i9);
    }

    @Override
    public final Fragment getItem(int i9) {
        return (Fragment) this.activity.fragments.get(i9);
    }
}
