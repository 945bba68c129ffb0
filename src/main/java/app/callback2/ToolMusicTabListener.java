package app.callback2;

import com.android.yz.pyy.activity.ToolMusicActivity;
import com.android.yz.pyy.fragment.makes.LocalMusicFragment;
import com.android.yz.pyy.fragment.makes.UserWorksFragment;
import com.google.android.material.tabs.TabLayout;

public final class ToolMusicTabListener implements TabLayout.d_2 {

    public final ToolMusicActivity activity;

    public ToolMusicTabListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {

    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        switch (tab.d) {
            case 0:
                LocalMusicFragment localMusicFragment = activity.localMusicFragment;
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
    public final void c(TabLayout.g_2 tab) {

    }

}
