/*
 * Checked exception that carries an ElsErrorCode alongside its message and optional cause.
 * toString shows both the code and the message.
 */
package connection;

/**
 * ELS SDK Exception class.
 */
public final class ElsException extends Exception {
    public static final int defaultErrorCode;

    public final ElsErrorCode errorCode;

    static {
        defaultErrorCode = 0;
    }

    public ElsException(final ElsErrorCode errorCode, final String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ElsException(errorCode=" + this.errorCode + ", message=" + this.getMessage() + ")";
    }

    /**
     * Keeps the underlying exception as the cause, so its stack trace travels with this one.
     */
    public ElsException(final ElsErrorCode errorCode, final String message, final Exception cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
