package com.android.yz.pyy.bean;

public class SensitiveResponse {

    private String suggestion;
    private String label;

    public String getLabel() {
        return label;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
