package app.device.registration;

import ab.p_2;
import gb.d_2;
import status.g0_2;

public abstract class PushSdkStateKeys {
    public static final d_2[] delegatedProperties;
    public static final s3.a_2 pushSdkStatePreferencesName;
    public static final t3.c_2 mayBeEnabledKey;

    static {
        // Describes the pushSdkStateDataStore getter on Context that returns a DataStore.
        delegatedProperties = new d_2[]{new p_2(PushSdkStateKeys.class, "pushSdkStateDataStore", "getPushSdkStateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        // Preferences file name "push_sdk_state" holds the mayBeEnabled flag.
        pushSdkStatePreferencesName = g0_2.U("push_sdk_state");
        mayBeEnabledKey = new t3.c_2("mayBeEnabled");
    }

}
