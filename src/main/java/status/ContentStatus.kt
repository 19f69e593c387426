package status

import app.asset.ContentManifest

/**
 * Result of WeldaRixApplication.fetchStatus: fresh content from the content service, the stored manifest, or
 * nothing to show yet.
 */
sealed class ContentStatus {
    /** The manifest the content service just served (already validated and stored). */
    data class Fresh(val value: ContentManifest) : ContentStatus()

    /** The newest stored manifest, used when no fresh content came. */
    data class Ready(val value: ContentManifest) : ContentStatus()

    /** No fresh content (nothing newer, or the request failed), or nothing stored. */
    data object Pending : ContentStatus()
}
