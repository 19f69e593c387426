/*
 * Room database whose only DAO accessor is contentDao.
 */
package cn.weldarix.android.core.database;

import app.content.ContentDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
   public abstract ContentDao contentDao();
}
