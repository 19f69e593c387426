package connection;

/** Why the ELS connection was closed, as the AGOO channel tells it. */
public enum ConnectionState {
    CLOSED_BY_USER,
    INVALID_DEVICE_ID,
    BLACK_DEVICE_ID,
    KICKED_OUT
}
