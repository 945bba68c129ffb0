package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class BillCharResponse {

    private boolean lastPage;
    private List<BillCharBean> list;

    public List<BillCharBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
