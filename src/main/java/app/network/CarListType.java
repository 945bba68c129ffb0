package app.network;

import com.android.yz.pyy.bean.CarMyBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

class CarListType extends common.BaseCallback<ResultV2<List<CarMyBean>>> {
    public CarListType() {
    }
}
