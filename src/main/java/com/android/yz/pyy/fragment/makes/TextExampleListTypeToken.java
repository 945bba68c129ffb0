/*
 * Captures the generic type List of SampletextListBean so Gson can decode the sample text list
 * handed to TextExampleFragment as JSON.
 */
package com.android.yz.pyy.fragment.makes;

import com.android.yz.pyy.bean.v2model.QrySampleTextResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TextExampleListTypeToken extends TypeToken<List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean>> {
    public TextExampleListTypeToken() {}
}
