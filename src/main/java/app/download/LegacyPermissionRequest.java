/*
 * Carries a non-null Asset as a DownloadRequest, with equality and hashCode based only on that
 * asset. toString labels it RequestLegacyImageSavePermission rather than using the class name.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import app.asset.Asset;
import app.asset.AssetCompanion;

public final class LegacyPermissionRequest implements DownloadRequest {
    public final Asset asset;

    static {
        // Reading Asset.Companion here makes the Asset class initialize whenever this class is
        // initialized.
        AssetCompanion assetCompanion = Asset.Companion;
    }

    public LegacyPermissionRequest(Asset asset) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        this.asset = asset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyPermissionRequest)) {
            return false;
        }
        LegacyPermissionRequest legacyPermissionRequest = (LegacyPermissionRequest) obj;
        return Intrinsics.areEqual(this.asset, legacyPermissionRequest.asset);
    }

    @Override
    public final int hashCode() {
        return this.asset.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestLegacyImageSavePermission(asset=" + this.asset + ")";
    }
}
