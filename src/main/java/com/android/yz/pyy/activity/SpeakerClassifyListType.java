package com.android.yz.pyy.activity;

import com.android.yz.pyy.bean.v2model.SpeakerClassifyBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SpeakerClassifyListType extends TypeToken<List<SpeakerClassifyBean>> {
}
