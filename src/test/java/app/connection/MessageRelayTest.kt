/*
 * Drives MessageRelay and ConnectionManager through Robolectric's bind-service shadow. A Messenger
 * on the main looper plays the remote service and records the Intent under each message's "intent"
 * key. The first test follows one send through binding and the delayed retry. The second checks
 * that disconnecting one key unbinds its connection even after another key failed to bind.
 */
package app.connection

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushStandIns

@RunWith(RobolectricTestRunner::class)
class MessageRelayTest {

    @Test
    fun anIntentReachesTheServiceOnceBoundThroughTheRetry() {
        val app = RuntimeEnvironment.getApplication()
        val received = mutableListOf<Intent>()
        // The handler runs on the main looper, so nothing is recorded until that looper is run.
        val service = Messenger(Handler(Looper.getMainLooper()) { message ->
            received += message.data.getParcelable<Intent>("intent")!!
            true
        })
        val component = ComponentName(app, "cn.weldarix.android.MessengerService")
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.binder)
        val manager = ConnectionManager(app)

        MessageRelay(manager).send("accs", Intent().setComponent(component).putExtra("command", "report"))

        // Not bound yet: the relay binds (without the extras) and tries again a second later.
        assertTrue(received.isEmpty())
        // Runs the main looper until the retried message has been handled.
        PushStandIns.awaitMain { received.isNotEmpty() }
        assertEquals("report", received.single().getStringExtra("command"))
        // The delivered copy carries retry count 1, so delivery came from exactly one retry.
        assertEquals(1, received.single().getIntExtra(MessageRelay.RETRY_COUNT_KEY, 0))
        assertEquals(2, (manager.connections["accs"] as ServiceBinding).state)
    }

    @Test
    fun aFailedBindForAnotherKeyDoesNotKeepABoundKeyFromUnbinding() {
        val app = RuntimeEnvironment.getApplication()
        val bound = ComponentName(app, "cn.weldarix.android.MessengerService")
        val unbindable = ComponentName(app, "cn.weldarix.android.MissingService")
        shadowOf(app).setComponentNameAndServiceForBindService(bound, Messenger(Handler(Looper.getMainLooper())).binder)
        shadowOf(app).declareComponentUnbindable(unbindable)
        val manager = ConnectionManager(app)
        manager.connect("accs", Intent().setComponent(bound))
        // The shadow refuses to bind this component, so the other key's connect fails before accs
        // is disconnected.
        manager.connect("other", Intent().setComponent(unbindable))
        val binding = manager.connections["accs"] as ServiceBinding

        manager.disconnect("accs", binding)

        assertTrue(shadowOf(app).unboundServiceConnections.contains(binding))
    }
}
