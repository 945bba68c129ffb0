package com.android.yz.pyy.bean;

public class OppoReportImeiRequest {

    private int ascribeType;
    private int appType;
    private int dataType;
    private String imei;
    private String pkg;
    private long timestamp;
    private int channel;

    public OppoReportImeiRequest(int ascribeType, int appType, int dataType, String imei, String pkg, long timestamp, int channel) {
        this.ascribeType = ascribeType;
        this.appType = appType;
        this.dataType = dataType;
        this.imei = imei;
        this.pkg = pkg;
        this.timestamp = timestamp;
        this.channel = channel;
    }
}
