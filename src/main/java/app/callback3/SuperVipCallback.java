/*
 * Fills SuperVipFragment's plan list and coupon state from network results and from taps on the
 * selected-plan list. In mode 0, accept parses the plan list, selects the first plan, copies its
 * price and coupon fields into the fragment and sets the pay button text. Other modes confirm a
 * coupon claim. onItemChildClick reloads the tapped plan's coupon and toggles whether it is
 * applied, recomputing the button text. Both paths read the fragment's vipPrice, couponValue,
 * couponReduction and couponResponse to build the amounts.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.SVipPriceModel;
import com.android.yz.pyy.bean.VipPricesResponse;
import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.android.yz.pyy.bean.event.VipStatusEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.SuperVipFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import base.BaseFragment;
import loading.LoadingDialog;
import app.util2.AppUtils2;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * SuperVipFragment
 */
public final class SuperVipCallback implements Consumer, BaseQuickAdapter.OnItemChildClickListener{

    private final int mode;
    private final SuperVipFragment fragment;

    public SuperVipCallback(SuperVipFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:

                SuperVipFragment mFragment0 = fragment;
                ResultV2 userInfo0 = (ResultV2) obj;

                // Nothing changes unless rc is 0, the model is present and its jbsviplist string
                // is non-empty; the plans arrive as a JSON string inside the model.
                if (userInfo0.getRc() == 0) {
                    if (userInfo0.getModel() != null) {

                        VipPricesResponse data = ((VipPricesResponse) userInfo0.getModel());
                        String lists = data.getJbsviplist();

                        if (!TextUtils.isEmpty(lists)) {
                            // Gson parses the JSON into priceList using the Type from
                            // SVipPriceListType. A null or empty result stops here and leaves the
                            // earlier selection as it was.
                            mFragment0.priceList = new Gson().fromJson(lists, new SVipPriceListType().getType());

                            if (mFragment0.priceList != null && mFragment0.priceList.size() > 0) {
                                //默认选中第一个
                                mFragment0.selectedModel = mFragment0.priceList.get(0);
                                // The first plan becomes the selection with its coupon toggled on,
                                // and its time, viptype and rmb are copied to the fragment. rmb
                                // must be numeric, or parseDouble throws.
                                mFragment0.selectedModel.setSelect(true);
                                mFragment0.selectedModel.setCouponSelect(true);

                                mFragment0.vipTime = mFragment0.selectedModel.getTime();

                                mFragment0.vipType = mFragment0.selectedModel.getViptype();

                                mFragment0.vipPrice = Double.parseDouble(mFragment0.selectedModel.getRmb());

                                mFragment0.priceAdapter.setNewData(mFragment0.priceList);

                                //优惠券
                                mFragment0.couponId = mFragment0.selectedModel.getYhqid();
                                mFragment0.couponMoney = mFragment0.selectedModel.getYhrmb();

                                // A plan missing yhqid or yhrmb hides the coupon row and zeroes
                                // couponValue.
                                if (TextUtils.isEmpty(mFragment0.couponId) || TextUtils.isEmpty(mFragment0.couponMoney)) {
                                    //无优惠券
                                    mFragment0.llSuperCoupon.setVisibility(View.GONE);
                                    mFragment0.couponValue = 0L;
                                } else {
                                    mFragment0.couponValue = Double.parseDouble(mFragment0.couponMoney);

                                    // A parsed coupon of zero or less is treated like no coupon:
                                    // the row is hidden and couponValue is reset to 0.
                                    if (mFragment0.couponValue > 0) {
                                        mFragment0.llSuperCoupon.setVisibility(View.VISIBLE);

                                        // With a couponResponse present, it is applied only when
                                        // vipPrice reaches couponThreshold, and then both
                                        // discounts stack. For example, vipPrice 30,
                                        // couponReduction 5 and couponValue 3 give a price of 22
                                        // with 8 off.
                                        if (mFragment0.couponResponse != null) {
                                            //优惠券选中
                                            if (mFragment0.vipPrice >= mFragment0.couponThreshold) {
                                                mFragment0.couponResponse.setSelected(true);
                                                int money = (int) (mFragment0.vipPrice - mFragment0.couponReduction - mFragment0.couponValue);
                                                int discountMoney = (int) (mFragment0.couponReduction + mFragment0.couponValue);
                                                // isSvipValid chooses the 续费 wording over 开通; the
                                                // amounts are the same either way.
                                                if (AppUtils2.isSvipValid()) {
                                                    mFragment0.setButtonText("以" + money + "元续费（优惠" +
                                                            discountMoney + "元）");
                                                } else {
                                                    mFragment0.setButtonText("以" + money + "元开通（优惠" +
                                                            discountMoney + "元）");
                                                }
                                            } else {
                                                // Below the threshold, couponResponse is deselected
                                                // and only the plan's own coupon counts. For
                                                // example, 29.9 with 3 off is 26.9, which the int
                                                // cast truncates to 26.
                                                mFragment0.couponResponse.setSelected(false);
                                                int money = (int) (mFragment0.vipPrice - mFragment0.couponValue);
                                                if (AppUtils2.isSvipValid()) {
                                                    mFragment0.setButtonText("以" + money +
                                                            "元续费（优惠" + (int) mFragment0.couponValue + "元）");
                                                } else {
                                                    mFragment0.setButtonText("以" + money +
                                                            "元开通（优惠" + (int) mFragment0.couponValue + "元）");
                                                }
                                            }
                                        } else {
                                            // Without a couponResponse only the plan coupon is
                                            // subtracted, with the same int truncation.
                                            int money = (int) (mFragment0.vipPrice - mFragment0.couponValue);
                                            if (AppUtils2.isSvipValid()) {
                                                mFragment0.setButtonText("以" + money +
                                                        "元续费（优惠" + (int) mFragment0.couponValue + "元）");
                                            } else {
                                                mFragment0.setButtonText("以" + money +
                                                        "元开通（优惠" + (int) mFragment0.couponValue + "元）");
                                            }
                                        }
                                    } else {
                                        mFragment0.llSuperCoupon.setVisibility(View.GONE);
                                        mFragment0.couponValue = 0L;
                                    }

                                    // 选中会员列表
                                    mFragment0.selectedList = new ArrayList<>();
                                    mFragment0.selectedList.add(mFragment0.selectedModel); // 显示当前选中会员类型

                                    // 刷新选中会员信息
                                    mFragment0.selectedAdapter.setNewData(mFragment0.selectedList);
                                }
                            }
                        }
                    }
                }

                break;
            default:

                BaseFragment mFragment1 = fragment;
                ResultV2 couponResponse = (ResultV2) obj;

                // Any mode other than 0 treats obj as a claim result: the loading dialog closes, a
                // success toast is shown, and coupon and then VIP status events are posted.
                LoadingDialog.dismissLoading();
                mFragment1.showToast("恭喜您，领取成功");
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                EventBus.getDefault().post(new VipStatusEvent(true));

                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        SuperVipFragment mFragment = fragment;

        // The tapped plan becomes selectedModel and its coupon fields are reloaded. couponMoney is
        // parsed directly, so here it has to hold a number.
        mFragment.selectedModel = (SVipPriceModel) adapter.getData().get(position);

        mFragment.couponId = mFragment.selectedModel.getYhqid();
        mFragment.couponMoney = mFragment.selectedModel.getYhrmb();
        mFragment.couponValue = Double.parseDouble(mFragment.couponMoney);

        // Only taps on iv_selected toggle the coupon; taps on other child views still update the
        // selection and coupon fields above.
        if (view.getId() == R.id.iv_selected) {
            //是否使用优惠券
            if (mFragment.selectedModel.isCouponSelect()) {
                //选中-->未选中状态
                mFragment.selectedModel.setCouponSelect(false);

                // Turning the plan coupon off keeps a selected couponResponse's reduction, so 30
                // minus 5 gives 25 with 5 off. With no selected couponResponse, the button falls
                // back to plain 立即续费 or 立即开通.
                if (mFragment.couponResponse != null && mFragment.couponResponse.isSelected()) {
                    int money = (int) (mFragment.vipPrice - mFragment.couponReduction);
                    if (AppUtils2.isSvipValid()) {
                        mFragment.setButtonText("以" + money + "元续费（优惠" + (int) mFragment.couponReduction + "元）");
                    } else {
                        mFragment.setButtonText("以" + money + "元开通（优惠" + (int) mFragment.couponReduction + "元）");
                    }
                } else {
                    if (AppUtils2.isSvipValid()) {
                        mFragment.setButtonText("立即续费");
                    } else {
                        mFragment.setButtonText("立即开通");
                    }
                }
            } else {
                //未选中-->选中状态
                mFragment.selectedModel.setCouponSelect(true);

                // Turning the coupon on stacks it with a selected couponResponse's reduction, or
                // else subtracts it alone. The selected state of couponResponse alone decides
                // whether the reduction also applies.
                if (mFragment.couponResponse != null && mFragment.couponResponse.isSelected()) {
                    int money = (int) (mFragment.vipPrice - mFragment.couponReduction - mFragment.couponValue);
                    int discountMoney = (int) (mFragment.couponReduction + mFragment.couponValue);
                    if (AppUtils2.isSvipValid()) {
                        mFragment.setButtonText("以" + money + "元续费（优惠" + discountMoney + "元）");
                    } else {
                        mFragment.setButtonText("以" + money + "元开通（优惠" + discountMoney + "元）");
                    }
                } else {
                    int money = (int) (mFragment.vipPrice - mFragment.couponValue);
                    if (AppUtils2.isSvipValid()) {
                        mFragment.setButtonText("以" + money + "元续费（优惠" + (int) mFragment.couponValue + "元）");
                    } else {
                        mFragment.setButtonText("以" + money + "元开通（优惠" + (int) mFragment.couponValue + "元）");
                    }
                }
            }

            // selectedAdapter is refreshed so the row shows the new coupon check state; vipPrice
            // is not changed by a tap.
            mFragment.selectedAdapter.notifyDataSetChanged();
        }
    }
}
