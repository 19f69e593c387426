/*
 * Finds startup components in a metadata Bundle and runs each one once, after its dependencies.
 * discoverInitializers keeps each metadata key whose value equals a string resource and whose
 * class implements Initializer. It then passes each of them to initializeComponent, all sharing
 * one visiting set. initializeComponent recurses depth-first through dependencies(), uses the
 * visiting set to catch cycles, and uses the initialized map to hand back the stored result of any
 * component already created.
 */
package app.init;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import cn.weldarix.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

/**
 * 应用级初始化器。
 *
 * <p>从元数据中发现已注册的组件，并按依赖顺序初始化。
 */
public final class AppInitializer {
    /**
     * Lazily created singleton; volatile so the unlocked first check in getInstance sees a fully
     * constructed object.
     */
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();
    public final Context appContext;
    public final HashSet discovered;
    /**
     * Maps each component class to the value its create returned; an entry is added only after
     * create succeeds.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the common path skips LOCK, and the second check under LOCK
        // stops two racing first callers from building two instances. Later calls ignore their
        // context argument.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle metadata) {
        // The resource string is the marker value that selects components. It is read before the
        // null check, so the resource must resolve even when the Bundle is null.
        String key = appContext.getString(R.string.androidx_startup);
        if (metadata == null) return;
        try {
            HashSet dependencies = new HashSet();
            Iterator iterator = metadata.keySet().iterator();
            while (iterator.hasNext()) {
                String className = (String) iterator.next();
                if (key.equals(metadata.getString(className, (String) null))) {
                    Class clazz = Class.forName(className);
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        discovered.add(clazz);
                    }
                }
            }

            // Every class is loaded before any component runs, so an unknown class name aborts
            // before any create is called.
            iterator = discovered.iterator();

            while (iterator.hasNext()) {
                Class component = (Class) iterator.next();
                initializeComponent(component, dependencies);
            }

        } catch (ClassNotFoundException e) {
            // An unknown class name aborts discovery, wrapped in StartupException.
            throw new StartupException(e);
        }
    }

    /**
     * Synchronized on the instance; the recursive calls re-enter the same lock on the same thread.
     * Example: if A depends on B, B is created and stored first, then A's create runs, and a later
     * request for B returns the stored value.
     */
    public final synchronized Object initializeComponent(Class component, HashSet visiting) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(component.getSimpleName());
            }
            // Cycle example: A lists B and B lists A. Requesting A again finds A already in
            // visiting, so this throws, and the calling frame's catch wraps it in
            // StartupException.
            if (visiting.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if (!initialized.containsKey(component)) {
                visiting.add(component);

                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();

                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            // Dependencies created earlier, for example by a component discovered
                            // before this one, are not run again.
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, visiting);
                            }
                        }
                    }

                    result = initializer.create(appContext);
                    // A component leaves visiting only after create succeeds. On failure it stays
                    // there and the error is wrapped in StartupException.
                    visiting.remove(component);
                    initialized.put(component, result);
                } catch (Throwable error) {
                    throw new StartupException(error);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
