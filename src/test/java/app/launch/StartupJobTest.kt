/*
 * Runs StartupJob.execute once against the UpdateHost server and checks that availableUpdate then
 * holds version name 1.1.0 with code 2; the stub HTTPS server is stopped after each test.
 */
package app.launch

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import stubs.StubHttpsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.update.UpdateHost

@RunWith(RobolectricTestRunner::class)
class StartupJobTest {

    @After
    fun stopServer() = StubHttpsServer.stop()

    @Test
    fun startupJobFindsTheUpdateTheOfficialSitePublishes() {
        UpdateHost.start()
        val job = StartupJob(RuntimeEnvironment.getApplication())

        runBlocking { job.execute() }

        val update = job.availableUpdate.value!!
        assertEquals("1.1.0", update.versionName)
        assertEquals(2, update.versionCode)
    }
}
