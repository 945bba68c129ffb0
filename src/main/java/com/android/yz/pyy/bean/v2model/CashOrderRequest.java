package com.android.yz.pyy.bean.v2model;

public class CashOrderRequest extends PublicRequest {

    private String sertype;
    private String paytype;
    private String jb;
    private String rmb;
    private String wkid;
    private String desp;
    private String yhqid;

    public CashOrderRequest(String timestamp, String qd, String bimei, String simei, String did, String userid, String version, String sertype, String paytype, String jb, String rmb, String wkid, String desp, String yhqid) {
        super(timestamp, qd, bimei, simei, did, userid, version);
        this.sertype = sertype;
        this.paytype = paytype;
        this.jb = jb;
        this.rmb = rmb;
        this.wkid = wkid;
        this.desp = desp;
        this.yhqid = yhqid;
    }

    public String getDesp() {
        return desp;
    }

    public String getJb() {
        return jb;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getRmb() {
        return rmb;
    }

    public String getSertype() {
        return sertype;
    }

    public String getWkid() {
        return wkid;
    }

    public String getYhqid() {
        return yhqid;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setSertype(String sertype) {
        this.sertype = sertype;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public void setYhqid(String yhqid) {
        this.yhqid = yhqid;
    }
}
