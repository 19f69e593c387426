/*
 * Checks ManifestCodec against hand-written JSON manifests. The manifest helper puts one asset and
 * one item, or replacements for them, into a fixed envelope. Each test then reads typed fields
 * back or expects parsing to throw. Bad cases are made from the good fixtures by plain string
 * replacement, so each rejected document differs from an accepted one by a single change.
 */
package app.asset

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

/** What ManifestCodec (the ContentManifest serializers under default Json rules) accepts and rejects. */
class ManifestCodecTest {
    private val asset = """{"id":"sample_clip","url":"https://media.content-host.example/sample_clip.mp4","sha256":"${"d".repeat(64)}","mimeType":"video/mp4","byteSize":2051,"fileName":"sample_clip.mp4"}"""
    private val item = """{"id":"watch_live","type":"webWatch","title":"t","summary":"s","status":"event","occurredAt":"2025-03-08T06:00:00Z","assetIds":["sample_clip"]}"""

    private fun manifest(assets: String = asset, items: String = item, extra: String = "") =
        """{"revision":3,"generatedAt":"2025-03-01T08:00:00Z","assets":[$assets],"items":[$items]$extra}"""

    @Test
    fun readsSerialNamesAndOptionalCoordinates() {
        // The second item is the first with its id and type changed, plus latitude 1.5 and an
        // explicit null longitude inserted before assetIds. One parse covers an absent coordinate,
        // a present one and a JSON null.
        val parsed = ManifestCodec.parse(manifest(items = "$item," + item.replace("watch_live", "help_one").replace("\"webWatch\"", "\"help\"").replace("\"assetIds\"", "\"latitude\":1.5,\"longitude\":null,\"assetIds\"")))
        assertEquals(AssetMimeType.VIDEO_MP4, (parsed.assets[0] as Asset).mimeType)
        val (watch, help) = parsed.items.map { it as ContentItem }
        assertEquals(ContentType.WEB_WATCH, watch.type)
        assertEquals(ContentStatus.EVENT, watch.status)
        assertNull(watch.latitude)
        assertEquals(1.5, help.latitude!!, 0.0)
        assertNull(help.longitude)
        // What the serializers write, they read back.
        assertEquals(parsed, ManifestCodec.parse(ManifestCodec.json.encodeToString(ContentManifest.Companion.serializer(), parsed)))
    }

    @Test
    fun rejectsMalformedManifests() {
        // Each entry breaks one rule: an unknown top-level key, a missing fileName, a missing
        // assetIds, an unknown type serial name, an unknown MIME type, an unparsable timestamp,
        // and a manifest with no items key.
        for (bad in listOf(
            manifest(extra = ""","note":"x""""),
            manifest(assets = asset.replace(",\"fileName\":\"sample_clip.mp4\"", "")),
            manifest(items = item.replace(",\"assetIds\":[\"sample_clip\"]", "")),
            manifest(items = item.replace("webWatch", "web_watch")),
            manifest(assets = asset.replace("video/mp4", "video/webm")),
            manifest(items = item.replace("2025-03-08T06:00:00Z", "yesterday")),
            """{"revision":3,"generatedAt":"2025-03-01T08:00:00Z","assets":[]}""",
        )) {
            try {
                ManifestCodec.parse(bad)
                fail("accepted $bad")
            } catch (e: IllegalArgumentException) {
                // SerializationException is one.
            }
        }
    }
}
