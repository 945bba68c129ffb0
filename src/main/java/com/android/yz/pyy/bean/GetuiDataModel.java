/*
 * Holds four independent string values behind plain getters and setters, with no validation and no
 * derived state; each field stays null until its setter is called.
 */
package com.android.yz.pyy.bean;

public class GetuiDataModel {
    private String title;
    private String desp;
    private String msgtype;
    /**
     * Stored and returned exactly as given; nothing here parses or checks its contents.
     */
    private String extdata;

    public String getDesp() {
        return desp;
    }

    public String getExtdata() {
        return extdata;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getTitle() {
        return title;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public void setExtdata(String extdata) {
        this.extdata = extdata;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
