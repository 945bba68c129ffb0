/*
 * Gson type token describing ArrayList<WorksModel> for parsing a JSON list of works.
 */
package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.model.WorksModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class WorksListType extends TypeToken<ArrayList<WorksModel>> {
}
