package app.content;

import java.util.ArrayList;

import la.y_2;
import sqlite.SQLiteConnection;

public final class ContentTask implements za.c_2 {
    public final int kind;
    public final ContentDao repository;
    public final ArrayList items;

    public ContentTask(ContentDao repository, ArrayList items, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The connection is cast before the switch, so a wrong type fails whatever the kind.
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                ab.l_2.e("_connection", _connection);
                // Kind 0 writes items through itemAdapter, and every other kind writes them
                // through assetAdapter.
                repository.itemAdapter.z(_connection, items);
                return y_2.a;
            default:
                ab.l_2.e("_connection", _connection);
                repository.assetAdapter.z(_connection, items);
                return y_2.a;
        }
    }
}
