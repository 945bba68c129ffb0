package com.android.yz.pyy.bean;

public class EffectBean {

    private String effectName;
    private String effectPath;

    public EffectBean(String effectName, String effectPath) {
        this.effectName = effectName;
        this.effectPath = effectPath;
    }

    public String getEffectName() {
        return effectName;
    }

    public String getEffectPath() {
        return effectPath;
    }
}
