/*
 * Handles the coupon-list result for a SuperVipFragment as an RxJava consumer. When the result
 * code is 0 and a model is present, it scans for the first coupon with status "1" and subtype
 * "1101" and shows a non-cancelable CouponTimeDialog for it, with a CouponDialogListener on the
 * dialog's bottom button. When the list is empty or holds no such coupon and fallbackEnabled is
 * set, it calls the fragment's close listener instead. A nonzero code or null model does nothing.
 */
package app.callback3;

import app.callback2.OpenVipCloseListener;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CouponTimeDialog;
import com.android.yz.pyy.fragment.SuperVipFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class CouponCallback implements Consumer {
    public final Object target;
    /**
     * When true, an empty list or a list with no matching coupon closes the VIP screen through the
     * fragment's close listener; when false, those cases do nothing.
     */
    public final boolean fallbackEnabled;

    @Override
    public final void accept(Object obj) {
        // The target must be a SuperVipFragment; any other type fails this cast with
        // ClassCastException.
        SuperVipFragment fragment = (SuperVipFragment) this.target;
        boolean fallbackToDefault = fallbackEnabled;
        ResultV2 result = (ResultV2) obj;
        int code = SuperVipFragment.superVipCode;
        Objects.requireNonNull(fragment);
        if (result.getRc() == 0 && result.getModel() != null) {
            List<CouponResponse> coupons = (List<CouponResponse>) result.getModel();
            if (coupons == null || coupons.size() <= 0) {
                if (fallbackToDefault) {
                    SuperVipFragment.OnVipCloseListener closeListener = fragment.closeListener;
                    if (closeListener != null) {
                        ((OpenVipCloseListener) closeListener).onClose();
                    }
                }
                return;
            }
            Iterator it = coupons.iterator();
            boolean shown = false;
            while (true) {
                if (it.hasNext()) {
                    CouponResponse coupon = (CouponResponse) it.next();
                    // Only the first match gets a dialog; the loop breaks right after it, so later
                    // matching coupons are ignored.
                    if ("1".equals(coupon.getStatus()) && "1101".equals(coupon.getCjsubtype())) {
                        String coupon_id = coupon.getYhqid();
                        // This is always "1101" here, because the condition has just matched it.
                        String share_code = coupon.getCjsubtype();
                        String cjtext = coupon.getBgimg();
                        CouponTimeDialog dialog = new CouponTimeDialog(fragment.activity);
                        dialog.couponImageUrl = cjtext;
                        dialog.couponState = R.drawable.icon_default_manjian;
                        // With cancelable off, the back key and touches outside the dialog do not
                        // dismiss it.
                        dialog.setCancelable(false);
                        dialog.setOnClickBottomListener(new CouponDialogListener(fragment, coupon_id, dialog, share_code));
                        dialog.show();
                        shown = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // shown stays false only when the loop runs out without a match, for example a single
            // coupon with status "0"; only then, and with fallback on, is the close listener
            // called.
            if (!shown && fallbackToDefault) {
                SuperVipFragment.OnVipCloseListener closeListener = fragment.closeListener;
                if (closeListener != null) {
                    ((OpenVipCloseListener) closeListener).onClose();
                }
            }
        }
    }

    public CouponCallback(Object target, boolean fallbackEnabled) {
        this.target = target;
        this.fallbackEnabled = fallbackEnabled;
    }
}
