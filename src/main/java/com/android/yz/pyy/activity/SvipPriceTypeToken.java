package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.SVipPriceModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SvipPriceTypeToken extends TypeToken<List<SVipPriceModel>> {
}
