package com.android.yz.pyy.bean;

public class ContentModel {

    private String fileText;
    private int delayTime;
    private boolean download;
    private String fileName;

    public ContentModel(String fileText, int delayTime, boolean download, String fileName) {
        this.fileText = fileText;
        this.delayTime = delayTime;
        this.download = download;
        this.fileName = fileName;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileText() {
        return fileText;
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
