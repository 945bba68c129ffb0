package com.android.yz.pyy.fragment.makes;

import com.android.yz.pyy.bean.v2model.QrySampleTextResponse;

import java.util.List;

import reflect.JsonTypeToken;

class TextExampleListTypeToken extends JsonTypeToken<List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean>> {
    public TextExampleListTypeToken() {}
}
