package com.android.yz.pyy.bean;

import java.util.List;

public class AudioToTxtBean {

    private int status;
    private FlashResultBean flash_result;

    public FlashResultBean getFlash_result() {
        return flash_result;
    }

    public int getStatus() {
        return status;
    }

    public static class FlashResultBean {

        private List<SentencesBean> sentences;

        public List<SentencesBean> getSentences() {
            return sentences;
        }

        public static class SentencesBean {

            private int channel_id;
            private String text;

            public int getChannel_id() {
                return channel_id;
            }

            public String getText() {
                return text;
            }
        }
    }
}
