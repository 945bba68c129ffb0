/*
 * Scroll listener for SpeakerActivity that shows the back-to-top button once the bottom list is
 * scrolled away from its start, and hides it again at the top.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yz.pyy.activity.SpeakerActivity;

/**
 * 回到顶部按钮的滚动监听器实现。
 */
public final class RecyclerScrollToTopListener extends RecyclerView.OnScrollListener {
    public final SpeakerActivity activity;

    public RecyclerScrollToTopListener(SpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisiblePos = activity.bottomLayoutManager.findFirstVisibleItemPosition();
        View firstView = activity.bottomLayoutManager.findViewByPosition(firstVisiblePos);
        // Estimates the scroll offset assuming every item has the first visible item's height.
        // Position 0 with top 0 gives 0 and hides the button, while position 2 with 100px items
        // and top -30 gives 230 and shows it.
        int topOffset = firstView.getHeight() * firstVisiblePos - firstView.getTop();
        if (topOffset == 0) {
            activity.llGotoTop.setVisibility(View.GONE);
        } else {
            activity.llGotoTop.setVisibility(View.VISIBLE);
        }
    }
}
