/*
 * Implements UniffiCleaner on a java.lang.ref.Cleaner. register attaches a cleanup task to an
 * object and wraps the returned handle in JavaLangRefCleanable.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
    /**
     * Cleaner.create starts its own cleaner thread, so each JavaLangRefCleaner instance brings
     * one.
     */
    private final Cleaner cleaner = Cleaner.create();

    public JavaLangRefCleaner() {
    }

    public final Cleaner getCleaner() {
        return this.cleaner;
    }

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(cleanUpTask, "cleanUpTask");
        // cleanUpTask must not reference value, or value never becomes phantom reachable and the
        // task runs only on an explicit clean.
        Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
        Intrinsics.checkNotNullExpressionValue(cleanable, "register(...)");
        return new JavaLangRefCleanable(cleanable);
    }
}
