package app.startup

import app.asset.ContentManifest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import source.LocalContentSource
import source.RemoteContentSource
import status.ContentStatus

/**
 * The content repository: the content service behind the Room cache.
 */
class ContentRepository(
    @JvmField val remote: RemoteContentSource,
    @JvmField val local: LocalContentSource,
) {
    /**
     * Asks the content service for a manifest newer than the newest stored revision (0 when none), stores it and
     * returns it as Fresh. Nothing newer, or a failed or refused request, gives Pending, after which the
     * caller falls back to the stored manifest.
     */
    suspend fun refresh(): ContentStatus = withContext(Dispatchers.IO) {
        val sinceRevision = local.latestRevision() ?: 0
        val page = try {
            remote.fetchPage(sinceRevision) as ContentManifest?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (page == null) {
            ContentStatus.Pending
        } else {
            local.save(page)
            ContentStatus.Fresh(page)
        }
    }
}
