/*
 * Process-wide static state for push navigation. activeSession holds the single listener,
 * sequenceCounter numbers events and currentEvent keeps the last one published. publishRoute takes
 * the next number under the lock of the instance it is called on, stores the event and forwards it
 * to the listener if one is set. ScopedPushSession clears the listener under the INSTANCE lock.
 */
package app.device.registration;

import events.Reporter;
import java.util.Iterator;
import kotlin.enums.EnumEntries;

public final class PushSessionRegistry {

    public static Reporter activeSession;

    public static final PushSessionRegistry INSTANCE = new PushSessionRegistry();

    public static final PushSessionRegistry DEFAULT_REGISTRY = new PushSessionRegistry();

    public static long sequenceCounter;

    public static PushNavigationEvent currentEvent;

    // 仅当恰好有一个类型的键与之相同时返回该类型
    public static PushChannelType findChannelByName(Object name) {
        String key = name instanceof String ? (String) name : null;
        if (key == null) {
            return null;
        }
        EnumEntries channels = PushChannelType.ENTRIES;
        channels.getClass();
        Iterator it = channels.iterator();
        boolean found = false;
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                if (!found) {
                    match = null;
                }
                return (PushChannelType) match;
            }
            Object next = it.next();
            if (((PushChannelType) next).key.equals(key)) {
                // A second match returns null, so a key shared by two entries counts as no match.
                if (found) {
                    return null;
                }
                match = next;
                found = true;
            }
        }
    }

    public void publishRoute(PushRoute route) {
        synchronized (this) {
            long current = sequenceCounter;
            // At Long.MAX_VALUE the next sequence would wrap to a negative number and fail
            // PushNavigationEvent's check, so IllegalStateException is thrown first.
            if (current >= Long.MAX_VALUE) {
                throw new IllegalStateException("Check failed.");
            }
            sequenceCounter = current + 1;
            PushNavigationEvent event = new PushNavigationEvent(current + 1, route);
            currentEvent = event;
            Reporter listener = activeSession;
            if (listener != null) {
                listener.pushValue(event);
            }
        }
    }
}
