package pay;

public interface PayEventListener {
    void onPaySuccess();

    void onPayCancel();

    default void onPayFail() {
    }
}
