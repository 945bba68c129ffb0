package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

import reflect.BaseCallback;

/**
 * 占位  类泛形
 */
 class RawResultV2Token  extends BaseCallback<ResultV2> {
    public RawResultV2Token() {}
}
