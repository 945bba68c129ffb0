package app.callback2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.yz.pyy.activity.ToolMusicActivity;

public final class ToolMusicPagerAdapter extends androidx.fragment.app.l_2 {
    public final ToolMusicActivity activity;

    public ToolMusicPagerAdapter(ToolMusicActivity toolMusicActivity, androidx.fragment.app.f_2 fragmentManager) {
        super(fragmentManager);
        this.activity = toolMusicActivity;
    }

    @Override
    public final void a(ViewGroup viewGroup, int i9, Object obj) {
        super.a(viewGroup, i9, obj);
    }

    @Override
    public final int c() {
        return this.activity.fragments.size();
    }

    @Override
    public final CharSequence d(int i9) {
        return (CharSequence) this.activity.titles.get(i9);
    }

    @Override
    public final Fragment k(int i9) {
        return (Fragment) this.activity.fragments.get(i9);
    }
}
