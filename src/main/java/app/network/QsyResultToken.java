/*
 * Gson TypeToken for the non-generic QsyResultBean; getType() is that class itself.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.QsyResultBean;

import com.google.gson.reflect.TypeToken;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class QsyResultToken  extends TypeToken<QsyResultBean> {
    public QsyResultToken() {}
}
