package app.device.registration

import app.startup.PreparedPushGraph
import cn.weldarix.android.WeldaRixApplication
import androidx.datastore.preferences.core.edit
import java.security.KeyStore
import keys.KeyMaterialStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import app.error.LocationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushStandIns
import stubs.StubHttpsServer
import stubs.push.PushServer
import stubs.backend.DeviceBackend
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The installation prepared by the application, and push turned on and off for it: through the push SDK (the push
 * service stand-in) and the app backend (the DeviceBackend stand-in). Runs with the manifest's application.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    private val app = RuntimeEnvironment.getApplication() as WeldaRixApplication
    private val consent = ProtocolVersion(3)
    private lateinit var backend: DeviceBackend
    private lateinit var pushService: PushServer

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(KeyMaterialStore.ALIAS)
        runBlocking { SettingsDataStore(app).delegate.edit { it.clear() } }
        backend = DeviceBackend.start()
        pushService = PushStandIns.start().first
        PushStandIns.putManifestMetaData(app)
    }

    @After
    fun tearDown() = PushStandIns.stop()

    @Test
    fun preparesTheInstallationOnceAndRetriesAfterARefusal() = runBlocking {
        // The backend host is removed first, so the first ensureInstallation fails and nothing is
        // cached.
        StubHttpsServer.start().removeHost(DeviceBackend.HOST)
        assertThrows(DeviceRegistrationException::class.java) { runBlocking { app.ensureInstallation(consent) } }
        assertNull(app.cachedSession)

        // This local backend hides the field. It is the one started after the refusal, and the
        // assertions read from it.
        val backend = DeviceBackend.start()
        val prepared = app.ensureInstallation(consent)

        assertTrue(backend.knows(prepared.installationId))
        // The same object comes back and the backend saw a single POST. A prepared installation is
        // reused, not registered again.
        assertSame(prepared, app.ensureInstallation(consent))
        assertEquals(listOf("POST /v1/installations"), backend.accepted())
    }

    @Test
    fun turningPushOnRegistersTheDeviceAndTurningItOffRemovesIt() {
        val prepared = runBlocking { app.ensureInstallation(consent) }

        assertEquals(InstallationStatus.Registered, decide(prepared, true))
        val device = backend.device(prepared.installationId)
        // When push is on, the backend holds an enabled device, and the push service has that
        // device's token switched on.
        assertTrue(device.enabled && pushService.device(device.token).pushOn())

        assertEquals(InstallationStatus.NotificationsDisabled, decide(prepared, false))
        assertNull(backend.device(prepared.installationId))
        assertFalse(pushService.device(device.token).pushOn())
    }

    @Test
    fun aFailedTurnOnIsUndone() {
        val prepared = runBlocking { app.ensureInstallation(consent) }

        // The backend refuses the device: the channel is switched off again and the device deleted (both refused too).
        StubHttpsServer.start().removeHost(DeviceBackend.HOST)
        // The backend refusal carries one suppressed exception. The channel for the SDK's device
        // id is left off.
        val refused = assertThrows(DeviceRegistrationException::class.java) { decide(prepared, true) }
        assertEquals(1, refused.suppressed.size)
        val token = pushsdk.PushServiceFactory.getCloudPushService().deviceId
        assertFalse(pushService.device(token).pushOn())

        // The push service refuses the app: the failure is reported as it came, after the cleanup.
        StubHttpsServer.start().host(DeviceBackend.HOST, backend)
        PushStandIns.start(appSecret = "wrong secret")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("com.alibaba.app.appsecret", "wrong secret")
        assertEquals("ALIYUN_PUSH_FAILED", assertThrows(LocationException::class.java) { decide(prepared, true) }.message)
        assertNull(backend.device(prepared.installationId))
    }

    /** refreshAuthToken off the main thread, while the main looper runs the push SDK's callbacks. */
    private fun decide(prepared: PreparedPushGraph, enabled: Boolean): InstallationStatus {
        @Suppress("OPT_IN_USAGE")
        val decision = GlobalScope.async(Dispatchers.IO) {
            prepared.graph.coordinator.refreshAuthToken(prepared.installationId, prepared.privacyProof, enabled)
        }
        // Runs the main looper until the IO coroutine finishes. runBlocking then only collects the
        // result, or rethrows its exception.
        PushStandIns.awaitMain { decision.isCompleted }
        return runBlocking { decision.await() }
    }
}
