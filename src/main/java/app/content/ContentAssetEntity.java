/*
 * Immutable record of one content attachment tied to a revision: its position, remote URL, SHA-256
 * value, MIME type, byte size and file name. The constructor null-checks the five strings before
 * storing anything. equals and hashCode both read all eight fields, and toString lists them in
 * constructor order.
 */
package app.content;

import app.runtime.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 内容附件入库实体。
 *
 * @param revision 内容版本号
 * @param id       附件 ID
 * @param position 顺序位置
 * @param url      远端 URL
 * @param sha256   SHA-256 校验值
 * @param mimeType MIME 类型
 * @param byteSize 文件字节数
 * @param fileName 源文件名
 */
public final class ContentAssetEntity {
    /**
     * The fields are public and final, so the constructor sets the only values an instance ever
     * has. They are declared in a different order from the constructor's parameters.
     */
    public final String fileName;
    public final String id;
    public final String mimeType;
    public final long byteSize;
    public final int position;
    public final int revision;
    public final String sha256;
    public final String url;

    /**
     * Each of the five string fields goes through Intrinsics.checkNotNullParameter with its own name. revision, position
     * and byteSize are primitives and take no such call.
     */
    public ContentAssetEntity(int revision, String id, int position, String url, String sha256, String mimeType, long byteSize, String fileName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.revision = revision;
        this.id = id;
        this.position = position;
        this.url = url;
        this.sha256 = sha256;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
        this.fileName = fileName;
    }

    /**
     * Equal only when all eight fields match. Strings are compared by value through
     * Intrinsics.areEqual and primitives with !=, and the first mismatch returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentAssetEntity)) return false;
        ContentAssetEntity that = (ContentAssetEntity) other;
        if (this.revision != that.revision) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.position != that.position) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.sha256, that.sha256)) return false;
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) return false;
        if (this.byteSize != that.byteSize) return false;
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
        return true;
    }

    /**
     * The fields are folded in constructor order with 31 as the step, and fileName's hash is added
     * outside the final multiply by 31. Every field that equals compares is read here, so a field
     * added to one method must be added to the other.
     */
    public final int hashCode() {
        return this.fileName.hashCode() + (Long.hashCode(this.byteSize) + CommonUtils.combineStringHash(CommonUtils.combineStringHash(CommonUtils.combineStringHash(CommonUtils.combineHash(position, CommonUtils.combineStringHash(Integer.hashCode(this.revision) * 31, 31, this.id), 31), 31, this.url), 31, this.sha256), 31, this.mimeType)) * 31;
    }

    public final String toString() {
        return "ContentAssetEntity(revision=" + revision + ", id=" + id + ", position=" + position + ", url=" + url + ", sha256=" + sha256 + ", mimeType=" + mimeType + ", byteSize=" + byteSize + ", fileName=" + fileName + ")";
    }
}
