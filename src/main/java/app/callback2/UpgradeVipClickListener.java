/*
 * Click listener for UpgradeVipActivity built on SingleClickListener; each click opens the
 * feedback screen through FeedbackActivity.start5.
 */
package app.callback2;

import android.view.View;

import app.util2.SingleClickListener;

import com.android.yz.pyy.activity.FeedbackActivity;
import com.android.yz.pyy.activity.UpgradeVipActivity;

public final class UpgradeVipClickListener extends SingleClickListener {
    public final UpgradeVipActivity activity;

    public UpgradeVipClickListener(UpgradeVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity.start5(this.activity.context);
    }
}
