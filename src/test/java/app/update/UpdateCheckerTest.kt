/*
 * Runs UpdateChecker.check against an HTTPS server: an altered signed manifest is refused, and a
 * host that refuses the download throws.
 */
package app.update

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpsServer
import stubs.update.UpdateHost

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {

    @After
    fun stopServer() = StubHttpsServer.stop()

    @Test
    fun aManifestAlteredAfterSigningIsRefused() {
        val altered = File("stubs/data/update/current.json").readText().replace("app-1.1.0.apk", "app-1.1.1.apk")
        // The served body is changed after signing, so its signature no longer matches.
        UpdateHost.start().alter(altered.toByteArray())

        assertEquals(UpdateUnavailable(UpdateRejectionReason.INVALID_SIGNATURE), runBlocking { UpdateChecker().check(1) })
    }

    @Test
    fun aRefusedDownloadIsAnInvalidManifestResponse() {
        // With the update host removed, the request fails and check throws instead of returning a
        // result.
        StubHttpsServer.start().removeHost(UpdateHost.HOST)

        assertThrows(InvalidManifestResponseException::class.java) { runBlocking { UpdateChecker().check(1) } }
    }
}
