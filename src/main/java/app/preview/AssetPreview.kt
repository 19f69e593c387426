@file:JvmName("AssetPreviewKt")

package app.preview

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.asset.Asset
import app.media2.MediaCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Image preview of one manifest asset: the verified file the media cache holds for it (fetched on first use,
 * MediaCache.fetchAsset), decoded and shown at full width; nothing while it loads or when it cannot be had.
 */
@Composable
fun AssetPreview(asset: Asset, cache: MediaCache) {
    val bitmap by produceState<ImageBitmap?>(null, asset, cache) {
        value = withContext(Dispatchers.IO) {
            try {
                BitmapFactory.decodeFile(cache.fetchAsset(asset).path)?.asImageBitmap()
            } catch (e: Exception) {
                null
            }
        }
    }
    bitmap?.let { Image(it, contentDescription = asset.fileName, modifier = Modifier.fillMaxWidth()) }
}
