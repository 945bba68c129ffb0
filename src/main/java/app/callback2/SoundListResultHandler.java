/*
 * Fills the voice-change screen's sound list from a server reply. When rc is "0" and the list is
 * non-empty, the activity's workList is rebuilt and the adapter refreshed. voiceType is then set
 * from the type of the first entry kept.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.bean.AudioChangeParamResponse;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 声音列表回调：跳过首项，默认选中第二项并刷新列表
 */
public final class SoundListResultHandler implements Consumer {

    public final AudioChangeActivity activity;

    @Override
    public final void accept(Object result) {
        AudioChangeParamResponse video = (AudioChangeParamResponse) result;
        String rc = video.getRc();
        AudioChangeParamResponse.ModelBean modelBean = video.getModel();
        if ("0".equals(rc) && modelBean != null) {
            List<AudioChangeParamResponse.ModelBean.SoundListBean> listBeans = modelBean.getSoundList();
            if (listBeans != null && listBeans.size() > 0) {
                // workList is cleared only when the reply has entries, so an empty or failed reply
                // keeps the previous list.
                activity.workList.clear();
                // Example: four entries A, B, C and D give a workList of B (selected), C and D. A
                // single-entry reply leaves workList empty and voiceType unchanged.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (i != 0) {
                        if (i == 1) {
                            listBeans.get(i).setSelect(true);
                        } else {
                            listBeans.get(i).setSelect(false);
                        }
                        activity.workList.add(listBeans.get(i));
                    }
                }
                activity.audioAdapter.notifyDataSetChanged();
                if (activity.workList != null && activity.workList.size() > 0) {
                    activity.voiceType = ((AudioChangeParamResponse.ModelBean.SoundListBean) activity.workList.get(0)).getType();
                }
            }
        }
    }

    public SoundListResultHandler(AudioChangeActivity activity) {
        this.activity = activity;
    }
}
