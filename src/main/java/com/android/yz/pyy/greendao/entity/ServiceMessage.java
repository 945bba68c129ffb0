package com.android.yz.pyy.greendao.entity;

public class ServiceMessage {

    private Long id;
    private String type;
    private String msgText;
    private String msgImage;
    private String msgProblemList;
    private boolean isMyMessage;

    public ServiceMessage() {
    }

    public ServiceMessage(Long id, String type, String msgText, String msgImage, String msgProblemList, boolean isMyMessage) {
        this.id = id;
        this.type = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
        this.isMyMessage = isMyMessage;
    }

    public Long getId() {
        return id;
    }

    public String getMsgImage() {
        return msgImage;
    }

    public String getMsgProblemList() {
        return msgProblemList;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }

    public void setMsgProblemList(String msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getIsMyMessage() {
        return isMyMessage;
    }

    public void setIsMyMessage(boolean isMyMessage) {
        this.isMyMessage = isMyMessage;
    }
}
