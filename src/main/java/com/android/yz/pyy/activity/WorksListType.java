package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.model.WorksModel;

import java.util.ArrayList;

public final class WorksListType extends p7.c_2<ArrayList<WorksModel>> {
}
