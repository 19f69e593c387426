/*
 * Adapts an Android SQLiteProgram to SupportSQLiteProgram, forwarding each bind, clearBindings and
 * close call unchanged to the delegate. Parameter indices pass through as given, so they follow
 * SQLite's 1-based numbering.
 */
package app.dispatch;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public class SqliteProgramWrapper implements SupportSQLiteProgram {
    public final SQLiteProgram delegate;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public final void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final void bindString(int index, String value) {
        // A null string fails here before it reaches the delegate; SQL NULL must be bound with
        // bindNull instead.
        Intrinsics.checkNotNullParameter(value, "value");
        delegate.bindString(index, value);
    }
}
