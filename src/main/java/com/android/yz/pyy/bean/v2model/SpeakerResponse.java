package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class SpeakerResponse {

    private List<SpeakerBean> defaultTtszhuboList;
    private List<SpeakerClassifyBean> ttsZhuboAllList;

    public List<SpeakerBean> getDefaultTtszhuboList() {
        return defaultTtszhuboList;
    }

    public List<SpeakerClassifyBean> getTtsZhuboAllList() {
        return ttsZhuboAllList;
    }
}
