package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.greendao.entity.TalkEntity;

import listeners.ListenerList;
import playback.PlaybackController;
import playback.PlaybackEngine;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.util.List;

public final class TalkDubCallback3 implements ObservableOnSubscribe, ListenerList.Action {
    public final int index;
    public final Object first;
    public final Object second;

    public TalkDubCallback3(int index, PlaybackController.PositionSnapshot first, PlaybackController.PositionSnapshot second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public TalkDubCallback3(TalkDubActivity activity, List<TalkEntity> entities, int index) {
        this.first = activity;
        this.second = entities;
        this.index = index;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TalkDubActivity activity = (TalkDubActivity) first;
        List<TalkEntity> entities = (List<TalkEntity>) second;
        int index = this.index;
        TalkDubAdapter adapter = activity.adapter;
        TalkEntity entity = entities.get(index);
        int size = entities.size();
        adapter.emitter = emitter;
        adapter.position = index;
        adapter.total = size;
        adapter.dubItem(entity, false);
    }

    @Override
    public final void invoke(Object second) {
        int index = this.index;
        PlaybackController.PositionSnapshot first = (PlaybackController.PositionSnapshot) this.first;
        PlaybackController.PositionSnapshot third = (PlaybackController.PositionSnapshot) this.second;
        PlaybackController.StateListener callback = (PlaybackController.StateListener) second;
        int flag = PlaybackEngine.initialFlag;
        callback.beforePositionChange();
        callback.onPositionChange(first, third, index);
    }
}
