package app.preview;

import app.asset.ContentItem;
import app.media2.MediaCache;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The channel list's item content (app.map.MapEffectLambda case 3, keyed by item id): draws the row of one
 * ContentItem with the previews and the media cache.
 */
public final class PreviewItemContent implements Function4 {
    public final Map previews;
    public final MediaCache cache;

    public PreviewItemContent(Map previews, MediaCache cache) {
        this.previews = previews;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object scope, Object item, Object composer, Object changed) {
        PreviewItemKt.PreviewItem((ContentItem) item, previews, cache, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
