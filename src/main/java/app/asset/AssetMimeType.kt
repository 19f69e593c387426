package app.asset

import app.runtime.ServiceFactory
import kotlinx.serialization.KSerializer

/**
 * MIME type of a manifest asset; JSON values "image/jpeg", "image/png", "video/mp4", "application/zip"
 * (ServiceFactory kind 2). The constant order is load-bearing: file extensions and magic-byte checks go by ordinal.
 */
enum class AssetMimeType {
    IMAGE_JPEG,
    IMAGE_PNG,
    VIDEO_MP4,
    APPLICATION_ZIP;

    companion object {
        private val serializerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ServiceFactory(2))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AssetMimeType> = serializerLazy.value as KSerializer<AssetMimeType>
    }
}
