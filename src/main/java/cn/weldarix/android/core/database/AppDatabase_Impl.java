/*
 * Concrete Room database over three tables: manifest_revision, content_asset and content_item. It
 * builds the DAO lazily, watches those tables for changes and hands opening to
 * ContentOpenDelegate. It declares no auto-migrations.
 */
package cn.weldarix.android.core.database;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import app.content.ContentDao;
import app.content.ContentDao_Impl;
import content.ContentOpenDelegate;

import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import androidx.room.RoomOpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Creates one ContentDao_Impl on first use and returns that same instance afterwards. Kotlin's
    * default lazy mode is synchronized, so concurrent first calls still share one instance.
    */
   public final Lazy daoHolder = LazyKt.lazy(() -> new ContentDao_Impl(this));

   @Override
   public final ContentDao contentDao() {
      return (ContentDao) this.daoHolder.getValue();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // The two empty maps mean no shadow tables and no views. The names are the tables that
      // observers can watch for changes.
      return new InvalidationTracker(
         this,
         new LinkedHashMap(),
         new LinkedHashMap(),
         new String[]{"manifest_revision", "content_asset", "content_item"}
      );
   }

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      return new ContentOpenDelegate(this);
   }

   @Override
   public final void clearAllTables() {
      // The false tells Room there are no foreign key checks to switch off while clearing.
      performClear(false, "manifest_revision", "content_asset", "content_item");
   }

   /**
    * For the open delegate, which runs outside this class: starts tracking the three tables on open.
    */
   public final void initInvalidationTracker(SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }

   @Override
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      LinkedHashMap converters = new LinkedHashMap();
      // ContentDao is listed with an empty list, so it needs no type converters.
      converters.put(Reflection.getOrCreateKotlinClass(ContentDao.class), CollectionsKt.emptyList());
      return converters;
   }
}
