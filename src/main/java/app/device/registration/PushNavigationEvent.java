/*
 * Immutable navigation event that pairs a sequence number with a PushRoute.
 * PushSessionRegistry.publishRoute builds one per published route from its counter, and equality
 * and hashing use both fields.
 */
package app.device.registration;

import kotlin.jvm.internal.Intrinsics;

public final class PushNavigationEvent {

    public final long sequence;
    public final PushRoute route;

    public PushNavigationEvent(long sequence, PushRoute route) {
        this.sequence = sequence;
        this.route = route;
        // The sequence must be at least 1; zero or a negative value throws
        // IllegalArgumentException. The registry's first event gets 0 + 1 = 1, which passes.
        if (sequence <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNavigationEvent)) {
            return false;
        }
        PushNavigationEvent event = (PushNavigationEvent) other;
        if (this.sequence != event.sequence) {
            return false;
        }
        return Intrinsics.areEqual(this.route, event.route);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.sequence) * 31) + this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "PushNavigationEvent(sequence=" + this.sequence + ", route=" + this.route + ")";
    }
}
