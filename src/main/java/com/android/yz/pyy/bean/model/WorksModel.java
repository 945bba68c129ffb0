package com.android.yz.pyy.bean.model;

public class WorksModel {

    private String worksName;
    private String musicPath;
    private String headPath;
    private String voiceAuthor;
    private String bgName;
    private int playStatus;
    private int mergeIndex;
    private boolean select;

    public WorksModel(String worksName, String musicPath, String headPath, String voiceAuthor, String bgName) {
        this.worksName = worksName;
        this.musicPath = musicPath;
        this.headPath = headPath;
        this.voiceAuthor = voiceAuthor;
        this.bgName = bgName;
    }

    public String getBgName() {
        return bgName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public int getMergeIndex() {
        return mergeIndex;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getVoiceAuthor() {
        return voiceAuthor;
    }

    public String getWorksName() {
        return worksName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setMergeIndex(int mergeIndex) {
        this.mergeIndex = mergeIndex;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
