package connection

/** Error codes of the ELS client. INTERNAL_ERROR comes first: it is the default code (0). */
enum class ElsErrorCode {
    INTERNAL_ERROR,
    CONNECTION_ALREADY_EXISTED,
    CONNECTION_ALREADY_CLOSED,
    SESSION_CREATION_FAILED,
    READ_TIMEOUT,
    WRITE_TIMEOUT,
    BLACK_LIST_DEVICE_ID,
    INVALID_DEVICE_ID,
}
