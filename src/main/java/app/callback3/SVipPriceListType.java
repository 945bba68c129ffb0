/*
 * Gson TypeToken subclass that keeps the ArrayList<SVipPriceModel> type through erasure for
 * deserialization.
 */
package app.callback3;

import com.android.yz.pyy.bean.SVipPriceModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SVipPriceListType extends TypeToken<ArrayList<SVipPriceModel>> { public SVipPriceListType() {} }
