package com.android.yz.pyy.bean;

import java.util.List;

public class LevelListBean {

    private int total;
    private List<InviteResponse.InviteBean> rows;

    public List<InviteResponse.InviteBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
