package util;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    /** Whether there is a context to use. */
    public static boolean isAvailable(Context context) {
        return context != null;
    }
}
