package app.device.registration

import android.app.NotificationManager
import android.os.Bundle
import app.installation.RequestSigner
import factory.createPushFlavorGraph
import androidx.datastore.preferences.core.edit
import java.security.KeyStore
import keys.KeyMaterialStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.StubHttpsServer
import stubs.backend.DeviceBackend
import stubs.keystore.AndroidKeyStoreStandIn

/** The installation and its push device at the app backend (the DeviceBackend stand-in), through the push graph. */
@RunWith(RobolectricTestRunner::class)
class InstallationRegistrarTest {
    private val app = RuntimeEnvironment.getApplication()
    private val consent = ProtocolVersion(3)
    private val signer by lazy { RequestSigner() }
    /**
     * Read once while holding RequestSigner.LOCK. The id then stays the same for the rest of the
     * test.
     */
    private val installationId by lazy { synchronized(RequestSigner.LOCK) { signer.installation }.installationId }
    private lateinit var backend: DeviceBackend

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Removing the alias means no key material from an earlier test carries over.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(KeyMaterialStore.ALIAS)
        runBlocking { SettingsDataStore(app).delegate.edit { it.clear() } }
        backend = DeviceBackend.start()
        // The vendor channels' credentials, as the manifest meta-data carries them.
        applicationInfo().metaData =
            Bundle().apply { AliyunPushConfig.vendorMetaDataKeys.forEach { putString(it as String, "test-credential") } }
    }

    @Test
    fun turningPushOffDeletesTheDevice() = runBlocking {
        val registrar = createPushFlavorGraph(app, signer, consent).coordinator
        registrar.prepareInstallation(installationId, consent)
        // Registers a device directly through a client built on deviceApi. This gives
        // refreshAuthToken with push off a device to delete.
        DeviceRegistrationClient(deviceApi(), signer).registerPushToken(installationId, "device-1", true)
        assertNotNull(backend.device(installationId))

        // Turning push off returns NotificationsDisabled, and the last request the backend
        // accepted is the DELETE for this installation.
        assertEquals(InstallationStatus.NotificationsDisabled, registrar.refreshAuthToken(installationId, consent, false))

        assertNull(backend.device(installationId))
        assertEquals("DELETE /v1/devices/$installationId", backend.accepted().last())
    }

    @Test
    fun createsTheNotificationChannelsOnceTheVendorConfigChecksOut() = runBlocking {
        createPushFlavorGraph(app, signer, consent)

        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertEquals(
            mapOf("spidey_new_sightings" to "新目击", "spidey_live_events" to "现场活动", "spidey_content_updates" to "内容更新"),
            channels.associate { it.id to it.name.toString() },
        )
        assertTrue(channels.all { it.importance == NotificationManager.IMPORTANCE_DEFAULT })

        // Removing one vendor credential makes the next graph creation fail with
        // PUSH_CONFIG_INVALID.
        applicationInfo().metaData.remove("com.hihonor.push.app_id")
        val missing = assertThrows(IllegalArgumentException::class.java) { runBlocking { createPushFlavorGraph(app, signer, consent) } }
        assertEquals("PUSH_CONFIG_INVALID", missing.message)
    }

    @Test
    fun vendorConfigRules() {
        // The six values go to the constructor in order. The mode decides which of them must be
        // set.
        val full = listOf("hw", "honor", "xm-id", "xm-key", "oppo-key", "oppo-secret")
        fun config(values: List<String>, mode: String) =
            AliyunPushConfig(values[0], values[1], values[2], values[3], values[4], values[5], mode)

        config(full, "full_vendor")
        // emas_only accepts the first two values with the other four empty.
        config(full.take(2) + List(4) { "" }, "emas_only")
        assertEquals("PUSH_CHANNEL_MODE_INVALID", assertThrows(IllegalArgumentException::class.java) { config(full, "fcm") }.message)
        // A whitespace-only sixth value counts as missing in full_vendor mode.
        assertEquals("PUSH_CONFIG_INVALID", assertThrows(IllegalArgumentException::class.java) { config(full.take(5) + " ", "full_vendor") }.message)
        // Under emas_only, supplying all vendor values is rejected as unexpected.
        assertEquals("PUSH_CONFIG_UNEXPECTED_VENDOR", assertThrows(IllegalArgumentException::class.java) { config(full, "emas_only") }.message)
    }

    @Test
    fun registrarGatesAndRetriesARefusedRegistration() = runBlocking {
        val registrar = createPushFlavorGraph(app, signer, consent).coordinator

        assertEquals(InstallationStatus.AwaitingPrivacyConsent, registrar.prepareInstallation(installationId, null))
        assertEquals(InstallationStatus.AwaitingPrivacyConsent, registrar.refreshAuthToken(installationId, null, true))
        // An id one character short gives InvalidInstallation, while protocol version 2 throws
        // instead of returning a status.
        assertEquals(InstallationStatus.InvalidInstallation, registrar.prepareInstallation(installationId.drop(1), consent))
        assertThrows(IllegalArgumentException::class.java) { runBlocking { registrar.prepareInstallation(installationId, ProtocolVersion(2)) } }
        // None of the gated or invalid calls reached the backend.
        assertEquals(emptyList<String>(), backend.accepted())

        // A refused registration is not remembered: the next call registers again.
        StubHttpsServer.start().removeHost(DeviceBackend.HOST)
        assertThrows(DeviceRegistrationException::class.java) { runBlocking { registrar.prepareInstallation(installationId, consent) } }
        val restarted = DeviceBackend.start()
        assertEquals(InstallationStatus.InstallationPrepared, registrar.prepareInstallation(installationId, consent))
        assertTrue(restarted.knows(installationId))
    }

    private fun applicationInfo() = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!

    private fun deviceApi(): DeviceApi = Retrofit.Builder()
        .baseUrl("https://service.example/")
        .client(OkHttpClient.Builder().addInterceptor(HostPinningInterceptor()).build())
        .build()
        .create(DeviceApi::class.java)
}
