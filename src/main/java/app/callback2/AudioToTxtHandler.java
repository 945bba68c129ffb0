/*
 * Captures the AudioToTxtBean type so Gson can deserialize into it.
 */
package app.callback2;

import com.android.yz.pyy.bean.AudioToTxtBean;
import com.google.gson.reflect.TypeToken;

class AudioToTxtHandler extends TypeToken<AudioToTxtBean> {

    public AudioToTxtHandler() {
    }
}
