package app.download

/**
 * State of one download row (CacheEntry.state). The order is load-bearing: MediaScreenUi picks the status text by
 * ordinal and StateSwitchMaps numbers the constants in this order.
 */
enum class DownloadStatus {
    READY,
    QUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
}
