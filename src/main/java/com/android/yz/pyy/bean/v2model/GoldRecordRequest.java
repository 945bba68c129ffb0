package com.android.yz.pyy.bean.v2model;

public class GoldRecordRequest extends PublicRequest {

    private int page;
    private int rows;
    private String status;

    public GoldRecordRequest(String timestamp, String qd, String bimei, String simei, String did, String userid, String version, int page, int rows, String status) {
        super(timestamp, qd, bimei, simei, did, userid, version);
        this.page = page;
        this.rows = rows;
        this.status = status;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getStatus() {
        return status;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
