/*
 * ServiceConnection for one keyed binding made by ConnectionManager. It starts in STATE_INIT,
 * becomes STATE_BIND with a Messenger once connected, and drops to 0 when the service returns no
 * binder or disconnects.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

public final class ServiceBinding implements ServiceConnection {

    static final int STATE_INIT = 1;
    static final int STATE_BIND = 2;

    public int state = STATE_INIT;
    public Messenger messenger;
    public boolean bound;

    public final Context context;
    public final String key;
    public final ConnectionManager manager;
    /**
     * connect uses this creation time to restart a binding still pending after five seconds.
     */
    public final long createdAt = System.currentTimeMillis();

    public ServiceBinding(Context context, String key, ConnectionManager manager) {
        this.context = context;
        this.key = key;
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        // A null binder leaves nothing to send to, so the binding is released. State 0 makes the
        // manager replace it on the next connect.
        if (service == null) {
            context.unbindService(this);
            state = 0;
        } else {
            messenger = new Messenger(service);
            state = STATE_BIND;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // This removes the map entry only if it is still this binding.
        manager.disconnect(key, this);
        state = 0;
        messenger = null;
    }
}
