/*
 * Extends PublicRequest with one field, parentid: the first seven constructor arguments go to the
 * base constructor in the same order, and then parentid is stored unchanged.
 */
package com.android.yz.pyy.bean.v2model;

/**
 * 绑定推荐码
 */


public class BindCodeRequest extends PublicRequest{

    private String parentid; //推荐码

    public BindCodeRequest(String platform, String appver, String uid, String token, String timestamp, String modelindex, String reqindex, String parentid) {
        super(platform, appver, uid, token, timestamp, modelindex, reqindex);
        this.parentid = parentid;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }
}
