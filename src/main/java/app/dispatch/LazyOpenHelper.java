/*
 * Implements SupportSQLiteOpenHelper by deferring creation of a FrameworkSQLiteOpenHelper until a
 * database is first requested, passing it the constructor arguments unchanged. The
 * write-ahead-logging setting is kept in a field, so a value set before creation is applied when
 * the delegate is built and is forwarded directly afterwards. close() touches the delegate only if
 * it already exists.
 */
package app.dispatch;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LazyOpenHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String databaseName;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackup;
    public final boolean allowDataLoss;
    public final Lazy openHelperLazy;

    /**
     * Holds the last value given to setWriteAheadLoggingEnabled, and is false until then; the lazy
     * initializer reads it.
     */
    public boolean writeAheadLoggingEnabled;

    public LazyOpenHelper(Context context, String databaseName, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackup, boolean allowDataLoss) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.allowDataLoss = allowDataLoss;

        // The delegate helper is only created on first use.
        this.openHelperLazy = LazyKt.lazy(() -> {
            SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelper(context, databaseName, callback, useNoBackup, allowDataLoss);
            // The field is read at creation time, not at construction time:
            // setWriteAheadLoggingEnabled(true) followed by getWritableDatabase() builds the
            // delegate with logging on.
            helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            return helper;
        });
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        return ((SupportSQLiteOpenHelper) openHelperLazy.getValue()).getWritableDatabase();
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return ((SupportSQLiteOpenHelper) openHelperLazy.getValue()).getReadableDatabase();
    }

    @Override
    public final void close() {
        // Checking isInitialized() instead of calling getValue() means closing an unused helper never creates
        // the delegate just to close it.
        if (openHelperLazy.isInitialized()) {
            SupportSQLiteOpenHelper helper = (SupportSQLiteOpenHelper) openHelperLazy.getValue();
            helper.close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Once the delegate exists it is updated directly. The field is still written so that it
        // keeps matching the delegate.
        if (openHelperLazy.isInitialized()) {
            SupportSQLiteOpenHelper helper = (SupportSQLiteOpenHelper) openHelperLazy.getValue();
            helper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }
}
