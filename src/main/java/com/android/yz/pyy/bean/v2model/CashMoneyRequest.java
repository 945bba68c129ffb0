/*
 * Extends PublicRequest with the fields of a top-up request: amounts in rmb and jb, the channel in
 * opertype, the payer kind in paytype, and extdata. The first seven constructor arguments go to
 * the base constructor in order, and the other five are stored as given, with no check that the
 * filled amount matches opertype.
 */
package com.android.yz.pyy.bean.v2model;

public class CashMoneyRequest extends PublicRequest{
    /**
     * A double, so a value such as 0.1 carries binary rounding, while jb holds whole amounts only.
     */
    private double rmb; //RMB充值的RMB金额 可以小数点
    private int jb; //金币充值的金币金额
    private String opertype; //充值渠道 JB(金币) RMB(人民币)
    private String paytype; //用户支付：0,代理商充值：1  0是本人充值
    private String extdata; //透传参数，会原值返回，不会做任何修改

    public CashMoneyRequest(String platform, String appver, String uid, String token, String timestamp, String modelindex, String reqindex, double rmb, int jb, String opertype, String paytype, String extdata) {
        super(platform, appver, uid, token, timestamp, modelindex, reqindex);
        this.rmb = rmb;
        this.jb = jb;
        this.opertype = opertype;
        this.paytype = paytype;
        this.extdata = extdata;
    }

    public String getExtdata() {
        return extdata;
    }

    public int getJb() {
        return jb;
    }

    public String getOpertype() {
        return opertype;
    }

    public String getPaytype() {
        return paytype;
    }

    public double getRmb() {
        return rmb;
    }

    public void setExtdata(String extdata) {
        this.extdata = extdata;
    }

    public void setJb(int jb) {
        this.jb = jb;
    }

    public void setOpertype(String opertype) {
        this.opertype = opertype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }
}
