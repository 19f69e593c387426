package connection;

/** The lowest level of native log lines passed to the log callback; value is what the native library takes. */
public enum ElsLogLevel {
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4);

    public final int value;

    ElsLogLevel(int value) {
        this.value = value;
    }
}
