package app.media2;

import kotlin.text.Regex;

public final class ContentHash {
    /**
     * The expression is anchored at both ends and admits exactly 64 lowercase hex characters.
     */
    public static final Regex hashPattern = new Regex("^[a-f0-9]{64}$");

    public static final Companion Companion = new Companion();

    public final String value;

    /**
     * The value is stored as given and is not matched against hashPattern.
     */
    public ContentHash(String hashString) {
        value = hashString;
    }

    /** MediaAssetValidator.isValidAsset checks an asset's sha256 here. */
    public static final class Companion {
        /** True when the value is exactly 64 lowercase hex characters (hashPattern). */
        public boolean isValid(String value) {
            return hashPattern.matches(value);
        }
    }
}
