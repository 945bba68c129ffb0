/*
 * Keeps the banner's dot indicator in step with scrolling: on each scroll callback it resets the
 * dot at the fragment's stored currentIndex to the normal drawable, marks the dot at the new
 * position as selected, then stores that position as the new currentIndex.
 */
package app.callback3;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.fragment.SuperVipFragment;
import com.youth.banner.listener.OnPageChangeListener;

public final class BannerPageListener implements OnPageChangeListener {
    public final SuperVipFragment fragment;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.fragment.indicator.getChildAt(this.fragment.currentIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
        this.fragment.indicator.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        // Stored after both redraws, so the next callback clears this dot; getChildAt needs a
        // child at every position the banner reports.
        this.fragment.currentIndex = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    public BannerPageListener(SuperVipFragment superVipFragment) {
        this.fragment = superVipFragment;
    }
}
