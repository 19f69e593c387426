/*
 * Wraps JNA's shared internal Cleaner and adapts its Cleanable to UniffiCleaner.Cleanable through
 * a method reference to clean.
 */
package uniffi.els;

import com.sun.jna.internal.Cleaner;

/** The cleaner for platforms without java.lang.ref.Cleaner. */
final class UniffiJnaCleaner implements UniffiCleaner {
    private final Cleaner cleaner = Cleaner.getCleaner();

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        Cleaner.Cleanable cleanable = cleaner.register(value, cleanUpTask);
        return cleanable::clean;
    }
}
