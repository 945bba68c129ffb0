package app.callback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f_2;
import androidx.fragment.app.m_2;

import com.android.yz.pyy.activity.WorksSearchActivity;

public final class WorksPagerAdapter extends m_2 {

    public WorksPagerAdapter(WorksSearchActivity activity, f_2 fm) {
        super(fm);
        this.activity = activity;
    }

    public final WorksSearchActivity activity;

    @Override
    public final Fragment k(int position) {
        return (Fragment) activity.fragments.get(position);
    }

    @Override
    public final int c() {
        return activity.fragments == null ? 0 : activity.fragments.size();
    }

    @Override
    public final CharSequence d(int position) {
        return activity.tabTitles[position];
    }
}
