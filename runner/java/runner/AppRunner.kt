package runner

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import cn.weldarix.android.MainActivity
import cn.weldarix.android.push.PushNotificationOpenActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowApplication
import stubs.StubHttpsServer
import stubs.backend.DeviceBackend
import stubs.content.ContentService
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.media.MediaHostServer
import stubs.media.MediaStoreProvider
import stubs.push.PushServer
import stubs.update.UpdateHost

/**
 * Runs the app as a user would: the stand-in servers of stubs/, then MainActivity under Robolectric, driven by the
 * steps in the system property `steps` (separated by `;`):
 * `tap:TEXT`, `wait:MILLIS`, `back`, `notify:CONTENT_ID` (open the app from a notification for that content),
 * `grant` / `refuse` (answer the pending permission request), `location:LAT,LON` (the device's position).
 * After the start and after each step it writes `NN-step.png` (a screenshot) and `NN-step.txt` (the texts on screen)
 * to the folder in the system property `run.dir`, and prints the texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp") // tall enough that the media centre's lower entries are composed
class AppRunner {
    private val app get() = RuntimeEnvironment.getApplication()
    private val outDir = File(System.getProperty("run.dir", "target/run")).apply { mkdirs() }
    private var shot = 0
    private val announced = mutableSetOf<ConnectivityManager.NetworkCallback>()

    @Test
    fun run() {
        System.setProperty("uniffi.component.els.libraryOverride", "els.ElsNativeLibrary")
        AndroidKeyStoreStandIn.install()
        ContentService.start()
        MediaHostServer.start()
        DeviceBackend.start()
        UpdateHost.start()
        PushServer.start()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, android.provider.MediaStore.AUTHORITY)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        // The app's own process (Robolectric gives none), so that WorkManager runs the work here itself.
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        // The manifest's startup provider (WorkManager's initializer), which Robolectric does not start by itself.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "cn.weldarix.android.androidx-startup")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity: MainActivity = controller.get()
        idle(2000, activity)
        record("start", activity)
        val steps = System.getProperty("steps", "").split(';').map(String::trim).filter(String::isNotEmpty)
        for (step in steps) {
            val (name, argument) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (name) {
                "tap" -> ScreenReader.click(argument)
                "wait" -> idle(argument.toLong(), activity)
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
                "notify" -> {
                    val open = Robolectric.buildActivity(PushNotificationOpenActivity::class.java,
                        Intent(app, PushNotificationOpenActivity::class.java).putExtra("cn.weldarix.android.push.CONTENT_ID", argument)).create()
                    val next = shadowOf(open.get()).nextStartedActivity
                    if (activity.isFinishing || activity.isDestroyed) {
                        activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
                    } else {
                        controller.newIntent(next)
                    }
                }
                "grant", "refuse" -> answerPermission(activity, name == "grant")
                "location" -> {
                    val (lat, lon) = argument.split(',').map(String::toDouble)
                    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis() })
                }
                else -> error("unknown step: $step")
            }
            // Long enough for a tab switch (NavHost's 700 ms fade) to settle before the screen is read.
            idle(1000, activity)
            record(step, activity)
            if (activity.isFinishing) {
                println("== the app has finished")
                break
            }
        }
        StubHttpsServer.stop()
    }

    /** Answers the pending request as the platform does, through the activity's result dispatch, which also closes it. */
    private fun answerPermission(activity: MainActivity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission request is pending")
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    }

    /** Tells each newly registered network callback of the connected network, as the platform does (WorkManager's CONNECTED constraint waits for it). */
    private fun announceNetwork() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val added = shadowOf(connectivity).networkCallbacks.filter(announced::add)
        if (added.isEmpty()) return
        val network = connectivity.activeNetwork!!
        val connected = NetworkCapabilities.Builder(connectivity.getNetworkCapabilities(network)!!)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).build()
        for (callback in added) {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, connected)
            callback.onBlockedStatusChanged(network, false)
        }
    }

    /** Runs the main looper for [millis] of real time, so that background work (network, database) can land. */
    private fun idle(millis: Long, activity: MainActivity) {
        val end = System.currentTimeMillis() + millis
        do {
            announceNetwork()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ScreenReader.draw(activity.window.decorView)
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end && !activity.isFinishing)
    }

    private fun record(step: String, activity: MainActivity) {
        val name = "%02d-%s".format(shot++, step.replace(Regex("[^\\p{L}\\p{N}]+"), "_").trim('_'))
        val shown = ScreenReader.texts()
        File(outDir, "$name.txt").writeText(shown.joinToString("\n", postfix = "\n"))
        val root = ScreenReader.roots().lastOrNull() ?: activity.window.decorView
        ScreenReader.draw(root)?.let { bitmap ->
            File(outDir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== $name\n" + shown.joinToString("\n") { "   $it" })
    }
}
