package com.android.yz.pyy.bean;

public class IncomeDetailResponse {

    private IncomeDetailBean all;
    private IncomeDetailBean onelevel;
    private IncomeDetailBean twolevel;

    public IncomeDetailBean getAll() {
        return all;
    }

    public IncomeDetailBean getOnelevel() {
        return onelevel;
    }

    public IncomeDetailBean getTwolevel() {
        return twolevel;
    }
}
