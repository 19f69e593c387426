package app.download

import java.io.File

/**
 * What the download controller knows of one asset: its row state, the verified file, the error code of a failure,
 * whether the file can be saved to the gallery (JPEG/PNG), and the notice of the last save or share.
 */
data class CacheEntry(
    @JvmField val state: DownloadStatus = DownloadStatus.READY,
    @JvmField val file: File? = null,
    @JvmField val errorCode: String? = null,
    @JvmField val canSave: Boolean = false,
    @JvmField val saveResult: SaveStatus? = null,
) {
    companion object {
        /** The entry with another save notice (null clears it). */
        @JvmStatic
        fun copyWithState(entry: CacheEntry, saveResult: SaveStatus?): CacheEntry = entry.copy(saveResult = saveResult)
    }
}
