package app.download

/** Result of FileRepository.saveAsset: SuccessResult(file) or FailureResult(error). */
interface DownloadResult
