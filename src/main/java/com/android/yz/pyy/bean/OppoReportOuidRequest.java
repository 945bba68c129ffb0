package com.android.yz.pyy.bean;

public class OppoReportOuidRequest {

    private int ascribeType;
    private int appType;
    private int dataType;
    private String ouId;
    private String pkg;
    private long timestamp;
    private int channel;

    public OppoReportOuidRequest(int ascribeType, int appType, int dataType, String ouId, String pkg, long timestamp, int channel) {
        this.ascribeType = ascribeType;
        this.appType = appType;
        this.dataType = dataType;
        this.ouId = ouId;
        this.pkg = pkg;
        this.timestamp = timestamp;
        this.channel = channel;
    }
}
