/*
 * Listener that keeps a reference to a PictureResultCallback.
 */
package app.callback2;

import listener.ActionListener;

/**
 * 持有 PictureResultCallback 的监听器。
 */
public final class ProxyListener implements ActionListener {
    public final PictureResultCallback holder;
    public ProxyListener(PictureResultCallback holder) {
        this.holder = holder;
    }
}
