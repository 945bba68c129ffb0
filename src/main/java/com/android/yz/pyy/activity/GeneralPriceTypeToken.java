package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.VipPriceModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GeneralPriceTypeToken extends TypeToken<List<VipPriceModel>> {
}
