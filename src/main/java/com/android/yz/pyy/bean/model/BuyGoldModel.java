package com.android.yz.pyy.bean.model;

public class BuyGoldModel {

    private String money;
    private String oldMoney;
    private String zhekou;
    private String gold;
    private boolean select;

    public BuyGoldModel(String money, String oldMoney, String zhekou, String gold, boolean select) {
        this.money = money;
        this.oldMoney = oldMoney;
        this.zhekou = zhekou;
        this.gold = gold;
        this.select = select;
    }

    public String getGold() {
        return gold;
    }

    public String getMoney() {
        return money;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public String getZhekou() {
        return zhekou;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCount() {
        return gold;
    }

    public String getPrice() {
        return money;
    }
}
