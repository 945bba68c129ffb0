package com.android.yz.pyy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LevelListBean {

    private int total;
    @SerializedName(value = "rows", alternate = {"list"})
    private List<InviteResponse.InviteBean> rows;

    public List<InviteResponse.InviteBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
