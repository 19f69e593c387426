package app.media2;

import kotlin.text.Regex;

public final class ContentHash {
    /**
     * The expression is anchored at both ends and admits exactly 64 lowercase hex characters.
     */
    public static final Regex hashPattern = new Regex("^[a-f0-9]{64}$");

    public final String value;

    /**
     * The value is stored as given and is not matched against hashPattern.
     */
    public ContentHash(String hashString) {
        value = hashString;
    }
}
