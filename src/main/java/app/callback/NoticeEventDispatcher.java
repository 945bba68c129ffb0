/*
 * Turns a notice-list response into sticky EventBus events. Each notice whose start and end times
 * strictly surround the current time is posted by type: "1" as a mine event, "2" as a make event
 * and "3" as a live event. Other types, a non-"0" rc and an empty or null list post nothing.
 * Because the events are sticky, a subscriber registered later still gets the last posted event of
 * each class.
 */
package app.callback;

import com.android.yz.pyy.bean.event.NoticeLiveEvent;
import com.android.yz.pyy.bean.event.NoticeMakeEvent;
import com.android.yz.pyy.bean.event.NoticeMineEvent;
import com.android.yz.pyy.bean.v2model.NoticeInfoResponse;

import java.util.List;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class NoticeEventDispatcher implements Consumer {
    @Override
    public final void accept(Object obj) {
        NoticeInfoResponse noticeInfoResponse = (NoticeInfoResponse) obj;
        String rc = noticeInfoResponse.getRc();
        List<NoticeInfoResponse.ModelBean> model = noticeInfoResponse.getModel();
        if ("0".equals(rc) && model != null && model.size() > 0) {
            for (int i2 = 0; i2 < model.size(); i2++) {
                String websocketToName = model.get(i2).getType();
                String cachingModelPackage = model.get(i2).getContent();
                long longValue = model.get(i2).getStarttime();
                long longValue2 = model.get(i2).getEndtime();
                // The clock is read again for each notice, so a long list is judged against
                // slightly different times.
                long currentTimeMillis = System.currentTimeMillis();
                // Both bounds are exclusive. With start 1000 and end 2000, a time of 1500 posts,
                // but exactly 1000 or 2000 does not.
                if (currentTimeMillis > longValue && currentTimeMillis < longValue2) {
                    if ("1".equals(websocketToName)) {
                        // A later notice of the same type replaces the earlier sticky event of
                        // that class.
                        EventBus.getDefault().postSticky(new NoticeMineEvent(cachingModelPackage));
                    } else if ("2".equals(websocketToName)) {
                        EventBus.getDefault().postSticky(new NoticeMakeEvent(cachingModelPackage));
                    } else if ("3".equals(websocketToName)) {
                        EventBus.getDefault().postSticky(new NoticeLiveEvent(cachingModelPackage));
                    }
                }
            }
        }
    }
}
