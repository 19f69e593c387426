package cn.weldarix.android.core.database;

import app.content.ContentDao;

import db.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {
   /**
    * AppDatabase_Impl returns one lazily created instance.
    */
   public abstract ContentDao contentDao();
}
