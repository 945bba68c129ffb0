package com.android.yz.pyy.bean;

public class FolderResponse {

    private String folderid;
    private String foldername;
    private String wknum;
    private long utime;
    private boolean selected;

    public String getFolderid() {
        return folderid;
    }

    public String getFoldername() {
        return foldername;
    }

    public long getUtime() {
        return utime;
    }

    public String getWknum() {
        return wknum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFolderid(String folderid) {
        this.folderid = folderid;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
