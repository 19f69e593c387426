package app.content;

import java.util.List;

/**
 * Row of table content_item: one manifest item of a revision. type and status hold the enum constant names,
 * occurredAt the ISO-8601 instant, assetIds the ids as a JSON array (AssetIdListConverter).
 */
public final class ContentItemEntity {
    public final int revision;
    public final String id;
    public final int position;
    public final String type;
    public final String title;
    public final String summary;
    public final String status;
    public final String occurredAt;
    public final Double latitude;
    public final Double longitude;
    public final List assetIds;

    public ContentItemEntity(int revision, String id, int position, String type, String title, String summary, String status, String occurredAt, Double latitude, Double longitude, List assetIds) {
        this.revision = revision;
        this.id = id;
        this.position = position;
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
