package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.AppCfgBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ZifubaoListTypeToken extends TypeToken<List<AppCfgBean.ZifubaoBean>> {
}
