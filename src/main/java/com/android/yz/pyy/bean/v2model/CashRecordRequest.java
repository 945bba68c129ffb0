/*
 * Extends PublicRequest with paging and a status filter for listing top-up records: the first
 * seven constructor arguments go to the base constructor in order, and page, rows and status are
 * stored as given.
 */
package com.android.yz.pyy.bean.v2model;

public class CashRecordRequest extends PublicRequest{

    /**
     * Neither int is bounds-checked, so 0 or negative values are kept.
     */
    private int page; //请求页数
    private int rows; //页面条目
    private String status; // 0已付款  1充值失败  2充值成功

    public CashRecordRequest(String platform, String appver, String uid, String token, String timestamp, String modelindex, String reqindex, int page, int rows, String status) {
        super(platform, appver, uid, token, timestamp, modelindex, reqindex);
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

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
