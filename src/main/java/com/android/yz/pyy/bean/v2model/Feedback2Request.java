package com.android.yz.pyy.bean.v2model;

public class Feedback2Request extends PublicRequest {

    private String type;
    private String problem;
    private String phone;
    private String imgurl1;
    private String imgurl2;
    private String imgurl3;

    public Feedback2Request(String timestamp, String qd, String bimei, String simei, String did, String userid, String version, String type, String problem, String phone, String imgurl1, String imgurl2, String imgurl3) {
        super(timestamp, qd, bimei, simei, did, userid, version);
        this.type = type;
        this.problem = problem;
        this.phone = phone;
        this.imgurl1 = imgurl1;
        this.imgurl2 = imgurl2;
        this.imgurl3 = imgurl3;
    }

    public String getImgurl1() {
        return imgurl1;
    }

    public String getImgurl2() {
        return imgurl2;
    }

    public String getImgurl3() {
        return imgurl3;
    }

    public String getPhone() {
        return phone;
    }

    public String getProblem() {
        return problem;
    }

    public String getType() {
        return type;
    }

    public void setImgurl1(String imgurl1) {
        this.imgurl1 = imgurl1;
    }

    public void setImgurl2(String imgurl2) {
        this.imgurl2 = imgurl2;
    }

    public void setImgurl3(String imgurl3) {
        this.imgurl3 = imgurl3;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setType(String type) {
        this.type = type;
    }
}
