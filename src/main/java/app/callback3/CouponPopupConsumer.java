/*
 * Checks the coupon query result and shows at most one CouponTimeDialog, for the first coupon with
 * status "1" and cjsubtype "1101". If no coupon matches, or the list is empty, the
 * VipFinishListener's onFinish runs, but only when notifyOnEmpty is true. A non-zero rc or a null
 * model does nothing at all.
 */
package app.callback3;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CouponTimeDialog;
import com.android.yz.pyy.fragment.CommonVipFragment;

import app.callback2.VipFinishListener;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

/**
 * 查询优惠券：有可用的满减券（status=1, cjsubtype=1101）时弹出 CouponTimeDialog，
 * 否则在 notifyOnEmpty 为 true 时通知 finishListener
 */
public final class CouponPopupConsumer implements Consumer {
    public final CommonVipFragment fragment; public final boolean notifyOnEmpty;
    public CouponPopupConsumer(CommonVipFragment fragment, boolean notifyOnEmpty) { this.fragment = fragment; this.notifyOnEmpty = notifyOnEmpty; }
    @Override public final void accept(Object param1) {
        CommonVipFragment f = this.fragment; boolean notify = this.notifyOnEmpty; ResultV2 r = (ResultV2) param1;
        int flag = CommonVipFragment.DEFAULT_CODE; Objects.requireNonNull(f);
        if (r.getRc() == 0 && r.getModel() != null) { List<CouponResponse> dataBeanList = (List<CouponResponse>) r.getModel();
            if (dataBeanList != null && dataBeanList.size() > 0) { boolean found = false;
                // break after the first match ensures that only one dialog is shown, even when
                // several coupons qualify.
                for (CouponResponse coupon : dataBeanList) { if ("1".equals(coupon.getStatus()) && "1101".equals(coupon.getCjsubtype())) {
                        String yhqid = coupon.getYhqid(); String cjsubtype = coupon.getCjsubtype(); String url = coupon.getBgimg();
                        // setCancelable(false) means the dialog cannot be dismissed with back or
                        // an outside tap, only through its buttons.
                        CouponTimeDialog dialog = new CouponTimeDialog(f.activity); dialog.couponImageUrl = url; dialog.couponState = R.drawable.icon_default_manjian; dialog.setCancelable(false);
                        // The listener receives the coupon id, the dialog itself and the coupon's
                        // subtype.
                        dialog.setOnClickBottomListener(new CouponTimeClickListener(f, yhqid, dialog, cjsubtype));
                        dialog.show(); found = true; break; } }
                // found tells apart a list with no matching coupon, which still notifies, from one
                // that opened a dialog.
                if (!found && notify && f.finishListener != null) ((VipFinishListener) f.finishListener).onFinish(); }
            else if (notify && f.finishListener != null) ((VipFinishListener) f.finishListener).onFinish();
        } }
}
