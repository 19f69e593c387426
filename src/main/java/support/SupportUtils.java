package support;

/** Small helpers shared by the generated toString and hashCode methods. */
public final class SupportUtils {
    private SupportUtils() {
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** (hash + hash of value) * multiplier: one step of a data class hashCode. */
    public static int combineLongHash(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
