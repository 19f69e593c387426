@file:JvmName("PreviewItemKt")

package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.asset.Asset
import app.asset.ContentItem
import app.media2.MediaCache
import app.theme.Palette

/** One row of the story-watch channel list: the item's title and summary, then the preview of its first asset that [previews] holds. */
@Composable
fun PreviewItem(item: ContentItem, previews: Map<*, *>, cache: MediaCache) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(item.title, color = Color(Palette.textPrimary.toULong()), fontWeight = FontWeight.Bold)
        Text(item.summary, color = Color(Palette.secondary.toULong()))
        item.assetIds.firstNotNullOfOrNull { previews[it] as Asset? }?.let { AssetPreview(it, cache) }
    }
}
