package app.content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement2;

public final class QueryTask implements za.c_2 {
    public final int kind;
    public final int revision;
    public final Object payload;

    /**
     * Arguments come in the order revision, kind, payload. In the default kind, revision is used
     * as a list index, not a version.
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
                    final ContentDao dao = (ContentDao) this.payload;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    ab.l_2.e("_connection", connection);
                    // Rows arrive in ascending position, so entries keeps that order, and an
                    // unknown revision yields an empty list.
                    SQLiteStatement2 statement = connection.prepare("SELECT * FROM content_item WHERE revision = ? ORDER BY position ASC");
                    long revisionValue = this.revision;
                    ArrayList entries;
                    try {
                        statement.bindLong(1, revisionValue);
                        // Column indexes are computed once, before the loop, and reused for every
                        // row.
                        final int revisionIndex = a.a_2.R(statement, "revision");
                        final int idIndex = a.a_2.R(statement, "id");
                        final int positionIndex = a.a_2.R(statement, "position");
                        final int typeIndex = a.a_2.R(statement, "type");
                        final int titleIndex = a.a_2.R(statement, "title");
                        final int summaryIndex = a.a_2.R(statement, "summary");
                        final int statusIndex = a.a_2.R(statement, "status");
                        final int occurredAtIndex = a.a_2.R(statement, "occurredAt");
                        final int latitudeIndex = a.a_2.R(statement, "latitude");
                        final int longitudeIndex = a.a_2.R(statement, "longitude");
                        final int assetIdsIndex = a.a_2.R(statement, "assetIds");
                        entries = new ArrayList<>();
                        while (statement.step()) {
                            // The long values are narrowed to int, so values outside the int range
                            // wrap.
                            final int itemRevision = (int) statement.getLong(revisionIndex);
                            final String id = statement.getText(idIndex);
                            final int position = (int) statement.getLong(positionIndex);
                            final String type = statement.getText(typeIndex);
                            final String title = statement.getText(titleIndex);
                            final String summary = statement.getText(summaryIndex);
                            final String status = statement.getText(statusIndex);
                            final String occurredAt = statement.getText(occurredAtIndex);
                            Double longitude = null;
                            // Only latitude and longitude are checked for SQL NULL, and they
                            // become null Doubles. The text columns are read without such a check.
                            Double latitude = statement.isNull(latitudeIndex) ? null : Double.valueOf(statement.getDouble(latitudeIndex));
                            if (!statement.isNull(longitudeIndex)) {
                                longitude = statement.getDouble(longitudeIndex);
                            }
                            final String assetIdsText = statement.getText(assetIdsIndex);
                            a1.p_2 converters = dao.converters;
                            converters.getClass();
                            ab.l_2.e("value", assetIdsText);
                            // The asset IDs are stored as one text value and converted to a List
                            // for each row.
                            List assetIds = (List) c8.i_2.a.a(assetIdsText, (yb.c_2) converters.b);
                            entries.add(new ContentItemEntity(itemRevision, id, position, type, title, summary, status, occurredAt, latitude, longitude, assetIds));
                        }
                    } finally {
                        // The statement is closed even when a read or conversion throws. The
                        // connection stays open for the caller.
                        statement.close();
                    }
                    return entries;
                }
                default: {
                    Collection other = (Collection) this.payload;
                    // Inserts payload into obj at index revision. A revision below 0 or above the
                    // list's size throws IndexOutOfBoundsException.
                    return ((List) obj).addAll(this.revision, other);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
