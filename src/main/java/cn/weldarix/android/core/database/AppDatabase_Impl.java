package cn.weldarix.android.core.database;

import androidx.lifecycle.s0_2;

import collections.EmptyCollections;

import common.LazyValue;

import app.content.ContentDao;
import content.ContentOpenDelegate;

import db.TableTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lazy.Lazies;

import reflection.ClassRefs;

import schema.OpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * The DAO is built on the first contentDao call and reused after that.
    */
   public final LazyValue daoHolder = Lazies.create(new s0_2(1, this));

   @Override
   public final ContentDao contentDao() {
      return (ContentDao) this.daoHolder.getValue();
   }

   @Override
   public final TableTracker createTableTracker() {
      // The tracker watches these three table names, together with two empty maps.
      return new TableTracker(
         this,
         new LinkedHashMap(),
         new LinkedHashMap(),
         new String[]{"manifest_revision", "content_asset", "content_item"}
      );
   }

   @Override
   public final OpenDelegate createOpenDelegate() {
      return new ContentOpenDelegate(this);
   }

   @Override
   public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      // No auto migrations, so no migration specs are required either.
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new LinkedHashSet();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverters() {
      LinkedHashMap converters = new LinkedHashMap();
      // ContentDao is registered with an empty list: it needs no type converters.
      converters.put(ClassRefs.of(ContentDao.class), EmptyCollections.LIST);
      return converters;
   }
}
