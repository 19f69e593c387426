package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.asset.Asset
import app.asset.ContentItem
import app.media2.MediaCache
import app.theme.Palette

/**
 * The story-watch channel list's rows, keyed by item id: each item's title and summary, then the preview of its
 * first asset that [previews] holds. This is the body of app.map.MapEffectLambda case 3, which cannot be built
 * while that class's library cases do not compile.
 */
class ChannelListItems(
    private val items: List<*>,
    private val previews: Map<*, *>,
    private val cache: MediaCache,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size, key = { (items[it] as ContentItem).id }) { index ->
            PreviewItem(items[index] as ContentItem, previews, cache)
        }
    }
}

@Composable
private fun PreviewItem(item: ContentItem, previews: Map<*, *>, cache: MediaCache) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(item.title, color = Color(Palette.textPrimary.toULong()), fontWeight = FontWeight.Bold)
        Text(item.summary, color = Color(Palette.secondary.toULong()))
        item.assetIds.firstNotNullOfOrNull { previews[it] as Asset? }?.let { AssetPreview(it, cache) }
    }
}
