/*
 * Checked IOException with a fixed message and no cause, for invalid content-list responses.
 */
package app.content2;

import java.io.IOException;

public final class InvalidContentListException extends IOException {
    public InvalidContentListException() {
        super("内容清单响应无效");
    }
}
