package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.BuyGoldListBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BuyGoldListTypeToken extends TypeToken<ArrayList<BuyGoldListBean>> {
}
