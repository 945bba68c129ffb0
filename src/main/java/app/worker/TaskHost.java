package app.worker;

public interface TaskHost {
    void runPending();
}
