package app.asset

import app.runtime.ServiceFactory

/**
 * Status of a manifest item; JSON values "confirmed", "rumored", "event", "published" (ServiceFactory kind 9).
 * Java reads the serializer through ContentStatus.Companion (ItemStatusCompanion).
 */
enum class ContentStatus {
    CONFIRMED,
    RUMORED,
    EVENT,
    PUBLISHED;

    companion object Holder {
        @JvmField
        val Companion = ItemStatusCompanion()

        @JvmField
        val serializerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ServiceFactory(9))
    }
}
