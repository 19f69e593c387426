/*
 * Hosts the Compose screen and drives startup from the activity lifecycle. On the first resume
 * after privacy consent version 3, it launches one coroutine that publishes content status into
 * manifestFlow and another that stores the prepared push installation in pushGraphFlow, both
 * through WeldaRixApplication. While the activity is started, a reporter registered in
 * PushSessionRegistry writes push navigation events into stateFlow. onStop closes the session
 * handle that onStart opened.
 */
package cn.weldarix.android

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import app.startup.MainEventHandler
import app.startup.MainScreenContent
import app.startup.StartupAction
import app.startup.acceptedPrivacyVersion
import app.startup.PreparedPushGraph
import app.ResultCache
import app.asset.ContentManifest
import events.Reporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.device.registration.ProtocolVersion
import app.device.registration.PushNavigationEvent
import app.device.registration.ScopedPushSession
import app.device.registration.PushSessionRegistry
import status.ContentStatus

class MainActivity : ComponentActivity() {

    val startupJob = lazy(StartupAction(this, 0))
    val permissionFlow = lazy(StartupAction(this, 1))

    @JvmField
    var permissionLauncher: ActivityResultLauncher<String>? = null

    @JvmField
    val stateFlow = MutableStateFlow<PushNavigationEvent?>(null)

    val manifestFlow = MutableStateFlow<ContentManifest?>(null)

    val pushGraphFlow = MutableStateFlow<PreparedPushGraph?>(null)

    var sessionHandle: ScopedPushSession? = null

    @JvmField
    var launchedOnce = false
    var createJob: Job? = null

    @JvmField
    var resumeJob: Job? = null
    @JvmField
    var extraJob: Job? = null

    var resultCache: ResultCache? = null

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Status is applied by kind: Fresh overwrites the manifest, Ready is applied only when
         * manifestFlow still holds null, and Pending changes nothing.
         */
        @JvmStatic
        suspend fun publishAppState(
            activity: MainActivity,
            version: ProtocolVersion
        ) {
            try {
                val status = (activity.application as WeldaRixApplication)
                    .fetchStatus(version)
                when (status) {
                    is ContentStatus.Fresh -> {
                        activity.manifestFlow.value = status.value
                    }
                    is ContentStatus.Ready -> {
                        // Cached content only fills an empty slot.
                        activity.manifestFlow.compareAndSet(null, status.value)
                    }
                    ContentStatus.Pending -> {}
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling createJob in relaunchWork really stops this
                // coroutine instead of being swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
                // A failed status refresh leaves the current content in place.
            }
        }
    }

    /**
     * The previous status job is cancelled before a new one starts, so at most one publishAppState
     * launched here is running at a time.
     */
    fun relaunchWork() {
        createJob?.cancel()
        createJob = lifecycleScope.launch {
            publishAppState(this@MainActivity, ProtocolVersion(3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity reaches STARTED; results go to MainEventHandler(this,
        // 1).
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MainEventHandler(this, 1)::invoke)

        setContent {
            MainScreenContent(this@MainActivity)
        }
    }

    override fun onResume() {
        super.onResume()

        // Once launchedOnce is true, resuming starts neither the fetch nor the installation again; nor
        // does it before the privacy consent (version 3) is given.
        if (launchedOnce || acceptedPrivacyVersion(this) != 3) {
            return
        }

        relaunchWork()

        resumeJob?.cancel()
        resumeJob = lifecycleScope.launch {
            // ensureInstallation returns its cached graph on later calls, so repeating this work
            // does not prepare a second installation.
            pushGraphFlow.value = (application as WeldaRixApplication).ensureInstallation(ProtocolVersion(3))
        }
        // Set right after launching, not when the jobs finish, so a quick pause and resume cannot
        // start the work twice.
        launchedOnce = true
    }

    override fun onStart() {
        super.onStart()
        // stateFlow keeps only the latest event, and posting a value equal to the current one does
        // not emit again.
        val reporter = Reporter { event -> stateFlow.value = event }

        // The reporter is registered and any currentEvent replayed under one lock, so an event
        // posted before this start still reaches stateFlow.
        synchronized(PushSessionRegistry.INSTANCE) {
            PushSessionRegistry.activeSession = reporter
            PushSessionRegistry.currentEvent?.let(reporter::pushValue)
        }

        // The handle wraps the same reporter and is closed in onStop.
        sessionHandle = ScopedPushSession(reporter)
    }

    override fun onStop() {
        sessionHandle?.close()
        // Cleared so that a later stop without a new start does not close the same handle twice.
        sessionHandle = null
        super.onStop()
    }
}
