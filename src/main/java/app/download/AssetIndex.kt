package app.download

import app.asset.Asset
import app.work.runner.cacheKey
import java.util.concurrent.atomic.AtomicReference

/** The assets the controller lists now, by key: the download worker looks its asset up here. */
class AssetIndex {
    @JvmField
    val current = AtomicReference<Map<String, Asset>>(emptyMap())

    @JvmField
    val builder = Builder

    object Builder {
        fun build(assets: Collection<Asset>): Map<String, Asset> = assets.associateBy(::cacheKey)
    }
}
