/*
 * Calls WeldaRixApplication.fetchStatus against the content service and checks the ContentStatus
 * result: Fresh for a newly stored manifest, Ready for a stored one, Pending when there is none.
 * Every call after the first sends the stored revision. Row counts read from the content database
 * show that a new revision replaces the old one, and that refused or failing answers leave the old
 * one stored.
 */
package cn.weldarix.android

import app.asset.ManifestCodec
import app.content.ContentDao_Impl
import app.device.registration.ProtocolVersion
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.ContentStatus
import stubs.StubHttpsServer
import stubs.content.ContentService

/** Content jobs through WeldaRixApplication.fetchStatus with the content service stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentRefreshTest {
    private val app get() = RuntimeEnvironment.getApplication() as WeldaRixApplication
    /**
     * The stubs.dir system property can move the data root; without it, the path is relative to
     * the working directory.
     */
    private val served = File(System.getProperty("stubs.dir", "stubs"), "data/content/manifest.json").readText()

    private fun fetch() = runBlocking { app.fetchStatus(ProtocolVersion(3)) }

    /**
     * Reaches the database behind the repository's content store to count one table's rows for a
     * given revision.
     */
    private fun rows(table: String, revision: Int) =
        (app.repository!!.store.delegate as ContentDao_Impl).__db.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table WHERE revision = ?", arrayOf<Any>(revision)).use { it.moveToFirst(); it.getInt(0) }

    @After
    fun stop() = StubHttpsServer.stop()

    @Test
    fun refreshReturnsTheServedManifest() {
        val service = ContentService.start()
        assertEquals(ContentStatus.Fresh(ManifestCodec.parse(served)), fetch())
        // The first request sends revision 0, since nothing is stored yet.
        assertEquals(listOf(0), service.asked())
    }

    @Test
    fun storedManifestWhenNothingNewerOrTheServiceIsDown() {
        val service = ContentService.start()
        fetch()
        assertEquals(ContentStatus.Ready(ManifestCodec.parse(served)), fetch())
        // The second request sends the stored revision 3; the answer has nothing newer, so the
        // stored manifest comes back as Ready.
        assertEquals(listOf(0, 3), service.asked())
        StubHttpsServer.stop()
        // With the server stopped, the stored manifest is still returned.
        assertEquals(ContentStatus.Ready(ManifestCodec.parse(served)), fetch())
    }

    @Test
    fun nothingStoredAndNoServiceIsPending() {
        // With no server and nothing stored, the result is Pending.
        assertEquals(ContentStatus.Pending, fetch())
    }

    @Test
    fun aNewRevisionIsStoredInPlaceOfTheOldOne() {
        val service = ContentService.start()
        fetch()
        val next = served.replace("\"revision\": 3", "\"revision\": 4").replace("粉丝见面会", "粉丝见面会（改期）")
        service.publish(next)
        assertEquals(ContentStatus.Fresh(ManifestCodec.parse(next)), fetch())
        StubHttpsServer.stop()
        assertEquals(ContentStatus.Ready(ManifestCodec.parse(next)), fetch())
        // No rows of revision 3 remain in any of the three tables; revision 4 has one revision
        // row, three assets and seven items.
        assertEquals(listOf(0, 0, 0), listOf("manifest_revision", "content_asset", "content_item").map { rows(it, 3) })
        assertEquals(listOf(1, 3, 7), listOf("manifest_revision", "content_asset", "content_item").map { rows(it, 4) })
    }

    @Test
    fun aRefusedOrInvalidAnswerKeepsTheStoredManifest() {
        val service = ContentService.start()
        fetch()
        // Revision 5 points a media URL at another host, so the whole manifest is refused and
        // revision 3 stays.
        service.publish(served.replace("\"revision\": 3", "\"revision\": 5").replace("https://media.content-host.example/sample_clip", "https://media.example/sample_clip"))
        assertEquals(ContentStatus.Ready(ManifestCodec.parse(served)), fetch())
        // A 503 answer also leaves the stored manifest as the result.
        StubHttpsServer.start().host(ContentService.HOST) { StubHttpsServer.respond(it, 503, "text/plain", "busy") }
        assertEquals(ContentStatus.Ready(ManifestCodec.parse(served)), fetch())
        assertEquals(1, rows("manifest_revision", 3))
    }
}
