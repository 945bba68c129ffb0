package errors;

public interface ErrorHandler {

    void handle(Object owner, Throwable error);

    static void report(Exception e) {
        e.printStackTrace();
    }
}
