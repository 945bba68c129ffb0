package com.android.yz.pyy.bean;

public class ReportTagBean {

    private String stagid;
    private String stagname;
    private boolean selected;

    public String getStagid() {
        return stagid;
    }

    public String getStagname() {
        return stagname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
