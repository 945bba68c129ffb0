package com.android.yz.pyy.bean.v2model;

public class AsyncProcessResponse {

    private String processState;
    private String processText;
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getProcessState() {
        return processState;
    }

    public String getProcessText() {
        return processText;
    }
}
