package app.event;

public interface Action {
    void perform();
}
