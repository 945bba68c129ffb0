package com.android.yz.pyy.bean;

public class CharNumResponse {

    private int remaining;

    public int getRemaining() {
        return remaining;
    }
}
