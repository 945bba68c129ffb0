package app.callback2;

import com.android.yz.pyy.bean.AudioToTxtBean;

class AudioToTxtTask extends s7.a_2<AudioToTxtBean> {
    public AudioToTxtTask() {}
}
