/*
 * IOException with a fixed message and no cause, for a manifest response that cannot be used.
 */
package app.update;

import java.io.IOException;

public final class InvalidManifestResponseException extends IOException {
    public InvalidManifestResponseException() {
        super("官网更新清单响应无效");
    }
}
