package app.content;

/**
 * A content manifest broke one of ManifestValidator's rules; the message names the rule.
 */
public final class ValidationException extends IllegalArgumentException {
    public final int kind;

    public ValidationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
