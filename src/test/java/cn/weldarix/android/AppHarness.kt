package cn.weldarix.android

import runner.ScreenReader
import android.os.Looper
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import java.time.Duration
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StubHttpsServer
import stubs.keystore.AndroidKeyStoreStandIn

/** MainActivity started as the launcher would, under Robolectric, with what a fresh process has. */
internal class AppHarness {
    val app get() = RuntimeEnvironment.getApplication()
    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()

    init {
        // Under Robolectric the manifest's startup provider does not run, so WorkManager is set up here.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The AMap SDK keeps the privacy consent process-wide; each test starts as a new process would.
        MapsInitializer.updatePrivacyAgree(app, false)
        AMapLocationClient.updatePrivacyAgree(app, false)
    }

    fun launch() {
        AndroidKeyStoreStandIn.install()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { true }
    }

    fun idleUntil(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ScreenReader.draw(activity.window.decorView)
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    fun click(text: String) {
        ScreenReader.click(text)
        idleUntil(500) { false }
    }

    fun stop() {
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
        StubHttpsServer.stop()
    }
}
