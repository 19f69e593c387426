package source

import app.asset.ContentManifest
import app.content.ContentDao

/**
 * The content cache in Room, as the content repository uses it.
 */
class LocalContentSource(
    @JvmField val delegate: ContentDao,
) {
    /** The newest stored revision number, or null when nothing is stored. */
    suspend fun latestRevision(): Int? = delegate.latestRevision() as Int?

    /** Stores a validated manifest as the newest revision. */
    suspend fun save(page: ContentManifest) {
        delegate.savePage(page)
    }
}
