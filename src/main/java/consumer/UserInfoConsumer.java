package consumer;

import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.MineFragment;
import com.google.gson.Gson;

import app.util2.SpUtils;
import io.reactivex.functions.Consumer;

public final class UserInfoConsumer implements Consumer {
    public final MineFragment fragment;
    public final boolean refreshDialog;
    public final int kind;

    public UserInfoConsumer(MineFragment fragment, boolean refreshDialog, int kind) {
        this.fragment = fragment;
        this.refreshDialog = refreshDialog;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result.getRc() == 0 && result.getModel() != null) {
            LoginWechatResponse response = (LoginWechatResponse) result.getModel();
            Gson gson = new Gson();
            if (response.getUserinfo() != null) {
                SpUtils.putString(BaseApplication.appContext, "userinfo", gson.toJson(response.getUserinfo()));
            }
            if (response.getUserrich() != null) {
                SpUtils.putString(BaseApplication.appContext, "userrich", gson.toJson(response.getUserrich()));
            }
        }
        fragment.updateUserView();
    }
}
