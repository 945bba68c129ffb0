package com.android.yz.pyy.bean;

public class ContentSpeedModel {

    private String fileText;
    private String speed;
    private boolean download;
    private String fileName;

    public ContentSpeedModel(String fileText, String speed, boolean download, String fileName) {
        this.fileText = fileText;
        this.speed = speed;
        this.download = download;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileText() {
        return fileText;
    }

    public String getSpeed() {
        return speed;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
