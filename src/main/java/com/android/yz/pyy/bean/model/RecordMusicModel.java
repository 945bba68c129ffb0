/*
 * Holds one audio entry: its type, name and text, the audio url and size, a score, a play status,
 * a share address, two codes and a cover. The constructor sets all eleven fields, and each field
 * has a getter and setter, so an instance can be updated in place, for example through
 * setPlayStatus.
 */
package com.android.yz.pyy.bean.model;

public class RecordMusicModel {
    /**
     * Kept as text, so checks must compare strings such as "0" and "1", not ints.
     */
    private String type;//类型（0为语音库；1为智能声优）
    private String name;//朗读文章名字/选择的语音名字
    private String text;//朗读文本
    private String url;//zbvoid  合成音频
    /**
     * Stored as text rather than a number, so no unit or numeric form is enforced.
     */
    private String size;//文件大小
    /**
     * score and playStatus are plain ints with no range check, so any value passed is kept.
     */
    private int score;//得分
    private int playStatus;//播放状态
    private String shareUrl;//分享地址
    private String coid;//合成码
    private String smpid;//试听音频码
    private String zbcover;//主播头像
    /**
     * Stores each argument unchanged, nulls included.
     */
    public RecordMusicModel(String type, String name, String text, String url, String size, int score, int playStatus, String shareUrl, String coid, String smpid, String zbcover) {
        this.type = type;
        this.name = name;
        this.text = text;
        this.url = url;
        this.size = size;
        this.score = score;
        this.playStatus = playStatus;
        this.shareUrl = shareUrl;
        this.coid = coid;
        this.smpid = smpid;
        this.zbcover = zbcover;
    }

    public String getCoid() {
        return coid;
    }

    public String getName() {
        return name;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public int getScore() {
        return score;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSize() {
        return size;
    }

    public String getSmpid() {
        return smpid;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getZbcover() {
        return zbcover;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSmpid(String smpid) {
        this.smpid = smpid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZbcover(String zbcover) {
        this.zbcover = zbcover;
    }
}
