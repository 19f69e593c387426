/*
 * Database and list callbacks chosen by an integer kind, with revision serving as either a query
 * parameter or a list index. Kind 0 reads every content_item row of one revision in position
 * order. Each row becomes a ContentItemEntity, with the asset-ID column decoded from JSON. Any
 * other kind inserts the payload collection into the list argument. Throwables from either path
 * are rethrown unchanged through sneakyThrow.
 */
package app.content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public final class QueryTask implements Function1 {
    public final int kind;
    public final int revision;
    public final Object payload;

    /**
     * Parameters come revision first, then kind, which differs from the field order, so callers
     * must keep this order.
     */
    public QueryTask(int revision, int kind, Object payload) {
        this.kind = kind;
        this.revision = revision;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    final ContentDao_Impl dao = (ContentDao_Impl) this.payload;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM content_item WHERE revision = ? ORDER BY position ASC");
                    long revisionValue = this.revision;
                    ArrayList entries;
                    try {
                        statement.bindLong(1, revisionValue);
                        // Column indices are looked up once by name, so the column order of the
                        // table does not matter. A missing column throws before any row is read.
                        final int revisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "revision");
                        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        final int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        final int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        final int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        final int summaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summary");
                        final int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        final int occurredAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "occurredAt");
                        final int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                        final int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                        final int assetIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "assetIds");
                        entries = new ArrayList<>();
                        while (statement.step()) {
                            // revision and position are read as long, and the cast to int keeps
                            // only the low 32 bits.
                            final int itemRevision = (int) statement.getLong(revisionIndex);
                            final String id = statement.getText(idIndex);
                            final int position = (int) statement.getLong(positionIndex);
                            final String type = statement.getText(typeIndex);
                            final String title = statement.getText(titleIndex);
                            final String summary = statement.getText(summaryIndex);
                            final String status = statement.getText(statusIndex);
                            final String occurredAt = statement.getText(occurredAtIndex);
                            Double longitude = null;
                            // Latitude and longitude stay null when the column is SQL NULL, so a
                            // row without coordinates yields null, not 0.0.
                            Double latitude = statement.isNull(latitudeIndex) ? null : Double.valueOf(statement.getDouble(latitudeIndex));
                            if (!statement.isNull(longitudeIndex)) {
                                longitude = statement.getDouble(longitudeIndex);
                            }
                            final String assetIdsText = statement.getText(assetIdsIndex);
                            AssetIdListConverter converters = dao.converters;
                            converters.getClass();
                            Intrinsics.checkNotNullParameter(assetIdsText, "value");
                            // assetIds holds JSON text, decoded with Json.Default and the
                            // converter's serializer. An ill-formed value throws out of the loop;
                            // the finally still closes the statement, and the catch below rethrows
                            // the error.
                            List assetIds = (List) Json.Default.decodeFromString(converters.serializer, assetIdsText);
                            entries.add(new ContentItemEntity(itemRevision, id, position, type, title, summary, status, occurredAt, latitude, longitude, assetIds));
                        }
                    } finally {
                        statement.close();
                    }
                    // When no rows match, the result is an empty list rather than null.
                    return entries;
                }
                default: {
                    Collection other = (Collection) this.payload;
                    // Inserts the payload at index revision and returns addAll's Boolean. For
                    // example, list [a, b] with revision 1 and payload [x] becomes [a, x, b]. An
                    // index outside 0..size throws IndexOutOfBoundsException.
                    return ((List) obj).addAll(this.revision, other);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and only satisfies the
            // compiler's return check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
