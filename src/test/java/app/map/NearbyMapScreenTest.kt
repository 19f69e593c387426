/*
 * Drives the composed nearby map screen through MapScreenHarness on a 360x640 dp screen, with one
 * test overriding it to a wide 800x360 layout. Each test starts with map and location privacy
 * consent withdrawn, so the screen's gate must agree for both SDKs before the map comes online.
 * The approval-number system property is cleared after each test. Checks read visible texts,
 * semantic bounds, the AMap markers and camera, and Robolectric's activity and location shadows.
 */
package app.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import app.asset.ContentStatus
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.MapsInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner::class)
class NearbyMapScreenTest {
    /**
     * E has no position and never becomes a marker; A to D each carry a different status.
     */
    private val items = listOf(
        story("A", ContentStatus.CONFIRMED, 10.0, 100.0),
        story("B", ContentStatus.RUMORED, 30.0, 120.0),
        story("C", ContentStatus.EVENT, 20.0, 110.0),
        story("D", ContentStatus.PUBLISHED, -10.0, 90.0),
        story("E", ContentStatus.CONFIRMED, null, null),
    )

    @Before
    fun noConsentYet() {
        val app = RuntimeEnvironment.getApplication()
        MapsInitializer.updatePrivacyAgree(app, false)
        AMapLocationClient.updatePrivacyAgree(app, false)
    }

    @After
    fun clearApprovalNumber() {
        System.clearProperty(AMap.APPROVAL_NUMBER_SETTING)
    }

    private fun markerTitles(screen: MapScreenHarness) = screen.mapView.map.markers.map { it.title }

    @Test
    fun narrowLayoutStacksControlsMapAndButtons() {
        val screen = MapScreenHarness(items)
        val texts = screen.texts()
        // The title, the three filter rows and both buttons must all be shown.
        for (text in listOf("虚构故事地图", "故事已确认", "故事传闻", "故事事件", "显示全球", "回到附近")) {
            assertTrue(text, text in texts)
        }
        val controls = screen.byTag("map.controls").boundsInRoot
        val surface = screen.byTag("map.surface").boundsInRoot
        // In the narrow layout the map sits below the controls, and the locate button sits below
        // the map.
        assertTrue(surface.top >= controls.bottom)
        assertTrue(screen.byText("回到附近").boundsInRoot.top >= surface.bottom)
    }

    @Config(qualifiers = "w800dp-h360dp")
    @Test
    fun wideLayoutPutsControlsBesideTheMap() {
        val screen = MapScreenHarness(items)
        val controls = screen.byTag("map.controls").boundsInRoot
        val surface = screen.byTag("map.surface").boundsInRoot
        // In the wide layout the map starts right of the controls, and the locate button stays
        // within the control column.
        assertTrue(surface.left >= controls.right)
        assertTrue(screen.byText("回到附近").boundsInRoot.right <= controls.right)
        assertTrue("故事事件" in screen.texts())
    }

    @Test
    fun privacyGateAgreesForBothSdksAndPutsTheMapOnline() {
        val screen = MapScreenHarness(items)
        assertTrue(MapsInitializer.isPrivacyAgreed())
        assertTrue("高德在线" in screen.texts())
        assertFalse("正在核验地图隐私授权…" in screen.texts())
        // The gate also frames every marker: centre of the four stories' box.
        val camera = screen.mapView.map.camera
        // Latitudes -10 to 30 centre on 10, and longitudes 90 to 120 centre on 105.
        assertEquals(10.0, camera.target.latitude, 1e-9)
        assertEquals(105.0, camera.target.longitude, 1e-9)
    }

    @Test
    fun filterRowsHideAndShowStoriesOnTheMap() {
        val screen = MapScreenHarness(items)
        // Markers keep the item order; clicking a filter row hides that status, and clicking it
        // again shows it.
        assertEquals(listOf("A", "B", "C", "D"), markerTitles(screen))
        screen.click("故事传闻")
        screen.click("故事已确认")
        assertEquals(listOf("C", "D"), markerTitles(screen))
        screen.click("故事传闻")
        assertEquals(listOf("B", "C", "D"), markerTitles(screen))
    }

    @Test
    fun showGlobalFramesTheShownStories() {
        val screen = MapScreenHarness(items)
        screen.click("故事传闻")
        screen.click("显示全球")
        // A, C and D: latitudes -10..20, longitudes 90..110; span 30 * 1.25 = 37.5 gives zoom 5.
        val camera = screen.mapView.map.camera
        // The centre is (-10 + 20) / 2 = 5 and (90 + 110) / 2 = 100.
        assertEquals(5.0, camera.target.latitude, 1e-9)
        assertEquals(100.0, camera.target.longitude, 1e-9)
        assertEquals(5f, camera.zoom)
    }

    @Test
    fun locateAsksForPermissionAndShowsTheRefusal() {
        val screen = MapScreenHarness(items)
        screen.click("回到附近")
        // The locate button asks for fine location; the test answers by calling
        // onRequestPermissionsResult with a denial for every requested permission.
        val request = shadowOf(screen.activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        @Suppress("DEPRECATION")
        screen.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        screen.idle()
        // The denial shows the location-off text while the map stays browsable.
        assertTrue("未开启定位，仍可浏览全球目击信息" in screen.texts())
    }

    @Test
    fun locateCentresTheMapOnOneFix() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = MapScreenHarness(items)
        screen.click("回到附近")
        // While locating, the button shows the in-progress text and is disabled.
        assertTrue("定位中…" in screen.texts())
        assertFalse(screen.isEnabled("定位中…"))
        // One simulated GPS fix is delivered through the location manager shadow.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })
        screen.idle()
        val camera = screen.mapView.map.camera
        assertEquals(31.23, camera.target.latitude, 1e-9)
        assertEquals(121.47, camera.target.longitude, 1e-9)
        // Zoom 12 is the level for a span under 1 degree, matching the 0.25-degree user viewport.
        // The button is enabled again and no update listener is left, so only one fix is taken.
        assertEquals(12f, camera.zoom)
        assertTrue(screen.isEnabled("回到附近"))
        assertTrue(locations.locationUpdateListeners.isEmpty())
    }

    @Test
    fun mapViewFollowsTheActivityLifecycle() {
        val screen = MapScreenHarness(items)
        val mapView = screen.mapView
        // C's bitmap is captured before teardown so its recycling can be checked afterwards.
        val star = mapView.map.markers.single { it.title == "C" }.icon.bitmap
        assertEquals(listOf("onCreate", "onResume", "onResume"), mapView.lifecycleCalls)
        screen.controller.pause().stop().destroy()
        // Pausing and destroying the activity adds onPause and onDestroy to the MapView's calls,
        // stop adds nothing, and C's bitmap is recycled.
        assertEquals(listOf("onCreate", "onResume", "onResume", "onPause", "onDestroy"), mapView.lifecycleCalls)
        assertTrue(star.isRecycled)
    }

    @Test
    fun markersAreDrawnByStatusAndTheApprovalNumberIsHandedOn() {
        System.setProperty(AMap.APPROVAL_NUMBER_SETTING, "GS(2099)0001")
        val screen = MapScreenHarness(items)
        val markers = screen.mapView.map.markers.associateBy { it.title }
        // CONFIRMED, RUMORED and PUBLISHED markers get hues 120, 0 and 210, while the EVENT marker
        // uses a 48-pixel-wide bitmap.
        assertEquals(120f, markers.getValue("A").icon.hue)
        assertEquals(0f, markers.getValue("B").icon.hue)
        assertEquals(48, markers.getValue("C").icon.bitmap.width)
        assertEquals(210f, markers.getValue("D").icon.hue)
        assertEquals("A summary", markers.getValue("A").snippet)
        assertEquals(30.0, markers.getValue("B").position.latitude, 1e-9)
        // The approval number set as a system property reaches the callback that the harness
        // records.
        assertTrue("GS(2099)0001" in screen.approvalNumbers)
    }
}
