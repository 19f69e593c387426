/*
 * Tests the failure paths of LocationRequestEffect by launching it inside runTest, with
 * Robolectric's location manager shadow behind it. The request helper starts one effect, runs it
 * until locating turns true, then hands the TestScope to the test body. The body releases
 * main-looper callbacks and advances virtual time to reach each outcome. Results are read from the
 * shared MapScreenState's locationError and viewport and from the locating flag.
 */
package app.map

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location request's failure paths, through the screen's request effect, the AMap request and the stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LocationRequestTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))
    private val state = MapScreenState(emptyList<Any>())
    /**
     * Starts false; the effect sets it true while a request is in flight and false again when the
     * request ends.
     */
    private val locating: MutableState<Any?> = mutableStateOf(false)

    /** Runs one request (counter 1) until it has started, then hands over to [then]. */
    private fun request(then: TestScope.() -> Unit) = runTest {
        val counter: MutableIntState = mutableIntStateOf(1)
        // The effect object is cast to a suspend block so that it can be launched directly.
        @Suppress("UNCHECKED_CAST")
        val effect = LocationRequestEffect(MapPrivacyInitializer(app), state, counter, locating, null) as suspend CoroutineScope.() -> Unit
        launch(block = effect)
        runCurrent()
        assertEquals(true, locating.value)
        then()
    }

    /**
     * SDK callbacks arrive on the main looper: idling it delivers them, and runCurrent then runs
     * the coroutine work they resume.
     */
    private fun TestScope.deliverMainThreadCallbacks() {
        shadowOf(Looper.getMainLooper()).idle()
        runCurrent()
    }

    @Test
    fun sdkErrorsReachTheStatusLineAndReleaseTheClient() {
        // No location permission: the SDK reports it before asking any provider.
        request {
            deliverMainThreadCallbacks()
            // Without permission the status line shows the missing-permission text and locating is
            // cleared.
            assertEquals("缺少定位权限", state.locationError.value)
            assertEquals(false, locating.value)
        }
        // Permission but location services off.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        request {
            deliverMainThreadCallbacks()
            assertEquals("定位失败：定位服务未开启", state.locationError.value)
            assertEquals(false, locating.value)
            // The failed request leaves the viewport null, so the map does not move.
            assertNull(state.viewport.value)
        }
    }

    @Test
    fun noFixWithinFifteenSecondsTimesOut() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        request {
            deliverMainThreadCallbacks()
            assertFalse(locations.locationUpdateListeners.isEmpty())
            // At 14,999 ms of virtual time nothing is reported; 2 ms more crosses 15 s, the
            // timeout text appears and the update listener is removed.
            advanceTimeBy(14_999)
            runCurrent()
            assertNull(state.locationError.value)
            advanceTimeBy(2)
            runCurrent()
            assertEquals("暂时无法取得位置", state.locationError.value)
            assertEquals(false, locating.value)
            assertTrue(locations.locationUpdateListeners.isEmpty())
        }
    }
}
