package com.android.yz.pyy.bean;

import java.util.List;

public class EnterAccountResponse {

    private boolean lastPage;
    private List<IncomeData> list;

    public List<IncomeData> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
