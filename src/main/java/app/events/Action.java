package app.events;

public interface Action {
    void begin();

    void complete();
}
