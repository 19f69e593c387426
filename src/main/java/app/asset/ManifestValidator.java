/*
 * Checks a decoded ContentManifest against format, size, range and reference rules, and stops at
 * the first broken rule by throwing a ValidationException with that rule's message. Assets are
 * checked first and their ids collected, then content items and their ids. Item asset references
 * are resolved against the known asset ids only after both lists pass. Every check goes through
 * require, so the message names the rule that failed.
 */
package app.asset;

import app.content.ValidationException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ManifestValidator {
    /**
     * Ids are 3 to 80 characters of lowercase letters, digits or underscore. SHA-256 digests must
     * be exactly 64 lowercase hex characters, so uppercase hex is rejected.
     */
    public static final Regex ID_PATTERN = new Regex("^[a-z0-9_]{3,80}$");
    public static final Regex SHA256_PATTERN = new Regex("^[a-f0-9]{64}$");

    public static void validateManifest(ContentManifest manifest) {
        List assets = manifest.assets;
        List items = manifest.items;
        // The size caps are checked before any per-element work, so a list of more than 5000
        // entries fails without being walked.
        require("revision must be positive", manifest.revision >= 1);
        require("assets exceed maximum", assets.size() <= 5000);
        require("items exceed maximum", items.size() <= 5000);
        ArrayList assetIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(assets, 10));
        for (Object element : assets) {
            Asset asset = (Asset) element;
            validateId(asset.id, "asset");
            String raw = asset.url;
            // Only https URLs on the approved media host, default port, are accepted.
            boolean approvedHost = false;
            try {
                URI uri = new URI(raw);
                String scheme = uri.getScheme();
                String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                if (Intrinsics.areEqual(lowerScheme, "https")) {
                    String host = uri.getHost();
                    if (host != null) {
                        host = host.toLowerCase(Locale.ROOT);
                    }
                    approvedHost = Intrinsics.areEqual(host, "media.content-host.example") && uri.getPort() == -1
                            && StringsKt.startsWith(raw, "https://media.content-host.example/", false);
                }
            }
            catch (URISyntaxException unused) {
            }
            require("asset URL must use the approved media host", approvedHost);
            require("asset SHA-256 is invalid", SHA256_PATTERN.matches(asset.sha256));
            long byteSize = asset.byteSize;
            // The upper bound is 524288000 bytes, which is 500 times 1024 times 1024.
            require("asset byte size is invalid", 1L <= byteSize && byteSize < 524288001L);
            int fileNameLength = asset.fileName.length();
            require("asset file name is invalid", 1 <= fileNameLength && fileNameLength < 121);
            assetIds.add(asset.id);
        }
        // Uniqueness compares the list size with the size of CollectionsKt.toSet of it. For example
        // ["a","a"] gives 2 versus 1, which fails.
        require("asset ids must be unique", assetIds.size() == CollectionsKt.toSet(assetIds).size());
        ArrayList itemIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object element : items) {
            ContentItem item = (ContentItem) element;
            List itemAssetIds = item.assetIds;
            validateId(item.id, "item");
            int titleLength = item.title.length();
            require("item title is invalid", 1 <= titleLength && titleLength < 121);
            int summaryLength = item.summary.length();
            require("item summary is invalid", 1 <= summaryLength && summaryLength < 501);
            checkRange(item.latitude, -90.0, 90.0, "latitude");
            checkRange(item.longitude, -180.0, 180.0, "longitude");
            require("asset references exceed maximum", itemAssetIds.size() <= 100);
            require("item asset ids must be unique", itemAssetIds.size() == CollectionsKt.toSet(itemAssetIds).size());
            Iterator iterator = itemAssetIds.iterator();
            while (iterator.hasNext()) {
                validateId((String) iterator.next(), "asset reference");
            }
            itemIds.add(item.id);
        }
        require("item ids must be unique", itemIds.size() == CollectionsKt.toSet(itemIds).size());
        Set knownAssetIds = CollectionsKt.toSet(assetIds);
        // For each item, the loop stops at the first asset id not in knownAssetIds and sets
        // required to false; an item with no references passes. With known ids {a1, a2}, the
        // references [a1, a3] fail on a3.
        for (Object element : items) {
            ContentItem item = (ContentItem) element;
            Iterator iterator = item.assetIds.iterator();
            boolean required = true;
            while (true) {
                if (!iterator.hasNext()) {
                }
                else if (!knownAssetIds.contains((String) iterator.next())) {
                    required = false;
                }
                else {
                    continue;
                }
                break;
            }
            require("item " + item.id + " references a missing asset", required);
        }
    }

    public static void validateId(String value, String label) {
        require(label + " id is invalid", ID_PATTERN.matches(value));
    }

    public static void checkRange(Double value, double minimum, double maximum, String field) {
        // Null means the coordinate is absent, and it is accepted without checks.
        if (value == null) return;
        double number = value;
        double scaled = number * 10000.0d;
        // isFinite rejects NaN and both infinities before the bounds test, and both bounds are
        // inclusive.
        boolean inRange = Double.isFinite(number) && minimum <= number && number <= maximum;
        require(field + " is out of range", inRange);
        // The tolerance absorbs binary rounding. 12.3456 times 10000 may come out a hair off
        // 123456 yet still passes, while 12.34567 gives about 123456.7, which is 0.3 off, and
        // fails.
        boolean fourDecimals = Math.abs(scaled - Math.rint(scaled)) < 1.0E-7;
        require(field + " must use at most four decimal places", fourDecimals);
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new ValidationException(message, 0);
        }
    }
}
