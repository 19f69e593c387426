/*
 * Static holders, set up once at class load, for a preferences DataStore delegate named
 * push_sdk_state and its mayBeEnabled key. delegatedProperties records the property reference that
 * describes this delegate as a Context extension returning a DataStore.
 */
package app.device.registration;

import app.compose.ComposeBridge;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class PushSdkStateKeys {
    public static final KProperty[] delegatedProperties;
    public static final ReadOnlyProperty pushSdkStateDataStore;
    public static final Preferences.Key mayBeEnabledKey;

    static {
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(PushSdkStateKeys.class, "pushSdkStateDataStore", "getPushSdkStateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        pushSdkStateDataStore = ComposeBridge.preferencesDataStore("push_sdk_state");
        mayBeEnabledKey = new Preferences.Key("mayBeEnabled");
    }

}
