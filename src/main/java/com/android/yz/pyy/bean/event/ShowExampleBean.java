/*
 * Pairs a list of tab titles with one index into that list, and both can be replaced through
 * setters.
 */
package com.android.yz.pyy.bean.event;

import java.util.ArrayList;

public class ShowExampleBean {

    private ArrayList<String> tabList;//标题
    private int tabPosition;//位置

    /**
     * Keeps the caller's list itself, not a copy, and never checks the index against the list's
     * size.
     */
    public ShowExampleBean(ArrayList<String> tabList, int tabPosition) {
        this.tabList = tabList;
        this.tabPosition = tabPosition;
    }

    public ArrayList<String> getTabList() {
        return tabList;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabList(ArrayList<String> tabList) {
        this.tabList = tabList;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
