/*
 * Holds a static composition local whose default comes from ServiceFactory kind 0, and a static
 * Boolean that starts null.
 */
package app.runtime;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SharedValues {
    public static final StaticProvidableCompositionLocal sharedState = new StaticProvidableCompositionLocal(new ServiceFactory(0));
    public static Boolean cachedFlag;
}
