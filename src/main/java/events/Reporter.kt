package events

import app.device.registration.PushNavigationEvent

/** Receives the push navigation events that PushSessionRegistry publishes while its session is active. */
fun interface Reporter {
    fun pushValue(event: PushNavigationEvent)
}
