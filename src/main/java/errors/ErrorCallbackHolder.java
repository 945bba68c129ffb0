package errors;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 在主线程转发网络回调: outer 为包装后的请求, delegate 为实际执行的请求
 */
public final class ErrorCallbackHolder {
    public final ForwardingCall outer;

    public ErrorCallbackHolder(ForwardingCall outer) {
        this.outer = outer;
    }

    public static final class ForwardingCall implements Call {
        public final Call delegate;

        public ForwardingCall(Call delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void enqueue(Callback callback) {
            delegate.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call clone() {
            return new ForwardingCall(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
