package app.content;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * Converts an item's asset id list to and from the JSON array text of the content_item.assetIds column.
 */
public final class AssetIdListConverter {
    public final ArrayListSerializer serializer = new ArrayListSerializer(StringSerializer.INSTANCE);

    public final String toText(List assetIds) {
        return Json.Default.encodeToString(serializer, assetIds);
    }
}
