package com.android.yz.pyy.bean;

public class TypedPart {

    public int type;
    public String text;

    public TypedPart(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public static TypedPart normal(String text) {
        return new TypedPart(0, text);
    }

    public static TypedPart silence(String text) {
        return new TypedPart(1, text);
    }
}
