package app.update;

/**
 * Why an update manifest was refused (SignedManifestVerifier's rules, in the order it applies them).
 */
public enum UpdateRejectionReason {
    NOT_CONFIGURED,
    WRONG_KEY_ID,
    RESPONSE_TOO_LARGE,
    INVALID_SIGNATURE,
    MALFORMED_MANIFEST,
    WRONG_PACKAGE,
    VERSION_NOT_NEWER,
    UNTRUSTED_URL
}
