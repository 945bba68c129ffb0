/*
 * Wraps an int code and a list of DataBean entries. Each entry bundles sixteen values, such as
 * text, speakerCode, speed, two volumes, head and tail lengths, and several URLs or paths.
 * DataBean is built through one sixteen-argument constructor and can then be changed through its
 * setters. The outer toString renders the list through List.toString, which calls each DataBean's
 * toString in turn. Nothing here checks or derives any value.
 */
package com.android.yz.pyy.bean;

import java.util.List;

public class MusicExampleBean {

    private int code;
    /**
     * Null until set; toString then prints data=null instead of failing, because string
     * concatenation turns a null reference into "null".
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Example: code 0 with a one-element list prints as MusicExampleBean{code=0,
     * data=[DataBean{name='...', ...}]}, where the square brackets and comma separators come from
     * the list's own toString.
     */
    @Override
    public String toString() {
        return "MusicExampleBean{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    /**
     * Only the sixteen-argument constructor is declared, so Java adds no no-argument constructor.
     * Every instance must therefore be created with all values supplied, even if many of them are
     * null or 0.
     */
    public static class DataBean {

        private String backMusicId;
        private String bgMusicName;
        private String bgMusicUrl;
        /**
         * headLength and tailLength are plain ints; no unit or range is enforced here.
         */
        private int headLength;
        private String musicPath;
        private String name;
        private int playStatus;
        private String shareUrl;
        private String speakerCode;
        private String speakerHead;
        private String speakerName;
        /**
         * Held as a String here, unlike the int speed in VoiceRequest, so it is stored and printed
         * without any numeric parsing.
         */
        private String speed;
        private int tailLength;
        private String text;
        /**
         * Both volumes are doubles with no range check; any value, including a negative one, is
         * stored as given.
         */
        private double volumeBack;
        private double volumeFront;

        /**
         * The parameter order differs from the field declaration order. Runs of same-typed
         * parameters still compile if they are swapped: the strings from name to backMusicId,
         * volumeBack then volumeFront, and headLength then tailLength. Callers must therefore
         * match positions carefully.
         */
        public DataBean(String name, String speakerCode, String speed, String text, String backMusicId,
                        double volumeBack, double volumeFront, int headLength,
                        int tailLength, String speakerHead, String speakerName, String musicPath,
                        String bgMusicName, String bgMusicUrl, int playStatus, String shareUrl) {
            this.name = name;
            this.speakerCode = speakerCode;
            this.speed = speed;
            this.text = text;
            this.backMusicId = backMusicId;
            this.volumeBack = volumeBack;
            this.volumeFront = volumeFront;
            this.headLength = headLength;
            this.tailLength = tailLength;
            this.speakerHead = speakerHead;
            this.speakerName = speakerName;
            this.musicPath = musicPath;
            this.bgMusicName = bgMusicName;
            this.bgMusicUrl = bgMusicUrl;
            this.playStatus = playStatus;
            this.shareUrl = shareUrl;
        }

        /**
         * Fields print in constructor order, not declaration order. String fields are wrapped in
         * single quotes and numbers are not, so a null text prints as text='null' while a
         * playStatus of 0 prints as playStatus=0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", speakerCode='" + speakerCode + '\'' +
                    ", speed='" + speed + '\'' +
                    ", text='" + text + '\'' +
                    ", backMusicId='" + backMusicId + '\'' +
                    ", volumeBack=" + volumeBack +
                    ", volumeFront=" + volumeFront +
                    ", headLength=" + headLength +
                    ", tailLength=" + tailLength +
                    ", speakerHead='" + speakerHead + '\'' +
                    ", speakerName='" + speakerName + '\'' +
                    ", musicPath='" + musicPath + '\'' +
                    ", bgMusicName='" + bgMusicName + '\'' +
                    ", bgMusicUrl='" + bgMusicUrl + '\'' +
                    ", playStatus=" + playStatus +
                    ", shareUrl='" + shareUrl + '\'' +
                    '}';
        }

        public String getBackMusicId() {
            return backMusicId;
        }

        public String getBgMusicName() {
            return bgMusicName;
        }

        public String getBgMusicUrl() {
            return bgMusicUrl;
        }

        public int getHeadLength() {
            return headLength;
        }

        public String getMusicPath() {
            return musicPath;
        }

        public String getName() {
            return name;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getSpeakerCode() {
            return speakerCode;
        }

        public String getSpeakerHead() {
            return speakerHead;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public String getSpeed() {
            return speed;
        }

        public int getTailLength() {
            return tailLength;
        }

        public String getText() {
            return text;
        }

        public double getVolumeBack() {
            return volumeBack;
        }

        public double getVolumeFront() {
            return volumeFront;
        }

        public void setBackMusicId(String backMusicId) {
            this.backMusicId = backMusicId;
        }

        public void setBgMusicName(String bgMusicName) {
            this.bgMusicName = bgMusicName;
        }

        public void setBgMusicUrl(String bgMusicUrl) {
            this.bgMusicUrl = bgMusicUrl;
        }

        public void setHeadLength(int headLength) {
            this.headLength = headLength;
        }

        public void setMusicPath(String musicPath) {
            this.musicPath = musicPath;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setSpeakerCode(String speakerCode) {
            this.speakerCode = speakerCode;
        }

        public void setSpeakerHead(String speakerHead) {
            this.speakerHead = speakerHead;
        }

        public void setSpeakerName(String speakerName) {
            this.speakerName = speakerName;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setTailLength(int tailLength) {
            this.tailLength = tailLength;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setVolumeBack(double volumeBack) {
            this.volumeBack = volumeBack;
        }

        public void setVolumeFront(double volumeFront) {
            this.volumeFront = volumeFront;
        }
    }
}
