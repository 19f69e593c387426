package uniffi.els;

/** Runs a clean-up task once its object has become unreachable, or earlier through clean(). */
public interface UniffiCleaner {
    Cleanable register(Object value, Runnable cleanUpTask);

    interface Cleanable {
        void clean();
    }

    /** java.lang.ref.Cleaner where the platform has it (Android 13+, every JVM), JNA's otherwise. */
    static UniffiCleaner create() {
        try {
            Class.forName("java.lang.ref.Cleaner");
            return new JavaLangRefCleaner();
        } catch (ClassNotFoundException e) {
            return new UniffiJnaCleaner();
        }
    }
}
