/*
 * Checks that MediaCache.fetchAsset downloads an asset into its cache directory, verifies it
 * against the asset's declared type, size and digest, and returns the same file without a second
 * request once it is stored. A custom handler drives each refusal path: redirects, content type,
 * byte count, digest and the pre-network policy on host, port and MIME type. Each refusal must
 * throw IOException with its exact message and leave no file behind. A cached file whose bytes no
 * longer verify is fetched again.
 */
package app.media2

import app.asset.Asset
import app.asset.AssetMimeType
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.io.IOException
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import stubs.StubHttpsServer
import stubs.media.MediaHostServer

/** MediaCache.fetchAsset against the media host stand-in, then the rules it rests on. */
class MediaCacheTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own empty temporary cache
     * directory and no files carry over between tests.
     */
    private val dir: File = Files.createTempDirectory("media-cache").toFile()
    /**
     * Read relative to the working directory; these are the exact bytes the host serves, and the
     * assertions compare returned files against them.
     */
    private val clipBytes = File("stubs/data/media/sample_clip.mp4").readBytes()
    /**
     * The declared size 2051 and the digest describe the served file; the refusal cases change one
     * of these fields with copy so that only that rule can fail.
     */
    private val clip = Asset("v1", "https://${MediaHostServer.HOST}/sample_clip.mp4",
        "d8b99053666d0c88cfbe6d998f1713de3de42f3967b917748a7e9fb7a6beee4c", AssetMimeType.VIDEO_MP4, 2051, "sample_clip.mp4")

    @After
    fun stop() = StubHttpsServer.stop()

    @Test
    fun fetchDownloadsVerifiesAndThenReusesTheCachedFile() {
        val media = MediaHostServer.start()
        val cache = MediaCache(dir)
        val file = cache.fetchAsset(clip)
        // The cache names its file media-<id>.<extension>, so id v1 with an MP4 type gives
        // media-v1.mp4.
        assertEquals(File(dir, "media-v1.mp4"), file)
        assertArrayEquals(clipBytes, file.readBytes())
        assertEquals(file, cache.fetchAsset(clip))
        // Counting requests on the server proves that the second fetch was answered from the
        // cached file.
        assertEquals(1, media.gets("/sample_clip.mp4"))
        // Only the final file stays: the temporary .partial was moved.
        assertEquals(listOf("media-v1.mp4"), dir.list()!!.toList())
    }

    @Test
    fun redirectsWrongTypesAndSizesAreRefusedAndNothingUnverifiedIsKept() {
        // Each path sets up one response: a same-host redirect, a redirect off the host, a
        // self-redirect loop, a wrong content type, and 2000 of the 2051 bytes. Any other path
        // serves the clip unchanged.
        StubHttpsServer.start().host(MediaHostServer.HOST, HttpHandler { exchange ->
            when (exchange.requestURI.path) {
                "/hop.mp4" -> { exchange.responseHeaders.add("Location", "/sample_clip.mp4"); StubHttpsServer.respond(exchange, 302, "text/plain", "") }
                "/away.mp4" -> { exchange.responseHeaders.add("Location", "https://elsewhere.example/sample_clip.mp4"); StubHttpsServer.respond(exchange, 302, "text/plain", "") }
                "/loop.mp4" -> { exchange.responseHeaders.add("Location", "/loop.mp4"); StubHttpsServer.respond(exchange, 302, "text/plain", "") }
                "/text.mp4" -> StubHttpsServer.respond(exchange, 200, "text/plain", clipBytes)
                "/short.mp4" -> StubHttpsServer.respond(exchange, 200, "video/mp4; codecs=avc1", clipBytes.copyOf(2000))
                else -> StubHttpsServer.respond(exchange, 200, "video/mp4", clipBytes)
            }
        })
        try {
            val cache = MediaCache(dir)
            // A redirect within the approved host is followed.
            assertArrayEquals(clipBytes, cache.fetchAsset(clip.copy(id = "hop", url = "https://${MediaHostServer.HOST}/hop.mp4")).readBytes())
            // Each case uses its own id, so a leftover file from one case would show up in the
            // final directory listing under that id.
            refused(cache, clip.copy(id = "away", url = "https://${MediaHostServer.HOST}/away.mp4"), "媒体重定向离开批准主机")
            refused(cache, clip.copy(id = "loop", url = "https://${MediaHostServer.HOST}/loop.mp4"), "媒体重定向次数过多")
            refused(cache, clip.copy(id = "text", url = "https://${MediaHostServer.HOST}/text.mp4"), "媒体响应类型不匹配")
            // The type carries a codecs parameter and is still accepted; the case fails only
            // because 2000 bytes arrive where the asset declares 2051.
            refused(cache, clip.copy(id = "short", url = "https://${MediaHostServer.HOST}/short.mp4"), "媒体字节数与清单不一致")
            // The full 2051 bytes are served against a declared 2000, so the size limit stops the
            // read.
            refused(cache, clip.copy(id = "small", byteSize = 2000), "媒体响应超过声明大小")
            // The bytes download in full but do not hash to this digest, so only the hash check
            // can refuse them.
            refused(cache, clip.copy(id = "hash", sha256 = "0".repeat(64)), "媒体签名、哈希或文件格式验证失败")
            // The policy refuses before the network: another host, an explicit port, a ZIP.
            refused(cache, clip.copy(id = "host", url = "https://elsewhere.example/sample_clip.mp4"), "媒体资产不符合安全策略")
            refused(cache, clip.copy(id = "port", url = "https://${MediaHostServer.HOST}:443/sample_clip.mp4"), "媒体资产不符合安全策略")
            refused(cache, clip.copy(id = "zip", mimeType = AssetMimeType.APPLICATION_ZIP, fileName = "a.zip"), "媒体资产不符合安全策略")
            // Only the file from the followed redirect is left; no refused case kept a final file
            // or a partial file.
            assertEquals(listOf("media-hop.mp4"), dir.list()!!.toList())
        } finally {
            // Runs even when an assertion fails, so the usual media host replaces the custom
            // handler.
            MediaHostServer.start()
        }
    }

    @Test
    fun aCachedFileThatNoLongerVerifiesIsFetchedAgain() {
        val media = MediaHostServer.start()
        // Flips one byte at index 100 of a file already in place, so the cached copy fails
        // verification even though its name and length are right.
        File(dir, "media-v1.mp4").writeBytes(clipBytes.copyOf().also { it[100] = (it[100] + 1).toByte() })
        assertArrayEquals(clipBytes, MediaCache(dir).fetchAsset(clip).readBytes())
        // At least one request shows that the corrupted file was not returned as it was.
        assertTrue(media.gets("/sample_clip.mp4") >= 1)
    }

    private fun refused(cache: MediaCache, asset: Asset, message: String) {
        try {
            cache.fetchAsset(asset)
            fail("fetched ${asset.id}")
        } catch (e: IOException) {
            // The asset id is passed as the assertion message, so a failure names the case whose
            // message differed.
            assertEquals(asset.id, message, e.message)
        }
    }
}
