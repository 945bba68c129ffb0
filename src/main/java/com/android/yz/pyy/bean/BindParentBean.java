package com.android.yz.pyy.bean;

public class BindParentBean {

    private String parentid;

    public String getParentid() {
        return parentid;
    }
}
