/*
 * Checks MapScreenState's marker filtering and viewport maths, and the zoom that
 * MarkerUpdateCoroutine sets on the camera for a given span. Viewports frame the bounding box of
 * the visible markers, with spans scaled by 1.25, raised to at least 1 degree and capped at 140
 * and 320. A user fix centres a 0.25-degree viewport.
 */
package app.map

import app.asset.ContentStatus
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapScreenStateTest {

    @Test
    fun viewportFramesTheShownMarkersWithinItsBounds() {
        // Latitude 95 is out of range and NaN is unusable, so only near becomes a marker.
        val state = MapScreenState(listOf(
            story("near", ContentStatus.CONFIRMED, 31.0, 121.0),
            story("off", ContentStatus.RUMORED, 95.0, 10.0),
            story("nan", ContentStatus.EVENT, Double.NaN, 10.0),
        ))
        // Items without a usable position never reach the map.
        assertEquals(listOf("near"), state.markers.map { (it as app.asset.ContentItem).title })
        state.updateViewport()
        // One marker: no span, so each span is raised to 1 degree.
        assertEquals(MapViewport(31.0, 121.0, 1.0, 1.0), state.viewport.value)
        // With the only marker's status hidden, nothing is left to frame and the viewport falls
        // back to the default.
        state.confirmedVisible.value = false
        state.updateViewport()
        assertEquals(MapViewport.defaultViewport, state.viewport.value)

        val wide = MapScreenState(listOf(
            story("n", ContentStatus.RUMORED, 80.0, -170.0),
            story("s", ContentStatus.PUBLISHED, -80.0, 170.0),
            story("hidden", ContentStatus.EVENT, 0.0, 0.0),
        ))
        wide.eventVisible.value = false
        wide.updateViewport()
        // 160 * 1.25 and 340 * 1.25 are capped at 140 and 320; the hidden event does not count.
        assertEquals(MapViewport(0.0, 0.0, 140.0, 320.0), wide.viewport.value)
        wide.rumoredVisible.value = false
        // filteredMarkers applies the visibility flags at once, without updateViewport; with
        // rumored and event hidden, only the PUBLISHED s remains.
        assertEquals(listOf("s"), wide.filteredMarkers().map { (it as app.asset.ContentItem).title })
    }

    @Test
    fun userLocationCentresNearbyOrReportsAnUnusableFix() {
        val state = MapScreenState(emptyList<Any>())
        // Latitude 91 is refused with the same text the screen shows after a permission denial,
        // and the viewport stays null; a valid fix then clears the error.
        state.setUserLocation(91.0, 10.0)
        assertEquals("未开启定位，仍可浏览全球目击信息", state.locationError.value)
        assertNull(state.viewport.value)
        state.setUserLocation(31.2, 121.5)
        assertNull(state.locationError.value)
        assertEquals(MapViewport(31.2, 121.5, 0.25, 0.25), state.viewport.value)
    }

    @Test
    fun cameraZoomFollowsTheWiderSpan() {
        val mapView = MapView(RuntimeEnvironment.getApplication())
        val icon = BitmapDescriptorFactory.defaultMarker(60f)
        fun zoomFor(latitudeSpan: Double, longitudeSpan: Double): Float {
            // Runs the coroutine body once directly, with an empty marker list; only the camera it
            // sets matters here.
            MarkerUpdateCoroutine(mapView, ArrayList<Any>(), MapViewport(0.0, 0.0, latitudeSpan, longitudeSpan), { _: Any? -> }, icon, null)
                .invokeSuspend(Unit)
            return mapView.map.camera.zoom
        }
        // Span to zoom: 120 gives 3; 119.9 and 60 give 4; 30 gives 5, 15 gives 6, 8 gives 7, 4
        // gives 8, 2 gives 9 and 1 gives 10; 0.99 jumps to 12.
        val table = listOf(120.0 to 3f, 119.9 to 4f, 60.0 to 4f, 30.0 to 5f, 15.0 to 6f, 8.0 to 7f, 4.0 to 8f, 2.0 to 9f, 1.0 to 10f, 0.99 to 12f)
        for ((span, zoom) in table) assertEquals("span $span", zoom, zoomFor(span, 0.0))
        // The longitude span counts half: 40 degrees east-west is as wide as 20 north-south.
        assertEquals(6f, zoomFor(1.0, 40.0))
    }
}
