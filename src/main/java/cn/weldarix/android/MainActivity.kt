package cn.weldarix.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import app.startup.MainScreenContent
import app.startup.PreparedPushGraph
import app.ResultCache
import app.asset.ContentManifest
import events.Reporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import push.PushConfig
import app.device.registration.PushNavigationEvent
import app.device.registration.ScopedPushSession
import push.SessionRegistry
import status.WorkStatus

class MainActivity : ComponentActivity() {

    val primaryLazy = lazy {
        PushConfig(applicationContext)
    }
    val secondaryLazy = lazy {
        application as WeldaRixApplication
    }

    @JvmField
    val stateFlow = MutableStateFlow<PushNavigationEvent?>(null)

    val resultFlow = MutableStateFlow<ContentManifest?>(null)

    val logFlow = MutableStateFlow<PreparedPushGraph?>(null)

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
        @JvmStatic
        suspend fun publishAppState(
            activity: MainActivity,
            zipLength: PushConfig
        ) {
            // Cancellation is rethrown so cancelling createJob still stops this coroutine; every
            // other failure is swallowed below.
            try {
                val unZipLength = (activity.application as WeldaRixApplication)
                    .fetchStatus(zipLength)
                when (unZipLength) {
                    is WorkStatus.SupportedFeature -> {
                        // Fresh content always replaces whatever is currently shown.
                        activity.resultFlow.value = unZipLength.value
                    }
                    is WorkStatus.Ready -> {
                        // Cached content only fills an empty slot.
                        activity.resultFlow.compareAndSet(null, unZipLength.value)
                    }
                    WorkStatus.Pending -> {}
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed status refresh leaves the current content in place.
            }
        }
    }

    fun relaunchWork() {
        // Cancelling the previous job keeps an older fetch from publishing after a newer one has
        // started.
        createJob?.cancel()
        createJob = lifecycleScope.launch {
            publishAppState(this@MainActivity, primaryLazy.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            MainScreenContent(this@MainActivity)
        }
    }

    override fun onResume() {
        super.onResume()

        // Once launchedOnce is true, resuming starts neither the fetch nor the installation again.
        if (launchedOnce) {
            return
        }

        relaunchWork()

        resumeJob?.cancel()
        resumeJob = lifecycleScope.launch {
            logFlow.value = secondaryLazy.value.ensureInstallation(primaryLazy.value)
        }
    }

    override fun onStart() {
        super.onStart()
        val reporter = Reporter { event -> stateFlow.value = event }

        // The reporter is registered and any pendingEvent replayed under one lock, so an event
        // posted before this start still reaches stateFlow.
        synchronized(SessionRegistry) {
            SessionRegistry.collectedValue = reporter
            SessionRegistry.pendingEvent?.let(reporter::pushValue)
        }

        sessionHandle = ScopedPushSession(reporter)
    }

    override fun onStop() {
        // Each onStart opens a new session, so the old one is closed and dropped here.
        sessionHandle?.close()
        sessionHandle = null
        super.onStop()
    }
}
