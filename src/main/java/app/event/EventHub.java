package app.event;

public final class EventHub {

    public interface Subscriber {
    }
}
