package com.android.yz.pyy.bean;

import java.util.List;

public class ReportResponse {

    private String btagid;
    private String btagname;
    private List<ReportTagBean> list;

    public String getBtagid() {
        return btagid;
    }

    public String getBtagname() {
        return btagname;
    }

    public List<ReportTagBean> getList() {
        return list;
    }
}
