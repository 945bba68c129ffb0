/*
 * Captures the generic type List of BgmusicListBean so that Gson can rebuild the music list passed
 * to BgMusicFragment as JSON.
 */
package com.android.yz.pyy.fragment.makes;

import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class BgMusicListTypeToken extends TypeToken<List<QryBgMusicResponse.ModelBean.BgmusicListBean>> {
    public BgMusicListTypeToken() {}
}
