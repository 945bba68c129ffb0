package com.android.yz.pyy.bean.event;

public class NoticeLiveEvent {

    private String noticeContent;

    public NoticeLiveEvent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
