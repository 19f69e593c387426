package app.installation;

/**
 * Why a stored installation key cannot be used.
 */
public enum InvalidReason {
    /** The alias holds no private key with a certificate. */
    NOT_A_KEY_PAIR,
    /** The key is not an EC key on the P-256 curve. */
    NOT_EC_P256
}
