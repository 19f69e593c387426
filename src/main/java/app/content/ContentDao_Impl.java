/*
 * Reads and writes the content cache through Room's connection API. Saving binds each entity
 * through one of three INSERT OR REPLACE adapters, so a row that clashes on a unique key replaces
 * the stored one. load fetches the newest revision record first, then that revision's assets in
 * position order and its items, and turns the stored enum names and instant text back into the
 * app's types. pruneRevisions removes the item and asset rows of every revision after the first in
 * its list, then the revision row itself. savePage wraps ContentDao.savePage in a single
 * transaction, so the insert and the prune commit or fail together.
 */
package app.content;

import app.asset.Asset;
import app.asset.AssetMimeType;
import app.asset.ContentItem;
import app.asset.ContentManifest;
import app.asset.ContentStatus;
import app.asset.ContentType;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Instant;

/**
 * Room implementation of ContentDao over AppDatabase: the insert adapters of the three tables and the
 * statements run through DBUtil on Room's connections.
 */
public final class ContentDao_Impl extends ContentDao {
    /**
     * Every method reaches its connection through this database via DBUtil.
     */
    public final RoomDatabase __db;
    /**
     * A single converter instance, used by itemAdapter to write the assetIds column.
     */
    public final AssetIdListConverter converters = new AssetIdListConverter();

    /**
     * generatedAt is bound as text, the Instant.toString form built in saveRevision, which load
     * reads back with Instant.parse.
     */
    public final EntityInsertAdapter revisionAdapter = new EntityInsertAdapter<ManifestRevision>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `manifest_revision` (`revision`,`generatedAt`) VALUES (?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, ManifestRevision entity) {
            statement.bindLong(1, entity.revision);
            statement.bindText(2, entity.generatedAt);
        }
    };

    public final EntityInsertAdapter assetAdapter = new EntityInsertAdapter<ContentAssetEntity>() {
        @Override
        protected String createQuery() {
            // The eight placeholders are bound by position in bind below. mimeType holds the enum
            // name, which load reverses with valueOf, so renaming an AssetMimeType constant makes
            // stored rows unreadable.
            return "INSERT OR REPLACE INTO `content_asset` (`revision`,`id`,`position`,`url`,`sha256`,`mimeType`,`byteSize`,`fileName`) VALUES (?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, ContentAssetEntity entity) {
            statement.bindLong(1, entity.revision);
            statement.bindText(2, entity.id);
            statement.bindLong(3, entity.position);
            statement.bindText(4, entity.url);
            statement.bindText(5, entity.sha256);
            statement.bindText(6, entity.mimeType);
            statement.bindLong(7, entity.byteSize);
            statement.bindText(8, entity.fileName);
        }
    };

    public final EntityInsertAdapter itemAdapter = new EntityInsertAdapter<ContentItemEntity>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `content_item` (`revision`,`id`,`position`,`type`,`title`,`summary`,`status`,`occurredAt`,`latitude`,`longitude`,`assetIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, ContentItemEntity entity) {
            statement.bindLong(1, entity.revision);
            statement.bindText(2, entity.id);
            statement.bindLong(3, entity.position);
            statement.bindText(4, entity.type);
            statement.bindText(5, entity.title);
            statement.bindText(6, entity.summary);
            statement.bindText(7, entity.status);
            statement.bindText(8, entity.occurredAt);
            // latitude and longitude are boxed and may be null. Binding NULL avoids the
            // NullPointerException that unboxing a null value into bindDouble would throw.
            if (entity.latitude == null) {
                statement.bindNull(9);
            } else {
                statement.bindDouble(9, entity.latitude);
            }
            if (entity.longitude == null) {
                statement.bindNull(10);
            } else {
                statement.bindDouble(10, entity.longitude);
            }
            // The list is stored as JSON array text, for example ["a","b"] for two asset ids.
            statement.bindText(11, converters.toText(entity.assetIds));
        }
    };

    public ContentDao_Impl(RoomDatabase db) {
        this.__db = db;
    }

    @Override
    public Object latestRevision(Continuation continuation) {
        // The flags are read-only true and in-transaction false, matching a single lookup.
        return DBUtil.performSuspending(__db, true, false, new ValueConverter(1), continuation);
    }

    @Override
    public Object load(Continuation continuation) {
        // The call is read-only but runs in a transaction, so the revision record, its assets and
        // its items all come from one consistent state of the database.
        return DBUtil.performSuspending(__db, true, true, connection -> {
            ManifestRevision record = (ManifestRevision) new ValueConverter(2).invoke(connection);
            // When no revision is stored there is nothing to rebuild, and load's result is null.
            if (record == null) {
                return null;
            }
            ArrayList assets = new ArrayList();
            for (Object row : assetsOf(connection, record.revision)) {
                ContentAssetEntity asset = (ContentAssetEntity) row;
                assets.add(new Asset(asset.id, asset.url, asset.sha256, AssetMimeType.valueOf(asset.mimeType), asset.byteSize, asset.fileName));
            }
            ArrayList items = new ArrayList();
            for (Object row : (List) new QueryTask(record.revision, 0, this).invoke(connection)) {
                ContentItemEntity item = (ContentItemEntity) row;
                // valueOf throws IllegalArgumentException on an unknown stored name, and
                // Instant.parse throws on malformed text. Either one fails the whole load.
                items.add(new ContentItem(item.id, ContentType.valueOf(item.type), item.title, item.summary, ContentStatus.valueOf(item.status), Instant.Companion.parse(item.occurredAt), item.latitude, item.longitude, item.assetIds));
            }
            return new ContentManifest(record.revision, Instant.Companion.parse(record.generatedAt), assets, items);
        }, continuation);
    }

    private static List assetsOf(SQLiteConnection connection, int revision) {
        // Ordering by position restores manifest order, because saveRevision stores each asset's
        // list index as its position.
        SQLiteStatement statement = connection.prepare("SELECT * FROM content_asset WHERE revision = ? ORDER BY position ASC");
        try {
            statement.bindLong(1, revision);
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // fails if the schema lacks a column.
            int revisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "revision");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int sha256Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sha256");
            int mimeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
            int byteSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "byteSize");
            int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                // revision and position come back as long and are narrowed to int, the type they
                // were written from.
                rows.add(new ContentAssetEntity((int) statement.getLong(revisionIndex), statement.getText(idIndex), (int) statement.getLong(positionIndex), statement.getText(urlIndex), statement.getText(sha256Index), statement.getText(mimeTypeIndex), statement.getLong(byteSizeIndex), statement.getText(fileNameIndex)));
            }
            return rows;
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
    }

    @Override
    public Object insertRevision(ManifestRevision record, Continuation continuation) {
        // ContentLambda case 0 is this body; that class stays out of the build (library cases) for now.
        return DBUtil.performSuspending(__db, false, true, connection -> {
            // Inserts the single revision row. An existing row with the same key is replaced
            // rather than rejected.
            revisionAdapter.insert(connection, record);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertAssets(List assets, Continuation continuation) {
        // Write calls pass read-only false and in-transaction true. The cast requires an
        // ArrayList, which saveRevision supplies; any other List implementation throws
        // ClassCastException.
        return DBUtil.performSuspending(__db, false, true, new ContentTask(this, (ArrayList) assets, 1), continuation);
    }

    @Override
    public Object insertItems(List items, Continuation continuation) {
        // Items go through the same task type as assets, with 0 in place of 1.
        return DBUtil.performSuspending(__db, false, true, new ContentTask(this, (ArrayList) items, 0), continuation);
    }

    @Override
    public Object pruneRevisions(Continuation continuation) {
        return DBUtil.performSuspending(__db, false, true, connection -> {
            List revisions = (List) new ValueConverter(0).invoke(connection);
            // Newest first: every revision after the first is dropped.
            for (int i = 1; i < revisions.size(); i++) {
                // Child rows are deleted before the manifest_revision row. For revisions [7, 5,
                // 3], the loop deletes 5 and then 3 from all three tables and keeps 7.
                for (String sql : new String[]{"DELETE FROM content_item WHERE revision = ?", "DELETE FROM content_asset WHERE revision = ?", "DELETE FROM manifest_revision WHERE revision = ?"}) {
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        // The list element is unboxed from Integer, then widened for bindLong.
                        statement.bindLong(1, (Integer) revisions.get(i));
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object savePage(ContentManifest page, Continuation continuation) {
        // The transaction spans both saveRevision and pruneRevisions. If either step throws, Room
        // rolls back, so the cache never holds a half-written revision or a revision saved without
        // its prune.
        return DBUtil.performInTransactionSuspending(__db, frame -> ContentDao.savePage(this, page, (Continuation) frame), continuation);
    }
}
