package app.analytics;

public interface PlayerEventListener {
    void onPlayerEvent();
}
