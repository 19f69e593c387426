/*
 * Carries the log level and connect timeout handed to the native connection builder. equals and
 * hashCode compare both values.
 */
package connection;

import support.SupportUtils;

/**
 * Options for establishing ELS connection.
 */
public final class ElsConnectionOptions {
    public final ElsLogLevel logLevel;
    public final int connectTimeout;

    static {
        // Mask 3 has bit 1 set, so this instance gets INFO as its log level.
        new ElsConnectionOptions(null, 3);
    }

    /**
     * Bit 1 of defaultsMask replaces the passed logLevel with INFO, and no other bit is read.
     * Example: (null, 3) gives INFO, while (null, 0) keeps null. connectTimeout is 5 for every
     * instance.
     */
    public ElsConnectionOptions(ElsLogLevel logLevel, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            logLevel = ElsLogLevel.INFO;
        }

        this.logLevel = logLevel;
        this.connectTimeout = 5;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ElsConnectionOptions) {
                ElsConnectionOptions that = (ElsConnectionOptions) o;
                if (this.logLevel == that.logLevel && this.connectTimeout == that.connectTimeout) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null logLevel, possible when bit 1 is clear, throws here.
        return Integer.hashCode(this.connectTimeout) + this.logLevel.hashCode() * 31;
    }

    @Override
    public String toString() {
        return SupportUtils.appendIntAndChar(new StringBuilder("ElsConnectionOptions(logLevel=").append(this.logLevel).append(", connectTimeout="), connectTimeout, ')');
    }
}
