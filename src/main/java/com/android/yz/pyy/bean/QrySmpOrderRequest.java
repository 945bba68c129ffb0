/*
 * Extends PublicRequest with two extra strings, smpid and musicpath.
 */
package com.android.yz.pyy.bean;

import com.android.yz.pyy.bean.v2model.PublicRequest;

public class QrySmpOrderRequest extends PublicRequest{

    private String smpid;
    private String musicpath;

    /**
     * The first seven arguments go to the PublicRequest constructor in the same order. Only the
     * last two are stored by this class, and they can be replaced later through the setters.
     */
    public QrySmpOrderRequest(String uid, String deviceid, String did, String tokenid, String sign, String qd, String mtime, String smpid, String musicpath) {
        super(uid, deviceid, did, tokenid, sign, qd, mtime);
        this.smpid = smpid;
        this.musicpath = musicpath;
    }

    public String getMusicpath() {
        return musicpath;
    }

    public String getSmpid() {
        return smpid;
    }

    public void setMusicpath(String musicpath) {
        this.musicpath = musicpath;
    }

    public void setSmpid(String smpid) {
        this.smpid = smpid;
    }
}
