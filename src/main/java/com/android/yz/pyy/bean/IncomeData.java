package com.android.yz.pyy.bean;

public class IncomeData extends IncomeResponse.IncomeBean {
}
