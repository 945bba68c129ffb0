package com.android.yz.pyy.bean;

public class Sensitive {

    private int start;
    private int end;

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }
}
