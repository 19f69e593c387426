/*
 * Sends real OkHttp calls through RequestInterceptor(0) to stub HTTPS hosts. A refused call throws
 * HostNotAllowedException, an IOException, from execute. The content service's record shows which
 * requests actually reached it.
 */
package app.content2

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import stubs.StubHttpsServer
import stubs.content.ContentService

/** The content client's host allowlist (RequestInterceptor mode 0): https, port 443, an allowed host, else refused. */
class RequestInterceptorTest {
    private val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor(0)).build()

    @After
    fun stop() = StubHttpsServer.stop()

    /**
     * Returns only the status code and closes the response.
     */
    private fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.code }

    @Test
    fun onlyHttpsOn443ToAnAllowedHostGoesOut() {
        val service = ContentService.start()
        StubHttpsServer.start().host("media.content-host.example") { StubHttpsServer.respond(it, 200, "text/plain", "media") }
        assertEquals(200, get("https://api.content-service.example/v1/content/manifest?sinceRevision=0"))
        // An upper-case host and an explicit port 443 still pass.
        assertEquals(200, get("https://MEDIA.content-host.example:443/x.jpg"))
        // Each URL breaks one condition: plain http, port 8443, a host outside the allowlist, and
        // the parent domain of an allowed host.
        for (url in listOf(
            "http://api.content-service.example/v1/content/manifest?sinceRevision=0",
            "https://api.content-service.example:8443/v1/content/manifest?sinceRevision=0",
            "https://www.sample-app.example/v1/content/manifest?sinceRevision=0",
            "https://content-service.example/v1/content/manifest?sinceRevision=0",
        )) {
            try {
                get(url)
                fail("sent $url")
            } catch (e: IOException) {
                assertTrue(e is HostNotAllowedException)
                assertTrue(e.message!!.startsWith("Content request host is not allowed: "))
            }
        }
        // Only the accepted manifest request reached the service. None of the refused ones did.
        assertEquals(listOf(0), service.asked())
    }
}
