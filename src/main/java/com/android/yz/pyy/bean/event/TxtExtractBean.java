package com.android.yz.pyy.bean.event;

public class TxtExtractBean {

    private String content;
    private String title;
    private String type;

    public TxtExtractBean(String content, String title, String type) {
        this.content = content;
        this.title = title;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
