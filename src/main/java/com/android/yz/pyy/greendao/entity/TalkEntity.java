package com.android.yz.pyy.greendao.entity;

import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TalkEntity implements MultiItemEntity {

    private Long nonSenseId;
    private String talkId;
    private String speakerId;
    private Double speakerVolume;
    private Integer speakerSpeed;
    private Integer speakerPitch;
    private Integer speakerEmotion;
    private String emotionCode;
    private String emotionTitle;
    private String bgMusicName;
    private String bgMusicPath;
    private Double bgVolume;
    private Integer speakerDelayTime;
    private Integer bgDelayTime;
    private String msgType;
    private String msgText;
    private String audioUrl;
    private Integer audioDuration;
    private SpeakerBean speaker;
    private boolean makeComplete;
    private boolean playing;
    private boolean showMore;

    public TalkEntity() {
    }

    public TalkEntity(Long nonSenseId, String talkId, String speakerId, Double speakerVolume, Integer speakerSpeed, Integer speakerPitch, Integer speakerEmotion, String emotionCode, String emotionTitle, String bgMusicName, String bgMusicPath, Double bgVolume, Integer speakerDelayTime, Integer bgDelayTime, String msgType, String msgText, String audioUrl, Integer audioDuration) {
        this.nonSenseId = nonSenseId;
        this.talkId = talkId;
        this.speakerId = speakerId;
        this.speakerVolume = speakerVolume;
        this.speakerSpeed = speakerSpeed;
        this.speakerPitch = speakerPitch;
        this.speakerEmotion = speakerEmotion;
        this.emotionCode = emotionCode;
        this.emotionTitle = emotionTitle;
        this.bgMusicName = bgMusicName;
        this.bgMusicPath = bgMusicPath;
        this.bgVolume = bgVolume;
        this.speakerDelayTime = speakerDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.msgType = msgType;
        this.msgText = msgText;
        this.audioUrl = audioUrl;
        this.audioDuration = audioDuration;
    }

    public Integer getAudioDuration() {
        return audioDuration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public Integer getBgDelayTime() {
        return bgDelayTime;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public String getBgMusicPath() {
        return bgMusicPath;
    }

    public Double getBgVolume() {
        return bgVolume;
    }

    public String getEmotionCode() {
        return emotionCode;
    }

    public String getEmotionTitle() {
        return emotionTitle;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getMsgType() {
        return msgType;
    }

    public Long getNonSenseId() {
        return nonSenseId;
    }

    public SpeakerBean getSpeaker() {
        return speaker;
    }

    public Integer getSpeakerDelayTime() {
        return speakerDelayTime;
    }

    public Integer getSpeakerEmotion() {
        return speakerEmotion;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public Integer getSpeakerPitch() {
        return speakerPitch;
    }

    public Integer getSpeakerSpeed() {
        return speakerSpeed;
    }

    public Double getSpeakerVolume() {
        return speakerVolume;
    }

    public String getTalkId() {
        return talkId;
    }

    public boolean isMakeComplete() {
        return makeComplete;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setAudioDuration(Integer audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setBgDelayTime(Integer bgDelayTime) {
        this.bgDelayTime = bgDelayTime;
    }

    public void setBgMusicName(String bgMusicName) {
        this.bgMusicName = bgMusicName;
    }

    public void setBgMusicPath(String bgMusicPath) {
        this.bgMusicPath = bgMusicPath;
    }

    public void setBgVolume(Double bgVolume) {
        this.bgVolume = bgVolume;
    }

    public void setEmotionCode(String emotionCode) {
        this.emotionCode = emotionCode;
    }

    public void setEmotionTitle(String emotionTitle) {
        this.emotionTitle = emotionTitle;
    }

    public void setMakeComplete(boolean makeComplete) {
        this.makeComplete = makeComplete;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNonSenseId(Long nonSenseId) {
        this.nonSenseId = nonSenseId;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setSpeaker(SpeakerBean speaker) {
        this.speaker = speaker;
    }

    public void setSpeakerDelayTime(Integer speakerDelayTime) {
        this.speakerDelayTime = speakerDelayTime;
    }

    public void setSpeakerEmotion(Integer speakerEmotion) {
        this.speakerEmotion = speakerEmotion;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public void setSpeakerPitch(Integer speakerPitch) {
        this.speakerPitch = speakerPitch;
    }

    public void setSpeakerSpeed(Integer speakerSpeed) {
        this.speakerSpeed = speakerSpeed;
    }

    public void setSpeakerVolume(Double speakerVolume) {
        this.speakerVolume = speakerVolume;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    @Override
    public int getItemType() {
        if (TalkDubType.LEFT.getType().equals(msgType)) {
            return TalkDubType.LEFT.getItemType();
        }
        if (TalkDubType.RIGHT.getType().equals(msgType)) {
            return TalkDubType.RIGHT.getItemType();
        }
        if (TalkDubType.EFFECT.getType().equals(msgType)) {
            return TalkDubType.EFFECT.getItemType();
        }
        return TalkDubType.TIP.getItemType();
    }

    public enum TalkDubType {
        TIP("tip", 1),
        LEFT("left", 2),
        RIGHT("right", 3),
        EFFECT("effect", 4);

        private final String type;
        private final int itemType;

        TalkDubType(String type, int itemType) {
            this.type = type;
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public String getType() {
            return type;
        }
    }
}
