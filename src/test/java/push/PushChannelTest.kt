package push

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pushsdk.PushServiceFactory
import stubs.push.PushServer
import vippush.ElsInitializer

@RunWith(RobolectricTestRunner::class)
class PushChannelTest {
    private lateinit var server: PushServer

    private fun registered(appKey: String = PushStandIns.APP_KEY, appSecret: String = PushStandIns.APP_SECRET): PushServer.Device {
        val (s, app) = PushStandIns.start(appKey, appSecret)
        server = s
        ElsInitializer.getInstance().init(app)
        return server.device(SecurityBoxServiceFactory.getSecurityBoxService().agooDeviceId)
    }

    private fun await(call: (Recorded) -> Unit) = Recorded().also {
        call(it)
        PushStandIns.awaitMain { it.done }
    }

    @After
    fun tearDown() = PushStandIns.stop()

    @Test
    fun turningThePushChannelOnAndOffSwitchesTheChannelAndTheServiceSideBinding() {
        val device = registered()
        val service = PushServiceFactory.getCloudPushService()

        assertEquals("success", await { service.turnOnPushChannel(it) }.success)
        assertTrue(device.channelOn && device.vipOn)
        // The status check finds it on and changes nothing.
        assertEquals("on", await { service.turnOnPushChannel(it) }.success)

        assertEquals("success", await { service.turnOffPushChannel(it) }.success)
        assertFalse(device.channelOn || device.vipOn)
        assertEquals("off", await { service.turnOffPushChannel(it) }.success)
    }

    @Test
    fun aRefusedBindTurnsTheChannelBackOffAndReportsTheRefusal() {
        // The plain app key belongs to an app without VIP push, so the server refuses the bind and
        // the channel that was switched on must end up off.
        val device = registered(PushStandIns.PLAIN_APP_KEY, PushStandIns.PLAIN_APP_SECRET)

        val result = await { PushServiceFactory.getCloudPushService().turnOnPushChannel(it) }

        assertEquals("VIP_NOT_OPENED", result.failure?.first)
        assertFalse(device.channelOn)
    }

    @Test
    fun requestsThatCannotBeMadeOrAreNotInitialisedFailAtOnce() {
        PushStandIns.start()
        // Not registered: there is no device id to ask about.
        assertEquals("VIP_REQUEST_ERROR", await { PushServiceFactory.getCloudPushService().turnOnPushChannel(it) }.failure?.first)

        // With the context cleared the service counts as not initialised. The failure arrives at
        // once, without idling the looper, and the device id reads null.
        CloudPushServiceImpl.INSTANCE.context = null
        val notInitialized = Recorded()
        PushServiceFactory.getCloudPushService().turnOffPushChannel(notInitialized)
        assertEquals("NOT_INITIALIZED", notInitialized.failure?.first)
        assertNull(PushServiceFactory.getCloudPushService().deviceId)
    }
}
