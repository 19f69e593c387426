/*
 * Immutable record of one content entry, built either directly or by the kotlinx serialization
 * path through the seen0 constructor. Value equality, hashing and the text form cover all nine
 * properties. Latitude and longitude are the only properties allowed to be missing from serialized
 * input. The static serializers array pairs property positions with lazily built serializers for
 * the type, status and assetIds properties.
 */
package app.asset;

import app.runtime.CommonUtils;
import app.runtime.ServiceFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ContentItem {
    public static final ContentItemCompanion Companion;
    static {
        Companion = new ContentItemCompanion();
    }

    /**
     * Indexed by property position: slots 1, 4 and 8 line up with type, status and assetIds, and
     * the rest stay null. PUBLICATION mode lets threads race to build a value, and every caller
     * then sees the first one stored.
     */
    public static final Lazy[] serializers;
    public final String id;
    public final ContentType type;
    public final String title;
    public final String summary;
    public final ContentStatus status;
    public final Instant occurredAt;
    public final Double latitude;
    public final Double longitude;
    public final List assetIds;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, LazyKt.lazy(mode, new ServiceFactory(4)), null, null, LazyKt.lazy(mode, new ServiceFactory(5)), null, null, null, LazyKt.lazy(mode, new ServiceFactory(6))};
    }

    // Deserialization constructor; seen0 holds one bit per property that was present.
    public ContentItem(int seen0, String id, ContentType type, String title, String summary, ContentStatus status, Instant occurredAt, Double latitude, Double longitude, List assetIds) {
        // 0x13f sets bits 0 to 5 and bit 8, so every property except latitude (bit 6) and
        // longitude (bit 7) is required. For example, seen0 0x13f passes with both coordinates
        // null, while 0x13b (title bit 2 clear) masks to 315 and throws a missing-field error.
        if (319 != (seen0 & 0x13f)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 319, ContentItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        this.title = title;
        this.summary = summary;
        this.status = status;
        this.occurredAt = occurredAt;
        // An absent coordinate is stored as null, whatever the argument holds.
        if ((seen0 & 0x40) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
        if ((seen0 & 0x80) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
        this.assetIds = assetIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentItem)) return false;
        ContentItem contentItem = (ContentItem) other;
        if (!Intrinsics.areEqual(this.id, contentItem.id)) return false;
        // type and status are compared by identity, not with Intrinsics.areEqual.
        if (this.type != contentItem.type) return false;
        if (!Intrinsics.areEqual(this.title, contentItem.title)) return false;
        if (!Intrinsics.areEqual(this.summary, contentItem.summary)) return false;
        if (this.status != contentItem.status) return false;
        if (!Intrinsics.areEqual(this.occurredAt, contentItem.occurredAt)) return false;
        if (!Intrinsics.areEqual(this.latitude, contentItem.latitude)) return false;
        if (!Intrinsics.areEqual(this.longitude, contentItem.longitude)) return false;
        if (!Intrinsics.areEqual(this.assetIds, contentItem.assetIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, so equal items hash alike. id, type,
        // status, occurredAt and assetIds are dereferenced here and must not be null.
        int result = this.id.hashCode() * 31;
        result = CommonUtils.combineStringHash(CommonUtils.combineStringHash((this.type.hashCode() + result) * 31, 31, this.title), 31, this.summary);
        result = (this.status.hashCode() + result) * 31;
        result = (this.occurredAt.hashCode() + result) * 31;
        // A null coordinate contributes 0, which matches areEqual treating two nulls as equal.
        result = (result + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        result = (result + (this.longitude != null ? this.longitude.hashCode() : 0)) * 31;
        return this.assetIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ContentItem(id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", summary=" + this.summary + ", status=" + this.status + ", occurredAt=" + this.occurredAt + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", assetIds=" + this.assetIds + ")";
    }

    /**
     * Stores the arguments as given, without the format and range checks that ManifestValidator
     * applies.
     */
    public ContentItem(String id, ContentType type, String title, String summary, ContentStatus status, Instant occurredAt, Double latitude, Double longitude, List assetIds) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.summary = summary;
        this.status = status;
        this.occurredAt = occurredAt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.assetIds = assetIds;
    }
}
