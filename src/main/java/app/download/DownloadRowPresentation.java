/*
 * Holds the display values for one row: a status text, flags for the download, share and
 * save-image controls, a download label and an optional notice. It is an immutable value type
 * whose equals, hashCode and toString cover all six fields.
 */
package app.download;

import app.runtime.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRowPresentation {
    public final String statusText;
    public final boolean showDownload;
    public final String downloadLabel;
    public final boolean showShare;
    public final boolean showSaveImage;
    public final String noticeText;

    public DownloadRowPresentation(String statusText, boolean showDownload, String downloadLabel, boolean showShare, boolean showSaveImage, String noticeText) {
        this.statusText = statusText;
        this.showDownload = showDownload;
        this.downloadLabel = downloadLabel;
        this.showShare = showShare;
        this.showSaveImage = showSaveImage;
        this.noticeText = noticeText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadRowPresentation)) {
            return false;
        }
        DownloadRowPresentation downloadRowPresentation = (DownloadRowPresentation) obj;
        // Intrinsics.areEqual treats two nulls as equal, so rows that have no notice text compare
        // equal when the other fields match.
        return Intrinsics.areEqual(this.statusText, downloadRowPresentation.statusText) && this.showDownload == downloadRowPresentation.showDownload && Intrinsics.areEqual(this.downloadLabel, downloadRowPresentation.downloadLabel) && this.showShare == downloadRowPresentation.showShare && this.showSaveImage == downloadRowPresentation.showSaveImage && Intrinsics.areEqual(this.noticeText, downloadRowPresentation.noticeText);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals
        // compares. statusText must be non-null here because its hashCode is called directly.
        int hash = this.statusText.hashCode() * 31;
        int folded = (Boolean.hashCode(this.showSaveImage) + (Boolean.hashCode(this.showShare) + CommonUtils.combineStringHash((Boolean.hashCode(this.showDownload) + hash) * 31, 31, this.downloadLabel)) * 31) * 31;
        String noticeText = this.noticeText;
        // A null noticeText adds 0, which keeps hashCode defined for rows that have no notice.
        return folded + (noticeText == null ? 0 : noticeText.hashCode());
    }

    @Override
    public final String toString() {
        return "DownloadRowPresentation(statusText=" + this.statusText + ", showDownload=" + this.showDownload
                + ", downloadLabel=" + this.downloadLabel + ", showShare=" + this.showShare
                + ", showSaveImage=" + this.showSaveImage + ", noticeText=" + this.noticeText + ")";
    }
}
