package callbacks;

import android.text.TextUtils;

import com.android.yz.pyy.activity.GeneralPriceTypeToken;
import com.android.yz.pyy.activity.MyVipActivity;
import com.android.yz.pyy.activity.SvipPriceTypeToken;
import com.android.yz.pyy.bean.SVipPriceModel;
import com.android.yz.pyy.bean.VipPriceModel;
import com.android.yz.pyy.bean.VipPricesResponse;
import com.android.yz.pyy.bean.v2model.QryUserJbVipListResponse;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 用户专属的会员价格列表(超级会员可带专属优惠券)
 */
public final class UserJbVipListHandler implements Consumer {
    public final MyVipActivity activity;

    public UserJbVipListHandler(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        QryUserJbVipListResponse response = (QryUserJbVipListResponse) obj;
        VipPricesResponse model = response.getModel();
        if (!"0".equals(response.getRc()) || model == null) {
            return;
        }
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(model.getJbviplist())) {
            List<VipPriceModel> general = gson.fromJson(model.getJbviplist(), new GeneralPriceTypeToken().getType());
            if (general != null && general.size() > 0) {
                activity.generalPriceList.clear();
                activity.generalPriceList.addAll(general);
                activity.generalTime = general.get(0).getTime();
                activity.generalVipType = general.get(0).getViptype();
                activity.generalPrice = Double.parseDouble(general.get(0).getRmb());
                activity.vipListAdapter.selectedPosition = 0;
                activity.vipListAdapter.notifyDataSetChanged();
            }
        }
        if (!TextUtils.isEmpty(model.getJbsviplist())) {
            List<SVipPriceModel> svip = gson.fromJson(model.getJbsviplist(), new SvipPriceTypeToken().getType());
            if (svip != null && svip.size() > 0) {
                activity.svipPriceList.clear();
                activity.svipPriceList.addAll(svip);
                SVipPriceModel first = svip.get(0);
                activity.superTime = first.getTime();
                activity.superVipType = first.getViptype();
                activity.superPrice = Double.parseDouble(first.getRmb());
                activity.exclusiveCouponId = first.getYhqid();
                activity.exclusiveMoney = TextUtils.isEmpty(first.getYhrmb()) ? 0d : Double.parseDouble(first.getYhrmb());
                activity.svipListAdapter.selectedPosition = 0;
                activity.svipListAdapter.notifyDataSetChanged();
            }
        }
        activity.updateVipTypeUi();
    }
}
