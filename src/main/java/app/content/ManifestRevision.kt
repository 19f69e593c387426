package app.content

/**
 * Row of table manifest_revision: one stored manifest revision and its generatedAt instant as ISO-8601 text.
 */
data class ManifestRevision(
    @JvmField val revision: Int,
    @JvmField val generatedAt: String,
)
