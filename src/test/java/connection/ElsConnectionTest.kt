package connection

import android.app.Application
import android.content.Context
import app.agoo.AgooManager
import app.agoo.AgooState
import codes.ResultCodes
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory
import els.ElsWire
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import push.PushStandIns
import stubs.push.PushServer
import utdid.UtdidProvider
import vippush.ElsInitializer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ElsConnectionTest {
    private lateinit var server: PushServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        PushStandIns.start().let { (s, a) -> server = s; app = a }
    }

    @After
    fun tearDown() = PushStandIns.stop()

    // The SDK drops its init callback only after it has reported; the next init waits for that, or the old task
    // would drop the new callback.
    private fun register() = ElsInitializer.getInstance().init(app).result.also { waitUntil { AgooManager.getInstance().initCallback == null } }

    @Test
    fun connectingRegistersTheDeviceOverTheLongConnection() {
        assertSame(ResultCodes.SUCCESS, register())

        val box = SecurityBoxServiceFactory.getSecurityBoxService()
        val device = server.device(box.agooDeviceId)
        assertEquals(UtdidProvider.getUtdid(app), device.utdid)
        assertEquals(device.utdid, box.utdidForAgoo)
        assertTrue(server.connected(device.deviceId))
        assertEquals(AgooState.INITIALIZED, AgooManager.getInstance().state)
        // The native library's log lines reach the SDK log.
        assertTrue(ShadowLog.getLogsForTag("ELS").any { it.msg.startsWith("[els]") && it.msg.contains("connected to mpush-api.aliyun.com") })
    }

    @Test
    fun serverMessagesAreAnsweredOrAcknowledgedAndDisconnectEndsTheSession() {
        register()
        val deviceId = SecurityBoxServiceFactory.getSecurityBoxService().agooDeviceId
        val client = ConnectionManager.getInstance().connection!!

        // NEED_ANSWER messages get a reply from the client: one with an id is answered as
        // received, one without an id is answered invalid. For NEED_ACK the reply is not checked;
        // the get only waits for it.
        val reply = server.sendMessage(deviceId, ElsWire.NEED_ANSWER, """{"id":"m1","title":"hi"}""").get(10, TimeUnit.SECONDS)
        assertEquals("""{"id":"m1","status":"received"}""", String(reply))
        val unreadable = server.sendMessage(deviceId, ElsWire.NEED_ANSWER, """{"title":"no id"}""").get(10, TimeUnit.SECONDS)
        assertEquals("""{"status":"invalid"}""", String(unreadable))
        server.sendMessage(deviceId, ElsWire.NEED_ACK, """{"id":"m2"}""").get(10, TimeUnit.SECONDS)

        ConnectionManager.getInstance().disconnect()

        assertNull(ConnectionManager.getInstance().connection)
        // The client reference taken before disconnect must now refuse to send, failing with
        // CONNECTION_ALREADY_CLOSED.
        val closed = assertThrows(ElsException::class.java) { client.sendRequest(ElsMessage(4, 1, ByteArray(0))) }
        assertEquals(ElsErrorCode.CONNECTION_ALREADY_CLOSED, closed.errorCode)
        waitUntil { !server.connected(deviceId) }
    }

    @Test
    fun aCachedRegistrationIsReusedOnlyForTheSameUtdid() {
        register()
        val box = SecurityBoxServiceFactory.getSecurityBoxService()
        val first = box.agooDeviceId
        ConnectionManager.getInstance().disconnect()
        // Only the connection and the AgooManager state are reset, not the SecurityBox, so the
        // stored device id is still there for the next init.
        AgooManager.getInstance().state = AgooState.UNINITIALIZED
        // A fresh service knows no device: only a cached id lets the device through without registering.
        server = PushServer.start()

        assertSame(ResultCodes.SUCCESS, register())
        assertEquals(first, box.agooDeviceId)
        // The new server has no record of the first id, so this init succeeded on the cached
        // registration alone.
        assertNull(server.device(first))

        ConnectionManager.getInstance().disconnect()
        AgooManager.getInstance().state = AgooState.UNINITIALIZED
        // Keeps the device id but stores a different UTDID. The mismatch with the app's UTDID
        // makes the next init register again, which stores the app's UTDID and creates a device on
        // the server.
        box.setAgooRegistration(first, "another-utdid", "4.0.0")
        assertSame(ResultCodes.SUCCESS, register())
        assertEquals(UtdidProvider.getUtdid(app), box.utdidForAgoo)
        assertNotNull(server.device(box.agooDeviceId))
    }

    @Test
    fun aRefusedRegistrationFailsTheInitAndClosesTheConnection() {
        // With a wrong secret the server refuses the registration, and the init must then leave no
        // connection, no AGOO state and no stored device id.
        SecurityBoxServiceFactory.getSecurityBoxService().setAppSecret("wrong")

        val result = register()

        assertEquals("APP_KEY_INVALID", result.code)
        assertNull(ConnectionManager.getInstance().connection)
        assertEquals(AgooState.UNINITIALIZED, AgooManager.getInstance().state)
        assertNull(SecurityBoxServiceFactory.getSecurityBoxService().agooDeviceId)
    }

    @Test
    fun closeReasonsFailTheInitWithTheirOwnError() {
        server.blacklist(UtdidProvider.getUtdid(app))
        assertEquals("ELS_BLACKLISTED_DEVICE_ID", register().code)
        assertNull(ConnectionManager.getInstance().connection)

        server = PushServer.start()
        server.revoke(UtdidProvider.getUtdid(app))
        // Reads the UTDID kept in the utdid_store preferences before the revoked init, to show
        // that the init replaces it.
        val before = app.getSharedPreferences("utdid_store", Context.MODE_PRIVATE).getString("utdid", null)
        assertEquals("ELS_INVALID_DEVICE_ID", register().code)
        // A new UTDID is stored for the next start.
        assertNotEquals(before, app.getSharedPreferences("utdid_store", Context.MODE_PRIVATE).getString("utdid", null))
        assertFalse(AgooManager.getInstance().connected.get())
    }

    /**
     * Polls every 20 ms for up to 10 seconds, then asserts once more so that a timeout fails the
     * test.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }
}
