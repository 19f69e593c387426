package app.download

/**
 * What the download controller hands on: the statuses of a download's work (Queued, Running, then Success(file) or
 * Failure(reason)) and, to the UI, RequestLegacyImageSavePermission (LegacyPermissionRequest).
 */
interface DownloadRequest {
    object Queued : DownloadRequest

    object Running : DownloadRequest
}
