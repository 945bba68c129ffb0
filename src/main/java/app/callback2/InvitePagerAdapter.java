package app.callback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f_2;
import androidx.fragment.app.m_2;

import com.android.yz.pyy.activity.InviteActivity;

public final class InvitePagerAdapter extends m_2 {

    public final InviteActivity activity;

    @Override
    public final Fragment k(int position) {
        return (Fragment) activity.fragmentList.get(position);
    }

    @Override
    public final int c() {
        return activity.fragmentList == null ? 0 : activity.fragmentList.size();
    }

    @Override
    public final CharSequence d(int position) {
        return activity.tabTitles[position];
    }

    public InvitePagerAdapter(InviteActivity activity, f_2 fm) {
        super(fm);
        this.activity = activity;
    }
}
