package com.android.yz.pyy.bean;

public class IncomeDetailBean {

    private String yqrs;
    private String xfbs;
    private String xfje;
    private String hdyj;
    private String jryq;
    private String jryj;
    private String jrxfy;
    private String jrxfc;

    public String getHdyj() {
        return hdyj;
    }

    public String getJrxfc() {
        return jrxfc;
    }

    public String getJrxfy() {
        return jrxfy;
    }

    public String getJryj() {
        return jryj;
    }

    public String getJryq() {
        return jryq;
    }

    public String getXfbs() {
        return xfbs;
    }

    public String getXfje() {
        return xfje;
    }

    public String getYqrs() {
        return yqrs;
    }
}
