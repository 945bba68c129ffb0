/*
 * A ViewPager page listener whose three callbacks do nothing, for places that need an
 * OnPageChangeListener but ignore page events.
 */
package app.callback2;

import androidx.viewpager.widget.ViewPager;

public final class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {
  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
