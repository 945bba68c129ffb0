package com.android.yz.pyy.bean;

public class TxtFileBean {

    private String fileName;
    private String filePath;
    private long fileLength;
    private Long fileDate;

    public TxtFileBean(String fileName, String filePath, long fileLength, Long fileDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileLength = fileLength;
        this.fileDate = fileDate;
    }

    public Long getFileDate() {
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
}
