package pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private final List<Object> listeners = new ArrayList<>();

    public static EventBusManager getInstance(Context context) {
        return INSTANCE;
    }

    public static EventBusManager of(Context context) {
        return INSTANCE;
    }

    public static EventBusManager get(Context context) {
        return INSTANCE;
    }

    public synchronized void register(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(Object listener) {
        listeners.remove(listener);
    }

    // 支付结果回来时, 由发起支付的一方取出当前登记的页面逐个通知
    public synchronized List<Object> getListeners() {
        return new ArrayList<>(listeners);
    }
}
