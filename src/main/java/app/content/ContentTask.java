/*
 * Room write step that inserts a captured batch of rows on the connection passed in. Kind 0 goes
 * through the DAO's item adapter and any other kind through its asset adapter. Both paths
 * null-check the connection and return Unit.
 */
package app.content;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentTask implements Function1 {
    public final int kind;
    public final ContentDao_Impl dao;
    public final ArrayList items;

    public ContentTask(ContentDao_Impl dao, ArrayList items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object argument) {
        SQLiteConnection _connection = (SQLiteConnection) argument;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                dao.itemAdapter.insert(_connection, items);
                return Unit.INSTANCE;
            // Any nonzero kind, not only 1, writes through assetAdapter.
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                dao.assetAdapter.insert(_connection, items);
                return Unit.INSTANCE;
        }
    }
}
