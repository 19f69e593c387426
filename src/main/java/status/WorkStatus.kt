package status

import app.asset.ContentManifest

/**
 * Result of WeldaRixApplication.fetchStatus: fresh content from the content service, the stored manifest, or
 * nothing to show yet.
 */
sealed class WorkStatus {
    /** The manifest the content service just served (already validated and stored). */
    data class SupportedFeature(val value: ContentManifest) : WorkStatus()

    /** The newest stored manifest, used when no fresh content came. */
    data class Ready(val value: ContentManifest) : WorkStatus()

    /** No fresh content (nothing newer, or the request failed), or nothing stored. */
    data object Pending : WorkStatus()
}
