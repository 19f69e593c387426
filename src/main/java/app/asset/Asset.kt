package app.asset

import app.runtime.ServiceFactory

/**
 * One file of the content manifest (JSON object read and written by AssetItemSerializer, keys = property names).
 * Stored per revision as a content_asset row.
 */
data class Asset(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val mimeType: AssetMimeType,
    @JvmField val byteSize: Long,
    @JvmField val fileName: String,
) {
    companion object Holder {
        @JvmField
        val Companion = AssetCompanion()

        /** Element serializers by property index; only mimeType (3) needs its own. */
        @JvmField
        val serializers: Array<Lazy<Any?>?> =
            arrayOf(null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, ServiceFactory(3)), null, null)
    }
}
