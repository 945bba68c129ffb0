/*
 * Two separate callbacks share three fields, and which constructor was used decides which role
 * works. Built from an activity, an entity list and an index, it is an Rx source whose subscribe
 * sets up the activity's adapter and makes that one entity. Built from an index and two player
 * positions, it is an ExoPlayer listener event that reports a position discontinuity to the
 * listener it is invoked with. Calling the other role's method on an instance fails at the casts.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.greendao.entity.TalkEntity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.util.List;

public final class TalkDubCallback3 implements ObservableOnSubscribe, ListenerSet.Event {
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * In this role, index holds the discontinuity reason passed to both listener overloads.
     */
    public TalkDubCallback3(int index, Player.PositionInfo first, Player.PositionInfo second) {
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
        // get throws if index is outside the list. The emitter, index and list size are stored on
        // the adapter before make() runs, so make sees the values for this run.
        TalkEntity entity = entities.get(index);
        int size = entities.size();
        adapter.emitter = emitter;
        adapter.currentIndex = index;
        adapter.totalCount = size;
        adapter.make(entity, false);
    }

    @Override
    public final void invoke(Object second) {
        int index = this.index;
        Player.PositionInfo first = (Player.PositionInfo) this.first;
        Player.PositionInfo third = (Player.PositionInfo) this.second;
        Player.EventListener callback = (Player.EventListener) second;
        // Both the one-argument and the three-argument overloads are called with the same reason.
        callback.onPositionDiscontinuity(index);
        callback.onPositionDiscontinuity(first, third, index);
    }
}
