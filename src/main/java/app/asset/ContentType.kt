package app.asset

import app.runtime.ServiceFactory

/**
 * Kind of a manifest item; JSON values "sighting", "event", "video", "webWatch", "help", "download"
 * (ServiceFactory kind 10). Java reads the serializer through ContentType.Companion (ItemTypeCompanion).
 */
enum class ContentType {
    SIGHTING,
    EVENT,
    VIDEO,
    WEB_WATCH,
    HELP,
    DOWNLOAD;

    companion object Holder {
        @JvmField
        val Companion = ItemTypeCompanion()

        @JvmField
        val serializerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ServiceFactory(10))
    }
}
