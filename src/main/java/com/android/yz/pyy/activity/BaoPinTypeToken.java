package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.BaoPinBean;
import com.google.gson.reflect.TypeToken;

public final class BaoPinTypeToken extends TypeToken<BaoPinBean.InfoListBean> {
}
