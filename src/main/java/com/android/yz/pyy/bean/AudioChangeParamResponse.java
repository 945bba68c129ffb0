package com.android.yz.pyy.bean;

import java.util.List;

public class AudioChangeParamResponse {

    private String rc;
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public static class ModelBean {

        private List<SoundListBean> soundList;

        public List<SoundListBean> getSoundList() {
            return soundList;
        }

        public static class SoundListBean {

            private int type;
            private String name;
            private String image;
            private boolean select;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
