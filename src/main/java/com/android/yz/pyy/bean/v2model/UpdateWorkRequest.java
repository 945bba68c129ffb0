/*
 * Extends PublicRequest with three string values, wkid, wkname and status, which the constructor
 * sets once and the setters can later replace.
 */
package com.android.yz.pyy.bean.v2model;

public class UpdateWorkRequest extends PublicRequest{

    private String wkid;

    private String wkname;

    private String status;

    /**
     * The seven leading arguments go to super unchanged, and the last three fill wkid, wkname and
     * status in that order. Swapping two of these Strings compiles without complaint.
     */
    public UpdateWorkRequest(String mobile, String verifycode, String longitude, String latitude, String ui, String v, String pt, String wkid, String wkname, String status) {
        super(mobile, verifycode, longitude, latitude, ui, v, pt);
        this.wkid = wkid;
        this.wkname = wkname;
        this.status = status;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }
}
