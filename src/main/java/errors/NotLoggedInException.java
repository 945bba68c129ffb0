package errors;

/**
 * 本地没有用户ID时保存用户资料的请求直接失败
 */
public final class NotLoggedInException extends Exception {

    public NotLoggedInException() {
        super("not logged in");
    }
}
