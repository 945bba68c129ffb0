package com.android.yz.pyy.bean;

import java.util.List;

public class LiveTagsResponse {

    private String btagid;
    private String btagname;
    private List<LiveTagResponse> list;
    private String selectedTagName;

    public String getBtagid() {
        return btagid;
    }

    public String getBtagname() {
        return btagname;
    }

    public List<LiveTagResponse> getList() {
        return list;
    }

    public String getSelectedTagName() {
        return selectedTagName;
    }

    public void setSelectedTagName(String selectedTagName) {
        this.selectedTagName = selectedTagName;
    }
}
