package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class BillCashResponse {

    private boolean lastPage;
    private List<BillCashBean> list;

    public List<BillCashBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
