package app.startup

import app.asset.ContentManifest
import app.content.SuspendAction
import status.ContentStatus

class StartupWarmup(
    val kind: Int,
    val owner: ContentGraph,
) {

    /**
     * kind 0 loads the newest stored manifest through the store's dao (SuspendAction 0); any other kind
     * refreshes through owner.repository.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> SuspendAction(0, owner.store.delegate).run()
            else -> owner.repository.refresh()
        }
    }
}

/** Fetches and stores the content service's newer manifest: Fresh, or Pending. */
suspend fun ContentGraph.refresh(): ContentStatus = StartupWarmup(1, this).run() as ContentStatus

/** The newest stored manifest, or null when nothing is stored. */
suspend fun ContentGraph.cachedManifest(): ContentManifest? = StartupWarmup(0, this).run() as ContentManifest?
