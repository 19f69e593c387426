/*
 * Closeable handle for one Reporter listener. close clears PushSessionRegistry.activeSession under
 * the INSTANCE lock only if it still points to this session, so closing a stale handle leaves a
 * newer listener in place.
 */
package app.device.registration;

import events.Reporter;
import java.io.Closeable;

// 关闭时若仍是当前监听会话则解除注册
public final class ScopedPushSession implements Closeable {
    public final Reporter session;

    public ScopedPushSession(Reporter session) {
        this.session = session;
    }

    @Override
    public final void close() {
        Reporter session = this.session;
        synchronized (PushSessionRegistry.INSTANCE) {
            if (PushSessionRegistry.activeSession == session) {
                PushSessionRegistry.activeSession = null;
            }
        }
    }
}
