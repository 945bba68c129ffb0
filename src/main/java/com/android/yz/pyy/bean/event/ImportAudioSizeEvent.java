package com.android.yz.pyy.bean.event;

public class ImportAudioSizeEvent {

    private String tab;
    private int size;

    public ImportAudioSizeEvent(String tab, int size) {
        this.tab = tab;
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public String getTab() {
        return tab;
    }
}
