/*
 * Tests the register call of the cloud push service, starting with empty keys. A register with the
 * real key and secret must store both in the SecurityBox, report the device id as success and mark
 * PushRegistrar registered. The server counts app starts per day and the app keeps a launch mark
 * in its default preferences, so a second register on the same day returns the same id and sends
 * no second start. A wrong secret fails with APP_KEY_INVALID while the registrar keeps its worker
 * thread and stays registering.
 */
package push

import android.preference.PreferenceManager
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pushsdk.PushServiceFactory
import registrar.PushRegistrar
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PushRegisterTest {

    @After
    fun tearDown() = PushStandIns.stop()

    @Test
    fun registeringStoresTheKeysReportsTheDeviceIdAndTheAppStartOncePerDay() {
        val (server, app) = PushStandIns.start(appKey = "", appSecret = "")
        val service = PushServiceFactory.getCloudPushService()

        val first = Recorded()
        service.register(app, PushStandIns.APP_KEY, PushStandIns.APP_SECRET, first)
        PushStandIns.awaitMain { first.done }

        val box = SecurityBoxServiceFactory.getSecurityBoxService()
        assertEquals(PushStandIns.APP_KEY to PushStandIns.APP_SECRET, box.appKey to box.appSecret)
        assertEquals(box.agooDeviceId, first.success)
        assertEquals(first.success, service.deviceId)
        assertTrue(PushRegistrar.instance.registered)
        val device = server.device(first.success)
        PushStandIns.awaitMain { device.appStarts[LocalDate.now()] == 1 }
        PushStandIns.awaitMain { PreferenceManager.getDefaultSharedPreferences(app).getLong("KEY_LAUNCH_MARK", 0) != 0L }

        val again = Recorded()
        service.register(app, PushStandIns.APP_KEY, PushStandIns.APP_SECRET, again)
        PushStandIns.awaitMain { again.done }
        assertEquals(first.success, again.success)
        // Gives any second start report time to arrive before the count is checked; a count still
        // at 1 shows the launch mark held it back.
        Thread.sleep(500)
        assertEquals(1, device.appStarts[LocalDate.now()])
    }

    @Test
    fun aFailedRegistrationKeepsTheRegistrarTrying() {
        val (_, app) = PushStandIns.start()

        val result = Recorded()
        PushServiceFactory.getCloudPushService().register(app, PushStandIns.APP_KEY, "wrong secret", result)
        PushStandIns.awaitMain { result.done }

        assertEquals("APP_KEY_INVALID", result.failure?.first)
        val registrar = PushRegistrar.instance
        assertTrue(registrar.registering && !registrar.registered)
        assertNotEquals(null, registrar.workerThread.looper)
    }
}
