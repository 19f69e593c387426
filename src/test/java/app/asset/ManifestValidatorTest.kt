/*
 * Calls ManifestValidator.validateManifest on manifests built from defaults: one photo asset and
 * one item that references it. Each case changes a single field with copy or a helper argument, so
 * it tests one rule. assertRejected passes only when a ValidationException carries exactly the
 * expected message. limitsPass shows that values at the upper bounds are accepted, which makes
 * those bounds inclusive.
 */
package app.asset

import app.content.ValidationException
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** ManifestValidator's rules: each broken rule fails with its own message; the limits themselves pass. */
@OptIn(ExperimentalTime::class)
class ManifestValidatorTest {
    private val sha = "a".repeat(64)
    private val photo = Asset("sample_photo", "https://media.content-host.example/sample_photo.jpg", sha, AssetMimeType.IMAGE_JPEG, 1323, "sample_photo.jpg")
    private val at = Instant.parse("2025-03-01T08:00:00Z")

    /**
     * The default coordinates have four decimal places. Changing lat or lon alone therefore
     * isolates the range and precision checks.
     */
    private fun item(id: String = "item_one", title: String = "标题", lat: Double? = 31.2304, lon: Double? = 121.4737, assetIds: List<String> = listOf("sample_photo")) =
        ContentItem(id, ContentType.SIGHTING, title, "summary", ContentStatus.CONFIRMED, at, lat, lon, assetIds)

    private fun manifest(revision: Int = 3, assets: List<Asset> = listOf(photo), items: List<ContentItem> = listOf(item())) =
        ContentManifest(revision, at, assets, ArrayList(items))

    private fun assertRejected(message: String, manifest: ContentManifest) {
        try {
            ManifestValidator.validateManifest(manifest)
            fail("accepted: $message")
        } catch (e: ValidationException) {
            assertEquals(message, e.message)
        }
    }

    @Test
    fun limitsPass() {
        // 524288000 bytes and 120-character titles and file names are accepted. The second item
        // shows that an item with neither coordinate and no asset ids also passes.
        ManifestValidator.validateManifest(
            manifest(
                assets = listOf(photo.copy(byteSize = 524288000, fileName = "f".repeat(120))),
                items = listOf(item(title = "t".repeat(120), lat = -90.0, lon = 180.0), item(id = "no_place", lat = null, lon = null, assetIds = emptyList())),
            ),
        )
    }

    @Test
    fun brokenRulesFailWithTheirMessage() {
        assertRejected("revision must be positive", manifest(revision = 0))
        // Each URL differs from the accepted one in one way: another host, an explicit port 443,
        // plain http, or an upper-case host. All share the same message.
        for (url in listOf("https://media.example/a.jpg", "https://media.content-host.example:443/a.jpg", "http://media.content-host.example/a.jpg", "https://MEDIA.content-host.example/a.jpg")) {
            assertRejected("asset URL must use the approved media host", manifest(assets = listOf(photo.copy(url = url))))
        }
        // Upper-case hex fails, so the hash must be lowercase as well as 64 characters long.
        assertRejected("asset SHA-256 is invalid", manifest(assets = listOf(photo.copy(sha256 = "A".repeat(64)))))
        assertRejected("asset byte size is invalid", manifest(assets = listOf(photo.copy(byteSize = 0))))
        // One byte over the size accepted in limitsPass, so 524288000 is the largest valid size.
        assertRejected("asset byte size is invalid", manifest(assets = listOf(photo.copy(byteSize = 524288001))))
        assertRejected("asset file name is invalid", manifest(assets = listOf(photo.copy(fileName = ""))))
        assertRejected("asset id is invalid", manifest(assets = listOf(photo.copy(id = "Photo"))))
        assertRejected("asset ids must be unique", manifest(assets = listOf(photo, photo)))
        assertRejected("item title is invalid", manifest(items = listOf(item(title = "t".repeat(121)))))
        assertRejected("latitude is out of range", manifest(items = listOf(item(lat = 90.0001))))
        // NaN is reported as out of range, not as a precision failure.
        assertRejected("longitude is out of range", manifest(items = listOf(item(lon = Double.NaN))))
        assertRejected("latitude must use at most four decimal places", manifest(items = listOf(item(lat = 12.34567))))
        assertRejected("item asset ids must be unique", manifest(items = listOf(item(assetIds = listOf("sample_photo", "sample_photo")))))
        assertRejected("item ids must be unique", manifest(items = listOf(item(), item())))
        // The message names the referring item, here the default item_one.
        assertRejected("item item_one references a missing asset", manifest(items = listOf(item(assetIds = listOf("sample_photo", "gone_asset")))))
    }
}
