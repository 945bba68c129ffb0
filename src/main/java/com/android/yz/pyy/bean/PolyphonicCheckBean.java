package com.android.yz.pyy.bean;

public class PolyphonicCheckBean {

    private String word;
    private boolean check;
    private boolean multi;

    public String getWord() {
        return word;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public boolean isMulti() {
        return multi;
    }
}
