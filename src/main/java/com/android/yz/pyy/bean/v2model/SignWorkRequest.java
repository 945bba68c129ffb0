/*
 * Adds one wkid string to the PublicRequest fields; the constructor passes the first seven
 * arguments to the parent and stores the eighth as wkid.
 */
package com.android.yz.pyy.bean.v2model;

public class SignWorkRequest extends PublicRequest{

    private String wkid;

    public SignWorkRequest(String sign, String vt, String sn, String apptype, String uid, String usn, String ezstr, String wkid) {
        super(sign, vt, sn, apptype, uid, usn,ezstr);
        this.wkid = wkid;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }
}
