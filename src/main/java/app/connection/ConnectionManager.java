/*
 * Keeps one service binding per string key and decides when a key needs a fresh bindService call.
 * connect looks up the key in the shared connections map: it leaves alone a binding that is still
 * connecting or already bound, and replaces one that is stale or dead. A new ServiceBinding is
 * stored before binding starts. disconnect removes a binding, and unbinds it only if its bind call
 * succeeded. MessageRelay and ServiceBinding read and change the same map.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import logging.Logger;

public final class ConnectionManager {

    public static final Logger LOGGER = new Logger("ConnectionManager");

    public final Context context;
    /**
     * Raw map from key to ServiceBinding.
     */
    public final HashMap connections = new HashMap();

    public ConnectionManager(Context context) {
        this.context = context;
    }

    public final void connect(String key, Intent intent) {
        ServiceBinding connection = (ServiceBinding) connections.get(key);
        if (connection != null) {
            // Any other state, such as the 0 that ServiceBinding sets after a null binder or a
            // disconnect, counts as dead. That entry is removed so a new binding is made below.
            boolean validConnection = (connection.state == ServiceBinding.STATE_INIT) || (connection.state == ServiceBinding.STATE_BIND);
            if (validConnection) {
                if (connection.state == ServiceBinding.STATE_INIT) {
                    // A binding still pending after five seconds is dropped and started again
                    if (System.currentTimeMillis() - connection.createdAt > 5000L) {
                        disconnect(key, connection);
                        connection = null;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                connections.remove(key);
                connection = null;
            }
        }
        if (connection == null) {
            ServiceBinding binding = new ServiceBinding(context, key, this);
            connections.put(key, binding);
            // The copy with cleared extras keeps the retry counter that MessageRelay stores in the
            // caller's intent out of the bind request. The caller's intent keeps its counter.
            intent = (Intent) intent.clone();
            intent.replaceExtras(new Bundle());
            // Each binding keeps the result of its own bindService call.
            binding.bound = context.bindService(intent, binding, Context.BIND_AUTO_CREATE);
        }
    }

    public final void disconnect(String key, ServiceBinding connection) {
        // The two-argument remove drops the entry only while it still maps to this binding, so a
        // newer binding stored under the same key survives.
        connections.remove(key, connection);
        if (connection.bound) {
            try {
                context.unbindService(connection);
            } catch (Exception e) {
                LOGGER.error("disconnect error: " + e.getMessage());
            }
        }
    }
}
