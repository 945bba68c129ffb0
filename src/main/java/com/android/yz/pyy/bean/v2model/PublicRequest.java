package com.android.yz.pyy.bean.v2model;

public class PublicRequest {

    private String txsj;
    private String qdid;
    private String bimei;
    private String simei;
    private String did;
    private String userid;
    private String banben;

    public PublicRequest(String txsj, String qdid, String bimei, String simei, String did, String userid, String banben) {
        this.txsj = txsj;
        this.qdid = qdid;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.userid = userid;
        this.banben = banben;
    }

    public String getBanben() {
        return banben;
    }

    public String getBimei() {
        return bimei;
    }

    public String getDid() {
        return did;
    }

    public String getQdid() {
        return qdid;
    }

    public String getSimei() {
        return simei;
    }

    public String getTxsj() {
        return txsj;
    }

    public String getUserid() {
        return userid;
    }

    public void setBanben(String banben) {
        this.banben = banben;
    }

    public void setBimei(String bimei) {
        this.bimei = bimei;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setQdid(String qdid) {
        this.qdid = qdid;
    }

    public void setSimei(String simei) {
        this.simei = simei;
    }

    public void setTxsj(String txsj) {
        this.txsj = txsj;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
