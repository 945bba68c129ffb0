package com.android.yz.pyy.bean;

public class VipUserAssessModel {

    private int imgId;

    public VipUserAssessModel(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }
}
