package cn.weldarix.android.push

import cn.weldarix.android.AppHarness
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import push.PushStandIns
import stubs.backend.DeviceBackend
import stubs.content.ContentService
import stubs.update.UpdateHost

/** The notification decision of the running app: asked once after consent, its answer taken at the next start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationDecisionTest {
    private val harness = AppHarness()

    @After
    fun stop() {
        harness.stop()
        PushStandIns.stop()
    }

    @Test
    fun theDecisionAsksOnceAndTurnsPushOnAtTheNextStartWhenGranted() {
        ContentService.start()
        val backend = DeviceBackend.start()
        UpdateHost.start()
        PushStandIns.start()
        PushStandIns.putManifestMetaData(harness.app)
        harness.launch()
        harness.click("同意并继续")
        harness.idleUntil { shadowOf(harness.activity).lastRequestedPermission != null }
        val request = shadowOf(harness.activity).lastRequestedPermission!!
        assertArrayEquals(arrayOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions)
        shadowOf(harness.app).grantPermissions(*request.requestedPermissions)
        // The shadow grant alone does not reach the activity, so the result callback is called by
        // hand to hand the app the answer.
        harness.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))

        harness.controller.pause().stop().destroy()
        harness.launch()
        harness.idleUntil(30_000) { "POST /v1/devices" in backend.accepted() }
        assertTrue(backend.accepted().toString(), "POST /v1/devices" in backend.accepted())
        assertNull(shadowOf(harness.activity).lastRequestedPermission)
    }
}
