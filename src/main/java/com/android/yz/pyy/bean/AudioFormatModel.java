package com.android.yz.pyy.bean;

public class AudioFormatModel {

    private String name;
    private boolean select;

    public AudioFormatModel(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
