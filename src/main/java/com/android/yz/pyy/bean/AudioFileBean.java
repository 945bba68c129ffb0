package com.android.yz.pyy.bean;

public class AudioFileBean {

    private String fileName;
    private String filePath;
    private int duration;
    private long fileLength;
    private long fileDate;
    private int playStatus;

    public AudioFileBean(String fileName, String filePath, int duration, long fileLength, long fileDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.duration = duration;
        this.fileLength = fileLength;
        this.fileDate = fileDate;
    }

    public int getDuration() {
        return duration;
    }

    public long getFileDate() {
        return fileDate;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
