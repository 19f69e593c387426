package app.dispatch;

import android.database.sqlite.SQLiteProgram;

import db.SqlBinder;

import runtime.Intrinsics;

/**
 * Forwards each bind to the SQLiteProgram unchanged; SQLite bind indexes start at 1.
 */
public class SqliteProgramWrapper implements SqlBinder {
    public final SQLiteProgram delegate;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        Intrinsics.checkParameterNotNull("delegate", delegate);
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
        // Null strings are rejected here; bindNull must be used for SQL NULL.
        Intrinsics.checkParameterNotNull("value", value);
        delegate.bindString(index, value);
    }
}
