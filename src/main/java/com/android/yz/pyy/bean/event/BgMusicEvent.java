package com.android.yz.pyy.bean.event;

public class BgMusicEvent {

    private String name;
    private String musicUrl;
    private int id;
    private String musicPath;

    public BgMusicEvent(String name, String musicUrl, int id, String musicPath) {
        this.name = name;
        this.musicUrl = musicUrl;
        this.id = id;
        this.musicPath = musicPath;
    }

    public int getId() {
        return id;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getName() {
        return name;
    }
}
