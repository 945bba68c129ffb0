package com.android.yz.pyy.bean;

public class ReportTagBean {

    private String stagid;
    private boolean selected;

    public String getStagid() {
        return stagid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
