package app.asset;

import app.runtime.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import app.work.runner.v_2;

import yb.q0_2;

public final class ContentManifest {
    public static final ContentManifestCompanion Companion;
    static {
        Companion = new ContentManifestCompanion();
    }

    public final int revision;
    public final jb.d_2 generatedAt;
    public final List assets;
    public final List items;
    public static final la.g_2[] serializers;

    static {
        // Only assets (2) and items (3) need element serializers; revision and generatedAt use
        // fixed ones in the serializer.
        la.h_2 mode = la.h_2.PUBLICATION;
        serializers = new la.g_2[]{null, null, v_2.D(mode, new ServiceFactory(7)), v_2.D(mode, new ServiceFactory(8))};
    }

    // Deserialization constructor; seen0 holds one bit per property that was present.
    public ContentManifest(int seen0, int revision, jb.d_2 generatedAt, List assets, List items) {
        // All four properties are required: 0xf means bits 0–3. A manifest missing, for example,
        // items (seen0 = 7) is rejected.
        if (15 != (seen0 & 0xf)) {
            q0_2.f(seen0, 15, ContentManifestSerializer.INSTANCE.d());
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
        if (!ab.l_2.a(this.generatedAt, contentManifest.generatedAt)) return false;
        if (!ab.l_2.a(this.assets, contentManifest.assets)) return false;
        if (!ab.l_2.a(this.items, contentManifest.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the four fields equals compares. It throws if
        // generatedAt, assets or items is null.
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

    /**
     * Direct constructor: no presence check.
     */
    public ContentManifest(int revision, jb.d_2 generatedAt, List assets, ArrayList items) {
        this.revision = revision;
        this.generatedAt = generatedAt;
        this.assets = assets;
        this.items = items;
    }
}
