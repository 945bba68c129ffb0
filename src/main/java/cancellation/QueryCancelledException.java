package cancellation;

public class QueryCancelledException extends RuntimeException {
    public QueryCancelledException() {
        super("The operation has been canceled.");
    }
}
