/*
 * Produces the result of an asset export for AssetActionTask. Mode 0 copies a verified image into
 * the shared Pictures collection through MediaStore, and any other mode builds a chooser intent
 * that shares the file through a FileProvider content URI. Both paths return null when
 * FileRepository.validateAsync rejects the file. Saving returns Saved with the new URI or an
 * Outcome saying why nothing was saved. Sharing throws if the file is not intact.
 */
package app.download

import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.asset.Asset
import app.installation.LocalDefaults
import java.io.File
import java.io.FileInputStream

internal class AssetExportTask(
    private val manager: AssetSyncManager,
    private val asset: Asset,
    private val file: File,
    private val mode: Int
) {

    suspend fun run(): Any? = when (mode) {
        0 -> saveToGallery()
        else -> shareAsset()
    }

    private suspend fun saveToGallery(): Any? {
        if (!FileRepository.validateAsync(asset, file)) return null
        val context = manager.exportContext.context
        val mimeType = asset.mimeType
        // Only types in SUPPORTED_IMAGE_TYPES go to the Images collection; any other type returns
        // UNSUPPORTED before anything is written.
        if (mimeType !in AssetSyncManager.SUPPORTED_IMAGE_TYPES) return Outcome.UNSUPPORTED
        if (!FileRepository.isIntact(asset, file, LocalDefaults(1))) return Outcome.NOT_SAVED

        val sdkInt = Build.VERSION.SDK_INT
        // On Android 9 and below, writing shared storage needs WRITE_EXTERNAL_STORAGE. From
        // Android 10, MediaStore inserts need no permission, so the check is skipped there.
        if (sdkInt <= Build.VERSION_CODES.P) {
            val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (context.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return Outcome.PERMISSION_REQUIRED
            }
        }

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, asset.fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, FileRepository.mimeTypeOf(mimeType))
            // RELATIVE_PATH and IS_PENDING exist only from API 29. IS_PENDING set to 1 hides the
            // entry from other apps until the copy finishes.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/WeldaRix"
                )
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val collection = if (sdkInt >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val resolver = context.contentResolver
        // A throwing insert and a null URI both return NOT_SAVED before any stream is opened.
        val uri = try {
            resolver.insert(collection, values)
        } catch (e: Exception) {
            null
        } ?: return Outcome.NOT_SAVED

        return try {
            // A null stream is turned into an exception so that the catch below deletes the row
            // that was just inserted.
            val output = resolver.openOutputStream(uri, "w")
                ?: throw IllegalStateException("MediaStore output unavailable")
            output.use { stream ->
                FileInputStream(file).use { input -> input.copyTo(stream) }
            }
            // Clearing IS_PENDING publishes the finished entry to other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val pending = ContentValues().apply {
                    put(MediaStore.MediaColumns.IS_PENDING, 0)
                }
                resolver.update(uri, pending, null, null)
            }
            Saved(uri)
        } catch (e: Exception) {
            // Drop the half-written MediaStore entry
            resolver.delete(uri, null, null)
            Outcome.NOT_SAVED
        }
    }

    private suspend fun shareAsset(): Any? {
        if (!FileRepository.validateAsync(asset, file)) return null
        val exportContext = manager.exportContext
        val context = exportContext.context
        // require throws IllegalArgumentException here, where the save path returns NOT_SAVED
        // instead; AssetActionTask records the exception as SHARE_FAILED.
        require(FileRepository.isIntact(asset, file, LocalDefaults(1))) { "Only verified assets can be shared" }

        // FileProvider's own mapping: the longest configured root that holds the file's canonical path.
        val contentUri = FileProvider.getUriForFile(context, exportContext.authority, file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = FileRepository.mimeTypeOf(asset.mimeType)
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // ClipData together with FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
            // the content URI without any storage permission.
            clipData = ClipData.newUri(context.contentResolver, asset.fileName, contentUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Copying clipData and the read flag onto the chooser puts the grant on the intent that is
        // actually started, not only on the wrapped one.
        return Intent.createChooser(shareIntent, null).apply {
            clipData = shareIntent.clipData
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
