package app.device.registration;

import g5.c_2;
import java.io.Closeable;

// 关闭时若仍是当前监听会话则解除注册
public final class ScopedPushSession implements Closeable {
    public final c_2 session;

    public ScopedPushSession(c_2 session) {
        this.session = session;
    }

    @Override
    public final void close() {
        c_2 session = this.session;
        // Clears activeSession only while it is still this session, so a newer session stays
        // registered.
        synchronized (PushSessionRegistry.INSTANCE) {
            if (PushSessionRegistry.activeSession == session) {
                PushSessionRegistry.activeSession = null;
            }
        }
    }
}
