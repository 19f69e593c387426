/*
 * Delivers intents to a keyed bound service, and retries once a second while no live binding is
 * available. send uses a binding from the manager's map only when its state is bound. Otherwise,
 * or when the remote send throws, it asks the manager to connect and schedules a kind 0
 * ConnectionTask that calls send again.
 */
package app.connection;

import android.content.Intent;
import android.os.Message;
import android.os.RemoteException;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessageRelay {

    /**
     * The extra name is prefixed with the class name to keep it apart from other extras.
     */
    public static final String RETRY_COUNT_KEY = MessageRelay.class.getName() + ".TRY_COUNT";

    public final ConnectionManager manager;
    /**
     * One thread runs all retries, in order of their due times.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public MessageRelay(ConnectionManager manager) {
        this.manager = manager;
    }

    public final void send(String key, Intent intent) {
        ServiceBinding connection = (ServiceBinding) manager.connections.get(key);
        if (connection != null && connection.state != ServiceBinding.STATE_BIND) {
            connection = null;
        }
        if (connection == null) {
            manager.connect(key, intent);
            scheduleRetry(key, intent);
        } else {
            try {
                Message message = new Message();
                message.getData().putParcelable("intent", intent);
                connection.messenger.send(message);
            } catch (RemoteException e) {
                ConnectionManager connectionManager = manager;
                // The dead binding is removed only if it is still the stored one, so connect below
                // builds a fresh binding instead of returning early.
                connectionManager.connections.remove(key, connection);
                connectionManager.connect(key, intent);
                scheduleRetry(key, intent);
            }
        }
    }

    public final void scheduleRetry(String key, Intent intent) {
        int count = intent.getIntExtra(RETRY_COUNT_KEY, 0);
        // Counts 0 through 10 each schedule one more try, so one intent is retried at most 11
        // times. The count is kept in the intent's own extras.
        if (count > 10) return;
        intent.putExtra(RETRY_COUNT_KEY, count + 1);
        scheduler.schedule(new ConnectionTask(this, key, intent, 0), 1000L, TimeUnit.MILLISECONDS);
    }
}
