package com.android.yz.pyy.bean.event;

public class NoticeMakeEvent {

    private String noticeContent;

    public NoticeMakeEvent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
