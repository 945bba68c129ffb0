package app.network;

import com.android.yz.pyy.bean.v2model.QsyResultBean;

import reflect.BaseCallback;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class QsyResultToken  extends BaseCallback<QsyResultBean> {
    public QsyResultToken() {}
}
