package app.callback2;

import app.base.BaseCallback;
import com.android.yz.pyy.bean.AudioToTxtBean;

class AudioToTxtHolder extends BaseCallback<AudioToTxtBean> {
    public AudioToTxtHolder() {}
}
