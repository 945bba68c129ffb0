package com.android.yz.pyy.fragment.makes;

import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;

import java.util.List;

import reflect.JsonTypeToken;

class BgMusicListTypeToken extends JsonTypeToken<List<QryBgMusicResponse.ModelBean.BgmusicListBean>> {
    public BgMusicListTypeToken() {}
}
