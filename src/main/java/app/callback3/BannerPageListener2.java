/*
 * Keeps a banner's indicator dots in step with its pages by restyling child views of the
 * fragment's indicator container; the fragment's selectedIndex remembers which dot is currently
 * drawn as selected.
 */
package app.callback3;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.fragment.CommonVipFragment;
import com.youth.banner.listener.OnPageChangeListener;

public final class BannerPageListener2 implements OnPageChangeListener {
    public final CommonVipFragment  fragment;

    public BannerPageListener2( CommonVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    // moves the selected indicator dot to the given page
    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        this. fragment.indicator.getChildAt(this.fragment.selectedIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
        this.fragment.indicator.getChildAt(i).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        // Stored so the next call can reset this dot; both indices must be valid children of the
        // indicator, or getChildAt returns null.
        this.fragment.selectedIndex = i;
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
