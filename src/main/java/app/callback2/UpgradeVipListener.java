/*
 * Handles a tap on a VIP upgrade price option. The tap makes that option the activity's selected
 * price, sets its type, total price and duration, and marks only that item as selected. It then
 * re-checks whether the current coupon can apply to the new total.
 */
package app.callback2;

import android.view.View;

import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.UpgradeVipPriceResponse;
import com.android.yz.pyy.dialog.OpenSucceedDialogFragment;
import com.android.yz.pyy.dialog.UpgradeTipsFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Objects;

public final class UpgradeVipListener implements UpgradeTipsFragment.TipsClickListener, BaseQuickAdapter.OnItemClickListener, OpenSucceedDialogFragment.OnOpenSuccessClickListener {
    public final UpgradeVipActivity activity;

    public UpgradeVipListener(UpgradeVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UpgradeVipActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The clicked adapter item becomes selectedPrice, and its upsviptype is kept in
        // pendingText.
        activity.pendingText = (activity.selectedPrice = (UpgradeVipPriceResponse) adapter.getData().get(position)).getUpsviptype();
        // rmb must be numeric text; for example, "29.9" gives a total of 29.9. Text that is not
        // numeric makes parseDouble throw.
        activity.totalPrice = Double.parseDouble(activity.selectedPrice.getRmb());
        // Types "1", "2" and "3" map to durations "30", "90" and "360". Any other type leaves the
        // previous vipDuration in place.
        if ("1".equals(activity.pendingText)) {
            activity.vipDuration = "30";
        } else if ("2".equals(activity.pendingText)) {
            activity.vipDuration = "90";
        } else if ("3".equals(activity.pendingText)) {
            activity.vipDuration = "360";
        }
        // The loop assumes priceList positions match adapter positions, so exactly the clicked
        // index ends up selected.
        for (int i = 0; i < activity.priceList.size(); i++) {
            if (i == position) {
                activity.priceList.get(i).setSelect(true);
            } else {
                activity.priceList.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        CouponResponse couponResponse = activity.selectedCoupon;
        if (couponResponse != null) {
            // The coupon stays selected only when the total reaches discountPrice; for example, a
            // total of 30 against a discountPrice of 50 unselects it.
            if (activity.totalPrice >= activity.discountPrice) {
                couponResponse.setSelected(true);
            } else {
                couponResponse.setSelected(false);
            }
            activity.couponAdapter.notifyDataSetChanged();
        }
    }
}
