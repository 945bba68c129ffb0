package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

/**
 * Type token for parsing raw {@code ResultV2} responses.
 */
class ResultV2Token extends reflection.BaseCallback<ResultV2> {

    public ResultV2Token() {}
}
