/*
 * Immutable wrapper holding one string value fixed at construction.
 */
package app.media2;

public final class MediaToken {
    public final String value;

    public MediaToken(String value) {
        this.value = value;
    }
}
