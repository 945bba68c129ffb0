package app.callback2;

import com.android.yz.pyy.bean.AudioToTxtBean;

class AudioToTxtHandler extends s7.a_2<AudioToTxtBean> {

    public AudioToTxtHandler() {
    }
}
