package com.android.yz.pyy.bean;

public class InvoiceRecord {

    private String ctime;
    private String ismerge;
    private String kpje;
    private String kpzt;
    private String fplx;
    private String fpnr;
    private String ttlx;
    private String ttmc;
    private String sh;
    private String khyh;
    private String yhzh;
    private String qydz;
    private String qydh;
    private String dzyx;

    public String getCtime() {
        return ctime;
    }

    public String getDzyx() {
        return dzyx;
    }

    public String getFplx() {
        return fplx;
    }

    public String getFpnr() {
        return fpnr;
    }

    public String getIsmerge() {
        return ismerge;
    }

    public String getKhyh() {
        return khyh;
    }

    public String getKpje() {
        return kpje;
    }

    public String getKpzt() {
        return kpzt;
    }

    public String getQydh() {
        return qydh;
    }

    public String getQydz() {
        return qydz;
    }

    public String getSh() {
        return sh;
    }

    public String getTtlx() {
        return ttlx;
    }

    public String getTtmc() {
        return ttmc;
    }

    public String getYhzh() {
        return yhzh;
    }
}
