package listener;

import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class SpeakerOperationHandler implements Consumer {
    public final SpeakerActivity activity;
    public final int position;

    public SpeakerOperationHandler(SpeakerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        SpeakerActivity speakerActivity = this.activity;
        ResultV2 result = (ResultV2) obj;
        speakerActivity.dismissProgressDialog();
        if (result == null || result.getRc() != 0) {
            speakerActivity.showToast("操作失败");
            return;
        }
        List<SpeakerBean> list = speakerActivity.isSearching ? speakerActivity.searchResults : speakerActivity.speakerList;
        if (position < 0 || position >= list.size()) {
            return;
        }
        if ("0".equals(String.valueOf(result.getModel()))) {
            list.get(position).setCollected(true);
        } else if ("1".equals(String.valueOf(result.getModel()))) {
            list.get(position).setCollected(false);
        }
        if (speakerActivity.isSearching) {
            speakerActivity.searchAdapter.notifyItemChanged(position);
        } else {
            speakerActivity.bottomAdapter.notifyItemChanged(position);
        }
    }
}
