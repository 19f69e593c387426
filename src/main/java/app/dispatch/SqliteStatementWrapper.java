/*
 * Wraps an SQLiteStatement, inheriting parameter binding from the superclass and keeping a typed
 * reference for statement-specific calls.
 */
package app.dispatch;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SupportSQLiteProgram {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
