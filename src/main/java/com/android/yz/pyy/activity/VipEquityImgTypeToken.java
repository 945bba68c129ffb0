package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.VipEquityImgBean;
import com.google.gson.reflect.TypeToken;

public final class VipEquityImgTypeToken extends TypeToken<VipEquityImgBean> {
}
