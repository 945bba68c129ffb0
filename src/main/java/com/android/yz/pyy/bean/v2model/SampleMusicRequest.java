/*
 * Extends PublicRequest with two strings, stype and ssubtype, passed through its constructor.
 */
package com.android.yz.pyy.bean.v2model;

public class SampleMusicRequest extends PublicRequest{

    private String ssubtype;
    private String stype;

    /**
     * Order matters: the eighth argument becomes stype and the ninth ssubtype, the reverse of the
     * field order above, so swapped calls still compile but send the wrong values.
     */
    public SampleMusicRequest(String sign, String vt, String sn, String apptype, String uid, String usn, String ezstr, String stype, String ssubtype) {
        super(sign, vt, sn, apptype, uid, usn,ezstr);
        this.stype = stype;
        this.ssubtype = ssubtype;
    }

    public String getSsubtype() {
        return ssubtype;
    }

    public String getStype() {
        return stype;
    }

    public void setSsubtype(String ssubtype) {
        this.ssubtype = ssubtype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }
}
