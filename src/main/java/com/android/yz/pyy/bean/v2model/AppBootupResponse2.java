package com.android.yz.pyy.bean.v2model;

public class AppBootupResponse2 {

    private String wxappid;
    private String alyloginsec;
    private String ossbucket;
    private String ossendpoint;
    private String osshttpurl;
    private String ossupdir;
    private String isatwill;
    private String appcfg;
    private String wkshareurlpre;
    private String wxhao;
    private String wxqrurl;
    private String startopenviptype;
    private String jbrechargelist;
    private String jbviplist;
    private String jbsviplist;
    private String ttsjblist;

    public String getAlyloginsec() {
        return alyloginsec;
    }

    public String getAppcfg() {
        return appcfg;
    }

    public String getIsatwill() {
        return isatwill;
    }

    public String getJbrechargelist() {
        return jbrechargelist;
    }

    public String getJbsviplist() {
        return jbsviplist;
    }

    public String getJbviplist() {
        return jbviplist;
    }

    public String getOssbucket() {
        return ossbucket;
    }

    public String getOssendpoint() {
        return ossendpoint;
    }

    public String getOsshttpurl() {
        return osshttpurl;
    }

    public String getOssupdir() {
        return ossupdir;
    }

    public String getStartopenviptype() {
        return startopenviptype;
    }

    public String getTtsjblist() {
        return ttsjblist;
    }

    public String getWkshareurlpre() {
        return wkshareurlpre;
    }

    public String getWxappid() {
        return wxappid;
    }

    public String getWxhao() {
        return wxhao;
    }

    public String getWxqrurl() {
        return wxqrurl;
    }
}
