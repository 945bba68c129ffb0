package app.callback3;

import com.android.yz.pyy.bean.SVipPriceModel;

import types.BaseCallback;

import java.util.ArrayList;

class SVipPriceListType extends BaseCallback<ArrayList<SVipPriceModel>> { public SVipPriceListType() {} }
