// Stand-in for the UTDID SDK bundled with the Aliyun push SDK: a random device id of 24 characters, kept in
// the app's private preferences and fixed for the life of the process.
package utdid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public final class UtdidProvider {
    private static volatile String current;

    private UtdidProvider() {
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("utdid_store", Context.MODE_PRIVATE);
    }

    private static String newUtdid() {
        byte[] bytes = new byte[18];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static synchronized String getUtdid(Context context) {
        if (current == null) {
            SharedPreferences store = store(context);
            String stored = store.getString("utdid", null);
            if (stored == null) {
                stored = newUtdid();
                store.edit().putString("utdid", stored).commit();
            }
            current = stored;
        }
        return current;
    }

    /** Stores a fresh UTDID; this process keeps the one it has, the next one reads the new one. */
    public static synchronized boolean regenerate(Context context) {
        return store(context).edit().putString("utdid", newUtdid()).commit();
    }
}
