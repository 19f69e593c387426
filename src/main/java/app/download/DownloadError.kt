package app.download

/** Why FileRepository.saveAsset failed; its name is the work's error code (CacheEntry.errorCode). */
enum class DownloadError {
    INVALID_ASSET,
    HTTP_STATUS,
    REDIRECT,
    CONTENT_TYPE,
    SIZE_MISMATCH,
    VERIFY_FAILED,
    NETWORK,
}
