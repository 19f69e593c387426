package app.download;

import app.runtime.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presentation values for one download row. equals covers all six fields.
 */
public final class DownloadRowPresentation {
    public final String statusText;
    public final boolean showDownload;
    public final String downloadLabel;
    public final boolean showShare;
    public final boolean showSaveImage;
    public final String noticeText;

    public DownloadRowPresentation(String str, boolean z, String str2, boolean z2, boolean z3, String str3) {
        this.statusText = str;
        this.showDownload = z;
        this.downloadLabel = str2;
        this.showShare = z2;
        this.showSaveImage = z3;
        this.noticeText = str3;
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
        return Intrinsics.areEqual(this.statusText, downloadRowPresentation.statusText) && this.showDownload == downloadRowPresentation.showDownload && Intrinsics.areEqual(this.downloadLabel, downloadRowPresentation.downloadLabel) && this.showShare == downloadRowPresentation.showShare && this.showSaveImage == downloadRowPresentation.showSaveImage && Intrinsics.areEqual(this.noticeText, downloadRowPresentation.noticeText);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31. statusText must not be
        // null or this throws NullPointerException.
        int hashCode = this.statusText.hashCode() * 31;
        int m = (Boolean.hashCode(this.showSaveImage) + (Boolean.hashCode(this.showShare) + CommonUtils.combineStringHash((Boolean.hashCode(this.showDownload) + hashCode) * 31, 31, this.downloadLabel)) * 31) * 31;
        String str = this.noticeText;
        // noticeText may be null and then adds 0, which keeps hashCode consistent with the
        // null-aware equals.
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "DownloadRowPresentation(statusText=" + this.statusText + ", showDownload=" + this.showDownload
                + ", downloadLabel=" + this.downloadLabel + ", showShare=" + this.showShare
                + ", showSaveImage=" + this.showSaveImage + ", noticeText=" + this.noticeText + ")";
    }
}
