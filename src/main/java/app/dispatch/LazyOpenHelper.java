package app.dispatch;

import android.content.Context;

import androidx.lifecycle.s0_2;

import app.work.runner.LazyUtilsKt;

import callbacks.ProgressListener;

import core.Lazy2;
import core.UninitializedValue;

import db.Database;
import db.DatabaseHelper;

import runtime.Intrinsics;

/**
 * Wraps a delegate helper that is built on first use, so constructing this class never opens or
 * creates the database.
 */
public final class LazyOpenHelper implements DatabaseHelper {
    public final Context context;
    public final String databaseName;
    public final ProgressListener callback;
    public final boolean useNoBackup;
    public final boolean allowDataLoss;
    public final Lazy2 openHelperLazy;

    public boolean writeAheadLoggingEnabled;

    public LazyOpenHelper(Context context, String databaseName, ProgressListener callback, boolean useNoBackup, boolean allowDataLoss) {
        Intrinsics.checkParameterNotNull("context", context);
        Intrinsics.checkParameterNotNull("callback", callback);
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.allowDataLoss = allowDataLoss;

        // The delegate helper is only created on first use.
        Lazy2 lazy = LazyUtilsKt.createLazy(new s0_2(4, this));
        this.openHelperLazy = lazy;
    }

    @Override
    public final Database getWritableDatabase() {
        // Each call forces the delegate into existence if it is not yet built.
        return ((OpenHelperDelegate) openHelperLazy.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        // Reading the raw value instead of getValue() means closing an unused helper never creates
        // the delegate just to close it.
        if (openHelperLazy.value != UninitializedValue.INSTANCE) {
            OpenHelperDelegate helper = (OpenHelperDelegate) openHelperLazy.getValue();
            helper.close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // The flag is always recorded, but it is forwarded only when a delegate already exists, so
        // this call never forces creation.
        if (openHelperLazy.value != UninitializedValue.INSTANCE) {
            OpenHelperDelegate helper = (OpenHelperDelegate) openHelperLazy.getValue();
            helper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }
}
