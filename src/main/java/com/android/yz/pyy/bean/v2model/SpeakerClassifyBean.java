package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class SpeakerClassifyBean {

    private String catname;
    private List<SpeakerBean> zhuboList;
    private boolean selected;

    public String getCatname() {
        return catname;
    }

    public List<SpeakerBean> getZhuboList() {
        return zhuboList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setZhuboList(List<SpeakerBean> zhuboList) {
        this.zhuboList = zhuboList;
    }
}
