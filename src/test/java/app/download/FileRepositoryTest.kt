/*
 * Exercises FileRepository.saveAsset against MediaHostServer, with a fresh UrlDownloader and
 * FileLocks on each call. It also covers the static checks in AssetValidator and
 * FileRepository.isIntact, AssetFileStore.deleteWithPartial and FileLocks. Failures are compared
 * by their DownloadError, and the files are checked afterwards to make sure neither the target nor
 * its .part file remains.
 */
package app.download

import app.asset.AssetMimeType
import app.download.DownloadControllerTest.Companion.asset
import app.lock.FileLocks
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpsServer
import stubs.media.MediaHostServer

/** The file store's, the validators' and the lock's rules and failure paths. */
@RunWith(RobolectricTestRunner::class)
class FileRepositoryTest {
    @get:Rule
    val temp = TemporaryFolder()

    private val photo = asset("dl_photo", "sample_photo.jpg", AssetMimeType.IMAGE_JPEG, 1323, "8fe403398740982a99c2d4cc33e930c0dca8f51a9f051877acc0c7b308a1c68f")

    /**
     * Blocks on saveAsset; the default target is out.jpg in the temporary folder.
     */
    private fun save(asset: app.asset.Asset, file: File = File(temp.root, "out.jpg")) = runBlocking {
        FileRepository.saveAsset(FileRepository(UrlDownloader(), FileLocks()), asset, file)
    }

    @Test
    fun badResponsesFailAndLeaveNoFile() {
        MediaHostServer.start()
        val file = File(temp.root, "out.jpg")
        // Each copy breaks one thing: a size other than the served 1323 bytes, a URL serving a PNG
        // where a JPEG is declared, a path the host does not serve, and a host other than the
        // media host.
        assertEquals(FailureResult(DownloadError.SIZE_MISMATCH), save(photo.copy(byteSize = 1400), file))
        assertEquals(FailureResult(DownloadError.CONTENT_TYPE), save(photo.copy(url = photo.url.replace("sample_photo.jpg", "sample_badge.png")), file))
        assertEquals(FailureResult(DownloadError.HTTP_STATUS), save(photo.copy(url = photo.url + "x"), file))
        assertEquals(FailureResult(DownloadError.INVALID_ASSET), save(photo.copy(url = "https://cdn.assets.example/sample_photo.jpg"), file))
        // After all four failures, neither out.jpg nor out.jpg.part exists.
        assertFalse(file.exists() || File(file.path + ".part").exists())
    }

    @Test
    fun redirectsAreFollowedOnlyOnTheMediaHost() {
        val media = MediaHostServer.start()
        // A second server answers for the media host name: two paths redirect and every other
        // request goes to media's own handler.
        StubHttpsServer.start().host(MediaHostServer.HOST) { exchange ->
            when (exchange.requestURI.path) {
                "/moved.jpg" -> redirect(exchange, "/sample_photo.jpg")
                "/away.jpg" -> redirect(exchange, "https://www.sample-app.example/sample_photo.jpg")
                else -> media.handle(exchange)
            }
        }
        try {
            // A redirect to another host fails with REDIRECT, while a same-host relative redirect
            // is followed and writes all 1323 bytes.
            assertEquals(FailureResult(DownloadError.REDIRECT), save(photo.copy(url = photo.url.replace("sample_photo", "away"))))
            val file = File(temp.root, "moved.jpg")
            assertEquals(SuccessResult(file), save(photo.copy(url = photo.url.replace("sample_photo", "moved")), file))
            assertEquals(1323L, file.length())
        } finally {
            // Starts the plain media host again whatever the outcome, so the redirecting handler
            // does not outlive this test.
            MediaHostServer.start()
        }
    }

    @Test
    fun assetUrlsMustBePlainHttpsOnTheMediaHost() {
        assertTrue(AssetValidator.isAllowedUrl("https://media.content-host.example/a.jpg"))
        // Only https on media.content-host.example, with no port, user info, query or fragment,
        // passes; each listed URL breaks exactly one of these.
        for (url in listOf(
            "http://media.content-host.example/a.jpg",
            "https://cdn.assets.example/a.jpg",
            "https://media.content-host.example:8443/a.jpg",
            "https://user@media.content-host.example/a.jpg",
            "https://media.content-host.example/a.jpg?v=1",
            "https://media.content-host.example/a.jpg#x",
        )) {
            assertFalse(url, AssetValidator.isAllowedUrl(url))
        }
        // A file name with a parent-directory segment makes the whole asset invalid.
        assertFalse(AssetValidator.isValid(photo.copy(fileName = "../a.jpg")))
    }

    @Test
    fun intactMeansSizeMagicAndHash() {
        val data = File("stubs/data/media/sample_photo.jpg")
        val file = data.copyTo(File(temp.root, "a.jpg"))
        // Intact needs size, declared type and hash to agree: the same bytes fail when declared
        // PNG, and a copy with its last byte set to 0 fails at the kept 1323-byte size.
        assertTrue(FileRepository.isIntact(photo, file, {}))
        assertFalse(FileRepository.isIntact(photo.copy(mimeType = AssetMimeType.IMAGE_PNG), file, {}))
        file.writeBytes(data.readBytes().copyOf(1323).also { it[1322] = 0 })
        assertFalse(FileRepository.isIntact(photo, file, {}))
    }

    @Test
    fun storeDeletesOnlyFilesDirectlyInItsDirectory() {
        // deleteWithPartial removes only files whose parent is the store directory; a ../ path and
        // a file in a subfolder are left alone.
        val store = AssetFileStore(temp.newFolder("assets"))
        val outside = temp.newFile("asset-x.jpg")
        val nested = File(temp.newFolder("assets", "sub"), "asset-x.jpg").apply { writeText("x") }
        store.deleteWithPartial(File(store.directory, "../asset-x.jpg"))
        store.deleteWithPartial(nested)
        assertTrue(outside.exists() && nested.exists())
        val inside = File(store.directory, "asset-x.jpg").apply { writeText("x") }
        store.deleteWithPartial(inside)
        assertFalse(inside.exists())
    }

    @Test
    fun oneFileIsLockedAtATime() = runBlocking {
        val locks = FileLocks()
        val a = File(temp.root, "a")
        val release = CompletableDeferred<Unit>()
        val first = async { locks.withLock(a) { release.await() } }
        // Another file is not held up by the first one's lock.
        withTimeout(5_000) { locks.withLock(File(temp.root, "b")) { } }
        var second = false
        val waiting = async { locks.withLock(a) { second = true } }
        // runBlocking is single-threaded, so yield lets the waiting coroutine run up to the lock;
        // second stays false only because the lock blocks it.
        kotlinx.coroutines.yield()
        assertFalse(second)
        release.complete(Unit)
        first.await()
        waiting.await()
        assertTrue(second)
    }

    private fun redirect(exchange: com.sun.net.httpserver.HttpExchange, location: String) {
        exchange.responseHeaders.set("Location", location)
        // A length of -1 sends the 302 headers with no body.
        exchange.sendResponseHeaders(302, -1)
    }
}
