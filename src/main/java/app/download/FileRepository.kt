package app.download

import app.asset.Asset
import app.asset.AssetMimeType
import app.lock.FileLocks
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job

/**
 * Downloads an asset into the cache: GET without automatic redirects, the body into "<file>.part" under the
 * file's lock, size, magic bytes and SHA-256 checked, then an atomic move onto the final name.
 */
class FileRepository(private val downloader: Downloader, private val locks: FileLocks) {

    companion object {
        /** The file checks (ImageFileValidator: signatures, isIntact, validateAsync, mimeTypeOf). */
        @JvmField
        val validator = ImageFileValidator()

        /**
         * Downloads and verifies the asset into file. An intact file already there is kept. Redirects are followed
         * by hand, at most three, and only to URLs AssetValidator allows.
         */
        @JvmStatic
        suspend fun saveAsset(owner: FileRepository, asset: Asset, file: File): DownloadResult {
            if (!AssetValidator.isValid(asset)) return FailureResult(DownloadError.INVALID_ASSET)
            return owner.locks.withLock(file) {
                val tempFile = File(file.parentFile, file.name + ".part")
                try {
                    if (validateAsync(asset, file)) return@withLock SuccessResult(file)
                    var url = asset.url
                    var redirects = 0
                    var written = false
                    while (!written) {
                        val response = owner.downloader.fetch(url)
                        // Closing the response on cancellation ends a read that is still waiting for bytes.
                        val sink = coroutineContext.job.invokeOnCompletion { response.close() }
                        try {
                            response.use {
                                if (response.statusCode in 300..399) {
                                    val next = response.location?.let { runCatching { URI(url).resolve(it).toString() }.getOrNull() }
                                    if (redirects >= 3 || next == null || !AssetValidator.isAllowedUrl(next)) {
                                        throw DownloadException(DownloadError.REDIRECT)
                                    }
                                    url = next
                                    redirects++
                                } else {
                                    write(asset, response, tempFile)
                                    written = true
                                }
                            }
                        } finally {
                            sink.dispose()
                        }
                    }
                    if (!validateAsync(asset, tempFile)) throw DownloadException(DownloadError.VERIFY_FAILED)
                    AtomicMoveAdapter().atomicMove(tempFile, file)
                    SuccessResult(file)
                } catch (e: DownloadException) {
                    tempFile.delete()
                    FailureResult(e.errorKind)
                } catch (e: IOException) {
                    tempFile.delete()
                    FailureResult(DownloadError.NETWORK)
                }
            }
        }

        /** Only a 200 of the asset's MIME type, no longer than declared and exactly byteSize bytes, is written. */
        private suspend fun write(asset: Asset, response: NetworkResponse, tempFile: File) {
            if (response.statusCode != 200) throw DownloadException(DownloadError.HTTP_STATUS)
            val type = response.contentType?.substringBefore(';')?.trim()?.lowercase(Locale.ROOT)
            if (type != mimeTypeOf(asset.mimeType)) throw DownloadException(DownloadError.CONTENT_TYPE)
            if (response.contentLength > asset.byteSize) throw DownloadException(DownloadError.SIZE_MISMATCH)
            val body = response.bodyStream ?: throw DownloadException(DownloadError.SIZE_MISMATCH)
            var total = 0L
            FileOutputStream(tempFile).use { out ->
                val buffer = ByteArray(8192)
                while (true) {
                    coroutineContext.ensureActive()
                    val read = body.read(buffer)
                    if (read < 0) break
                    total += read
                    if (total > asset.byteSize) throw DownloadException(DownloadError.SIZE_MISMATCH)
                    out.write(buffer, 0, read)
                }
            }
            if (total != asset.byteSize) throw DownloadException(DownloadError.SIZE_MISMATCH)
        }

        /** isIntact with a cancellation checkpoint between reads. */
        suspend fun validateAsync(asset: Asset, file: File): Boolean =
            suspendCoroutineUninterceptedOrReturn { ImageFileValidator.validateAsync(asset, file, it) }

        fun isIntact(asset: Asset, file: File, checkpoint: Function0<*>): Boolean = ImageFileValidator.isIntact(asset, file, checkpoint)

        fun mimeTypeOf(type: AssetMimeType): String = ImageFileValidator.mimeTypeOf(type)
    }
}
