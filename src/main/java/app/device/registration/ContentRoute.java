/*
 * A PushRoute that carries one content ID; equality, hash and string form depend only on
 * contentId. PushRouteResolver creates it only after the ID matches its lowercase pattern.
 */
package app.device.registration;

import kotlin.jvm.internal.Intrinsics;

// 打开指定内容的推送路由
public final class ContentRoute implements PushRoute {
    public final String contentId;

    public ContentRoute(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentRoute)) {
            return false;
        }
        return Intrinsics.areEqual(this.contentId, ((ContentRoute) other).contentId);
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        // The string uses the label Content rather than the class name.
        return "Content(contentId=" + this.contentId + ")";
    }
}
