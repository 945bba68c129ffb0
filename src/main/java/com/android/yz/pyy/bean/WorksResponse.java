package com.android.yz.pyy.bean;

import java.util.List;

public class WorksResponse {

    private int total;
    private boolean lastPage;
    private List<WorksBean> list;

    public List<WorksBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
