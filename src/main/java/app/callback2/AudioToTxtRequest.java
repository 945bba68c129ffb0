package app.callback2;

import app.reflect.BaseCallback;

import com.android.yz.pyy.bean.AudioToTxtBean;

class AudioToTxtRequest extends BaseCallback<AudioToTxtBean> {
    public AudioToTxtRequest() {
    }
}
