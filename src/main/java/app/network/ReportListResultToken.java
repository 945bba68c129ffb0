package app.network;

import com.android.yz.pyy.bean.ReportResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

import reflect.BaseCallback;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class ReportListResultToken  extends BaseCallback<ResultV2<List<ReportResponse>>> {
    public ReportListResultToken() {}
}
