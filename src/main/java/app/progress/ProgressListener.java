package app.progress;

public interface ProgressListener {

    interface Callback {
    }
}
