/*
 * Stops audio preview when a tab is selected on the tool music screen. Selecting tab 0 stops the
 * local music fragment and tab 1 stops the user works fragment. Other positions, reselection and
 * unselection do nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.ToolMusicActivity;
import com.android.yz.pyy.fragment.makes.LocalMusicFragment;
import com.android.yz.pyy.fragment.makes.UserWorksFragment;
import com.google.android.material.tabs.TabLayout;

public final class ToolMusicTabListener implements TabLayout.OnTabSelectedListener {

    public final ToolMusicActivity activity;

    public ToolMusicTabListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                LocalMusicFragment localMusicFragment = activity.localMusicFragment;
                // Either fragment field can be null, in which case nothing is stopped instead of a
                // NullPointerException being thrown.
                if (localMusicFragment != null) {
                    localMusicFragment.stopPlaying();
                }
                break;
            case 1:
                UserWorksFragment userWorksFragment = activity.userWorksFragment;
                if (userWorksFragment != null) {
                    userWorksFragment.stopPlaying();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

}
