/*
 * Handles responses for the VIP upgrade screen by kind. Kind 0 takes a price-list result, stores
 * it, selects the first option and fills in the type, price and days from it. Any other kind
 * treats the value as an error, prints it and dismisses loading.
 */
package app.callback2;

import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class UpgradeVipCallback implements Consumer {

    public final UpgradeVipActivity activity;
    public final int kind;

    @Override
    public final void accept(Object it) {
        switch (this.kind) {
            case 0:
                {
                    UpgradeVipActivity activity = this.activity;
                    ResultV2 result = (ResultV2) it;
                    // An rc other than 0 or a null model leaves every price field unchanged and
                    // shows no message.
                    if (result.getRc() == 0 && result.getModel() != null) {
                        List model = (List) result.getModel();
                        // priceList is replaced before the size check, so an empty list is stored
                        // but nothing is selected and the adapter is not refreshed.
                        activity.priceList = model;
                        if (model != null && model.size() > 0) {
                            // Select the first price option by default
                            activity.selectedPrice = activity.priceList.get(0);
                            activity.selectedPrice.setSelect(true);
                            activity.vipType = activity.selectedPrice.getUpsviptype();
                            // getRmb must hold a decimal number, or Double.parseDouble throws
                            // NumberFormatException out of accept.
                            activity.price = Double.parseDouble(activity.selectedPrice.getRmb());
                            // Types "1", "2" and "3" give 30, 90 and 360 days; for example, type
                            // "2" sets "90". Any other type keeps the earlier vipDays.
                            if ("1".equals(activity.vipType)) {
                                activity.vipDays = "30";
                            } else if ("2".equals(activity.vipType)) {
                                activity.vipDays = "90";
                            } else if ("3".equals(activity.vipType)) {
                                activity.vipDays = "360";
                            }
                            // The adapter gets the list with its first item already marked
                            // selected; refreshPrice then works from the new type, price and days.
                            activity.vipAdapter.setNewData(activity.priceList);
                            activity.refreshPrice();
                        }
                    }
                    return;
                }
            default:
                {
                    BaseActivity activity = this.activity;
                    // Any kind other than 0 expects a Throwable here, or the cast fails.
                    Throwable error = (Throwable) it;
                    error.printStackTrace();
                    activity.dismissLoading();
                    return;
                }
        }
    }

    public UpgradeVipCallback(UpgradeVipActivity upgradeVipActivity, int i) {
        this.kind = i;
        this.activity = upgradeVipActivity;
    }
}
