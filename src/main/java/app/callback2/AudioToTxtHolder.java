/*
 * Gson TypeToken subclass that captures AudioToTxtBean as a type for deserializing JSON.
 */
package app.callback2;

import com.google.gson.reflect.TypeToken;
import com.android.yz.pyy.bean.AudioToTxtBean;

class AudioToTxtHolder extends TypeToken<AudioToTxtBean> {
    public AudioToTxtHolder() {}
}
