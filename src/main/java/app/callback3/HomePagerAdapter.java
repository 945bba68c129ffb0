package app.callback3;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.yz.pyy.fragment.HomeFragment;

public final class HomePagerAdapter extends androidx.fragment.app.l_2 {
    public final HomeFragment homeFragment;

    public HomePagerAdapter(HomeFragment fragment, androidx.fragment.app.f_2 fm) {
        super(fm);
        this.homeFragment = fragment;
    }

    @Override
    public int c() {
        return homeFragment.fragments.size();
    }

    @Override
    public Fragment k(int position) {
        return homeFragment.fragments.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }
}
