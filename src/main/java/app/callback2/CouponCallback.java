package app.callback2;

import android.view.View;

import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CouponCallback implements Consumer, BaseQuickAdapter.OnItemChildClickListener {
    public final UpgradeVipActivity activity;
    public final int kind;

    public CouponCallback(UpgradeVipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        UpgradeVipActivity upgradeVipActivity = this.activity;
        upgradeVipActivity.couponList.clear();
        upgradeVipActivity.selectedCoupon = null;
        if (result.getRc() == 0 && result.getModel() != null) {
            for (CouponResponse coupon : (List<CouponResponse>) result.getModel()) {
                if ("1".equals(coupon.getStatus())) {
                    upgradeVipActivity.couponList.add(coupon);
                }
            }
        }
        upgradeVipActivity.llCoupon.setVisibility(upgradeVipActivity.couponList.isEmpty() ? View.GONE : View.VISIBLE);
        upgradeVipActivity.couponAdapter.setNewData(upgradeVipActivity.couponList);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UpgradeVipActivity upgradeVipActivity = this.activity;
        if (position < 0 || position >= upgradeVipActivity.couponList.size()) {
            return;
        }
        CouponResponse clicked = (CouponResponse) upgradeVipActivity.couponList.get(position);
        boolean select = !clicked.isSelected();
        for (Object item : upgradeVipActivity.couponList) {
            ((CouponResponse) item).setSelected(false);
        }
        clicked.setSelected(select);
        upgradeVipActivity.selectedCoupon = select ? clicked : null;
        adapter.notifyDataSetChanged();
    }
}
