/*
 * Immutable top-level manifest holding a revision number, a generation instant and the lists of
 * assets and content items. ContentManifestSerializer decodes into the seen0 constructor, which
 * rejects input missing any of the four properties, and ManifestValidator then checks the decoded
 * lists. Equality and hashing cover all four properties.
 */
package app.asset;

import app.runtime.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ContentManifest {
    public static final ContentManifestCompanion Companion;
    static {
        Companion = new ContentManifestCompanion();
    }

    public final int revision;
    public final Instant generatedAt;
    public final List assets;
    public final List items;
    /**
     * Slots 2 and 3 hold lazily built serializers for assets and items, which
     * ContentManifestSerializer reads by the same indices. Slots 0 and 1 are null because revision
     * and generatedAt use built-in serializers.
     */
    public static final Lazy[] serializers;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, LazyKt.lazy(mode, new ServiceFactory(7)), LazyKt.lazy(mode, new ServiceFactory(8))};
    }

    // Deserialization constructor; seen0 holds one bit per property that was present.
    public ContentManifest(int seen0, int revision, Instant generatedAt, List assets, List items) {
        // All four properties are required, since 0xf needs bits 0 to 3. Input lacking items gives
        // seen0 7, which masks to 7 and throws.
        if (15 != (seen0 & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, ContentManifestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = revision;
        this.generatedAt = generatedAt;
        this.assets = assets;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentManifest)) return false;
        ContentManifest contentManifest = (ContentManifest) other;
        if (this.revision != contentManifest.revision) return false;
        if (!Intrinsics.areEqual(this.generatedAt, contentManifest.generatedAt)) return false;
        if (!Intrinsics.areEqual(this.assets, contentManifest.assets)) return false;
        if (!Intrinsics.areEqual(this.items, contentManifest.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 chain over the same four fields that equals compares;
        // generatedAt, assets and items must be non-null here.
        int result = Integer.hashCode(this.revision);
        result = result * 31 + this.generatedAt.hashCode();
        result = result * 31 + this.assets.hashCode();
        result = result * 31 + this.items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ContentManifest(revision=" + this.revision + ", generatedAt=" + this.generatedAt + ", assets=" + this.assets + ", items=" + this.items + ")";
    }

    public ContentManifest(int revision, Instant generatedAt, List assets, ArrayList items) {
        this.revision = revision;
        this.generatedAt = generatedAt;
        this.assets = assets;
        this.items = items;
    }
}
