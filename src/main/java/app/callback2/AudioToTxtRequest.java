/*
 * Holds the generic type AudioToTxtBean, so Gson can deserialize a response into it.
 */
package app.callback2;

import com.google.gson.reflect.TypeToken;

import com.android.yz.pyy.bean.AudioToTxtBean;

class AudioToTxtRequest extends TypeToken<AudioToTxtBean> {
    public AudioToTxtRequest() {
    }
}
