/*
 * Shows one toast for a failed OSS operation, choosing the message by which exception is present.
 * A client exception gets a network-error message and a stack trace; a service exception gets a
 * service-error message. With neither present, a generic unknown-error message is shown.
 */
package com.android.yz.pyy.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import app.util2.AppUtils2;

public final class OssExceptionTask implements Runnable {
    public final ClientException clientException;
    public final ServiceException serviceException;

    @Override
    public final void run() {
        // Checked first, so when both exceptions are set only the client one is reported.
        if (clientException != null) {
            AppUtils2.showToast("网络异常，请检查本地网络！");
            clientException.printStackTrace();
            return;
        }
        if (serviceException != null) {
            serviceException.getErrorCode();
            serviceException.getRequestId();
            serviceException.getHostId();
            serviceException.getRawMessage();
            AppUtils2.showToast("服务异常，请稍后重试！");
            return;
        }
        AppUtils2.showToast("未知异常，请稍后重试！");
    }

    public OssExceptionTask(ClientException clientException, ServiceException serviceException) {
        this.clientException = clientException;
        this.serviceException = serviceException;
    }
}
